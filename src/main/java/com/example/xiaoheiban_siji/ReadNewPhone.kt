package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState

// 读取输入框当前的值
fun readNewPhone(newPhone: MutableState<String>): String = newPhone.value
