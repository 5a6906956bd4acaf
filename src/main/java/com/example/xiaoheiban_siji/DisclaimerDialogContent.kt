/*
 * Renders the disclaimer dialog body, made of a bold title, the disclaimer text styled by
 * parseAndStyleText inside a scrollable area, and a close button. Both the text and the visibility
 * flag are state owned by the caller. Closing only sets the flag to false, and whoever reads that
 * flag decides when the dialog goes away.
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

class DisclaimerDialogContent(
    private val disclaimerText: MutableState<String>,
    private val showDisclaimerDialog: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp)
        ) {
            Text(
                text = "免责声明",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // weight(1f) gives this area the height left after the title and button, so long text
            // scrolls inside it while the close button stays at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Reading disclaimerText.value here recomposes the styled text whenever the caller
                // replaces it.
                Text(
                    text = parseAndStyleText(disclaimerText.value),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(8.dp)
                )
            }
            Button(
                onClick = { showDisclaimerDialog.value = false },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                Text("关闭")
            }
        }
    }
}
