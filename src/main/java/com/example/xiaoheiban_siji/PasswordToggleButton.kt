/*
 * Draws an icon button that flips the shared passwordVisible flag on each tap, and the icon inside
 * reads that same flag, so it updates with each toggle.
 */
package com.example.xiaoheiban_siji

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PasswordToggleButton(
    private val passwordVisible: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }, content = { PasswordVisibilityIcon(passwordVisible)() })
    }
}
