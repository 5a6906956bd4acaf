/*
 * Lays out a full-screen disclaimer with a bold title, a scrollable body and an agree button at
 * the bottom. The body comes from a shared mutable string and is styled by parseAndStyleText
 * before it is shown. The button only writes false into the shared visibility flag, so whoever
 * holds that flag decides when the dialog is hidden.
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

data class DisclaimerContent(
    private val disclaimerText: MutableState<String>,
    private val showDisclaimerDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            Text(
                text = "免责声明", // 硬编码标题
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            // Weight 1 gives the scrolling body all the height left after the title and button, so
            // a long disclaimer scrolls instead of pushing the button off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = parseAndStyleText(disclaimerText.value),
                    modifier = Modifier.padding(8.dp),
                    fontSize = 14.sp
                )
            }

            Button(
                onClick = { showDisclaimerDialog.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                Text(text = "同意并继续") // 硬编码按钮文本
            }
        }
    }
}
