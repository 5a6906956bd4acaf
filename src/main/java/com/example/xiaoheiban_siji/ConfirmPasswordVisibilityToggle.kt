/*
 * Renders an icon button that flips a caller-owned Boolean for the confirm-password field. The eye
 * icon follows that Boolean, so each tap swaps the icon on recomposition.
 */
package com.example.xiaoheiban_siji

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ConfirmPasswordVisibilityToggle(private val confirmPasswordVisible: MutableState<Boolean>) {
    @Composable
    fun Content() {
        val image = if (confirmPasswordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
        // The new value is written into the shared state, so any composable reading it recomposes
        // too.
        IconButton(onClick = { confirmPasswordVisible.value = !confirmPasswordVisible.value }) {
            Icon(imageVector = image, contentDescription = null)
        }
    }
}
