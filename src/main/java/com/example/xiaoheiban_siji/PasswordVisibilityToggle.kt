/*
 * Icon button that inverts a caller-held Boolean for password visibility. It shows the open eye
 * while the Boolean is true and the crossed-out eye while it is false.
 */
package com.example.xiaoheiban_siji

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PasswordVisibilityToggle(private val passwordVisible: MutableState<Boolean>) {
    @Composable
    fun Content() {
        val image = if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
        // The state is owned outside, so any composable reading it recomposes with the new value.
        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
            Icon(imageVector = image, contentDescription = null)
        }
    }
}
