/*
 * Draws the login button's label inside a row scope, choosing between a spinner and text from the
 * view model's loading flag.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class LoginScreenLoginButtonLabel(private val viewModel: LoginViewModel) {
  @Composable
  operator fun RowScope.invoke() {
    // While isLoading is true, a 24dp white spinner replaces the word, so the two never show
    // together.
    if (viewModel.isLoading.value) {
      CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = Color.White,
      )
    } else {
      Text(
        text = "登录",
        fontSize = 18.sp,
      )
    }
  }
}
