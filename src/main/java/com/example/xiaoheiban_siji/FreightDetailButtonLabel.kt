package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** Label of the button in the freight detail dialog. */
internal class FreightDetailButtonLabel(
    private val smallTextStyle: TextStyle
) {
    /**
     * The RowScope receiver lets this be passed as a Button content slot, where children lay out
     * in a row.
     */
    @Composable
    fun RowScope.Content() {
        Text("申请接单", style = smallTextStyle)
    }
}
