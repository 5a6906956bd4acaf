/*
 * Shows the eye icon that matches the shared passwordVisible flag.
 */
package com.example.xiaoheiban_siji

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PasswordVisibilityIcon(
    private val passwordVisible: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // A visible password shows the open eye with a description offering to hide it, and a
        // hidden one shows the crossed-out eye offering to show it.
        Icon(
            imageVector = if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
            contentDescription = if (passwordVisible.value) "隐藏密码" else "显示密码"
        )
    }
}
