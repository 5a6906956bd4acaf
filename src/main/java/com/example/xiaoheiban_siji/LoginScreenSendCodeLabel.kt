/*
 * Draws the send-code button's label inside a row scope from two shared states: a sending flag and
 * a countdown in seconds.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class LoginScreenSendCodeLabel(private val isSending: MutableState<Boolean>,
    private val countdown: MutableIntState) {
  @Composable
  operator fun RowScope.invoke() {
    // The sending flag wins over the countdown: while it is true, the spinner shows whatever the
    // countdown holds.
    if (isSending.value) {
      CircularProgressIndicator(
        modifier = Modifier.size(10.dp).weight(1f).height(20.dp),
        color = Color.White,
      )
    } else {
      // A countdown of 30 shows "30s", and 0 or below brings back the request prompt.
      Text(
        text = if (countdown.intValue > 0) "${countdown.intValue}s" else "获取验证码",
      )
    }
  }
}
