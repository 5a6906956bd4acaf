/*
 * Wraps the disclaimer content in a full-size, padded surface with 8dp rounded corners, passing
 * the text and the shared dialog flag through unchanged.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LoginScreenDisclaimerSurface(private val disclaimerText: String,
    private val showDisclaimerDialog: MutableState<Boolean>) {
  @Composable
  operator fun invoke() {
    Surface(
      modifier = Modifier.fillMaxSize().padding(16.dp),
      shape = RoundedCornerShape(8.dp),
    ) {
      // A new content object is built on each composition and keeps nothing beyond the two values
      // passed in.
      LoginScreenDisclaimerContent(disclaimerText, showDisclaimerDialog).invoke()
    }
  }
}
