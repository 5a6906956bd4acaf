/*
 * Lays out the disclaimer as a full-size padded column: a bold title, a scrollable area with the
 * styled disclaimer text, and a close button. The only state it touches is the shared
 * showDisclaimerDialog flag, which the button sets to false.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Arrangement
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

internal class LoginScreenDisclaimerContent(private val disclaimerText: String,
    private val showDisclaimerDialog: MutableState<Boolean>) {
  @Composable
  operator fun invoke() {
    Column(
      modifier = Modifier.fillMaxSize().padding(16.dp),
      verticalArrangement = Arrangement.Top,
    ) {
      Text(
        text = "免责声明",
        modifier = Modifier.padding(bottom = 16.dp),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
      )
      // weight(1f) gives this scrolling area all the height left after the title and the button,
      // so long text scrolls inside it instead of pushing the close button off screen.
      Column(
        modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
      ) {
        // The raw disclaimerText goes through parseAndStyleText before display, and the Text
        // renders that result rather than the plain string.
        Text(
          text = parseAndStyleText(disclaimerText),
          modifier = Modifier.padding(8.dp),
          fontSize = 14.sp,
        )
      }
      Button(
        onClick = {
          // 点击关闭按钮
          showDisclaimerDialog.value = false
        },
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
      ) {
        Text(text = "关闭")
      }
    }
  }
}
