/*
 * A full-width, single-line outlined field bound to a caller-owned MutableState. Each edit is
 * written straight into phone, and the label defaults to 手机号.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

// 手机号输入框（登录、注册、绑定新手机号）
@Composable
fun PhoneField(phone: MutableState<String>, label: String = "手机号") {
    // No filtering is done: spaces or any other characters typed are kept, and the Phone keyboard
    // type only picks which keyboard appears.
    OutlinedTextField(
        value = phone.value,
        onValueChange = { phone.value = it },
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        modifier = Modifier.fillMaxWidth()
    )
}
