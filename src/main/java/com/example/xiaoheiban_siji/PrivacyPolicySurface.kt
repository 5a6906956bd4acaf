/*
 * Shows the privacy policy dialog body: a bold title, the policy text styled by parseAndStyleText
 * inside a scrolling area, and a close button. The caller owns the text and visibility in
 * MutableState objects. The text is read on each recomposition, and closing only sets the shared
 * flag to false.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 隐私政策弹窗的Surface内容
internal class PrivacyPolicySurface(
    private val privacyPolicyText: MutableState<String>,
    private val showPrivacyPolicyDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Surface(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp), shape = RoundedCornerShape(8.dp)) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = "隐私政策", modifier = Modifier.padding(bottom = 16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // weight(1f) gives this scrolling column all the height left after the title and
                // the button. A long policy then scrolls instead of pushing the close button off
                // screen.
                Column(modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(text = parseAndStyleText(privacyPolicyText.value), modifier = Modifier.padding(8.dp), fontSize = 14.sp)
                }
                // This only clears the flag; code that reads showPrivacyPolicyDialog decides to
                // stop showing the dialog.
                Button(onClick = { showPrivacyPolicyDialog.value = false }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), content = { Text(text = "关闭") })
            }
        }
    }
}
