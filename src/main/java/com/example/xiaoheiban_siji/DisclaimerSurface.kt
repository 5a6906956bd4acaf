/*
 * Wraps the disclaimer dialog body in a full-size, 16dp-padded Surface with 8dp rounded corners.
 * The caller owns both states, and they pass unchanged to DisclaimerContent.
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

// 注册协议免责声明弹窗的Surface内容
internal class DisclaimerSurface(
    private val disclaimerText: MutableState<String>,
    private val showDisclaimerDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Surface(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp), shape = RoundedCornerShape(8.dp)) {
            // A new DisclaimerContent is built from the same shared states and invoked at once on
            // every recomposition.
            DisclaimerContent(disclaimerText, showDisclaimerDialog)()
        }
    }
}
