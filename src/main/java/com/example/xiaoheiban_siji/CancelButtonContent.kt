/*
 * Draws the fixed label in the given small text style; the RowScope receiver lets it sit directly
 * in a button's content.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
internal fun RowScope.CancelButtonContent(smallTextStyle: TextStyle) {
    Text("取消", style = smallTextStyle)
}
