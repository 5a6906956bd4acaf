/*
 * Shows a full-screen privacy policy view with a bold title, the policy text in a scrolling middle
 * area, and a close button. The text is read from privacyPolicyText on each composition and passed
 * through parseAndStyleText before display. The close button only sets showPrivacyPolicyDialog to
 * false, a flag this class shares with its caller.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class PrivacyPolicyLambda(
    private val privacyPolicyText: MutableState<String>,
    private val showPrivacyPolicyDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            Text(
                text = "隐私政策",
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // weight(1f) gives this scrolling area all the height left after the title and button.
            // Long policy text then scrolls inside it instead of pushing the close button off
            // screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = parseAndStyleText(privacyPolicyText.value),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(8.dp)
                )
            }
            // The click clears the shared flag rather than dismissing anything directly.
            Button(
                onClick = { showPrivacyPolicyDialog.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                Text("关闭", fontSize = 16.sp)
            }
        }
    }
}
