/*
 * Chooses what the verification-code button shows from two caller-owned states. While a send is in
 * flight it shows a small white spinner; otherwise it shows the remaining countdown or the default
 * prompt.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class RegisterStep1ButtonContent(
    private val isSending: MutableState<Boolean>,
    private val countdown: MutableIntState
) {
    @Composable
    fun RowScope.Content() {
        // isSending takes precedence, so the spinner shows even while a countdown is running.
        if (isSending.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(8.dp),
                color = Color.White
            )
        } else {
            // For example, a countdown of 45 shows "45s", and 0 or any negative value shows the
            // prompt.
            Text(text = if (countdown.intValue > 0) "${countdown.intValue}s" else "获取验证码")
        }
    }
}
