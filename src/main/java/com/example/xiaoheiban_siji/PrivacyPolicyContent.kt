/*
 * Draws a full-screen privacy policy panel with a bold title, a scrollable body built from the
 * shared text state, and a close button that sets the shared visibility flag to false. The caller
 * owns both states, so a change to the text elsewhere redraws the body, and the caller decides
 * what happens once the flag is false.
 */
package com.example.xiaoheiban_siji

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PrivacyPolicyContent(
    privacyPolicyText: MutableState<String>,
    showPrivacyPolicyDialog: MutableState<Boolean>
)
{
    // Outer padding keeps the rounded panel away from the screen edges, and the inner column adds
    // its own 16dp inset.
    Surface(modifier = Modifier.fillMaxSize().padding(16.dp), shape = RoundedCornerShape(8.dp)) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text("隐私政策",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 16.dp))
            // Scrollable policy body takes the remaining height above the button
            Column(modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                // Reading privacyPolicyText.value here makes this text recompose whenever the
                // caller updates the policy string.
                Text(
                    text = parseAndStyleText(privacyPolicyText.value),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(8.dp)
                )
            }

            // Tapping the close button only hides the dialog.
            Button(
                onClick = { showPrivacyPolicyDialog.value = false },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text("关闭")
            }
        }
    }
}
