/*
 * Supplies the inner content of a submit button laid out in a row: while the registration view
 * model reports loading, a small white progress spinner takes the place of the text label.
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

data class ConfirmButtonContent(
    private val viewModel: RegistrationViewModel
) {
    @Composable
    fun RowScope.invoke() {
        if (viewModel.isLoading.value) {
            // At 24 dp the spinner stays small enough to sit in the button row where the label
            // would be.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Color.White
            )
        } else {
            Text(
                text = "确认提交",
                fontSize = 18.sp
            )
        }
    }
}
