/*
 * Builds the green accept button for one freight. Its enabled state follows the caller's agreed
 * flag, and a click clears the showSafetyDialog flag and then passes the freight's id to
 * onAcceptOrder. The label comes from FreightDetailButtonLabel, drawn through its Content member
 * inside the button's row.
 */
package com.example.xiaoheiban_siji

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Accept button of the freight detail dialog; only enabled once the user has agreed. */
@Composable
internal fun FreightDetailAcceptButton(
    onAcceptOrder: (Int) -> Unit,
    freight: Freight,
    showSafetyDialog: MutableState<Boolean>,
    agreed: MutableState<Boolean>,
    smallTextStyle: TextStyle
) {
    // Keyed on onAcceptOrder and freight, so a new freight or handler yields a fresh lambda that
    // reports the current id.
    val onClick: () -> Unit = remember(onAcceptOrder, freight) {
            {
                showSafetyDialog.value = false
                onAcceptOrder(freight.id)
            }
        }
    // Disabled colors are gray, in contrast to the green shown once agreed is true.
    Button(
        onClick = onClick,
        enabled = agreed.value,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFF4CAF50),
            contentColor = Color.White,
            disabledContainerColor = Color.LightGray,
            disabledContentColor = Color.DarkGray
        ),
        content = { with(FreightDetailButtonLabel(smallTextStyle = smallTextStyle)) { Content() } })
}
