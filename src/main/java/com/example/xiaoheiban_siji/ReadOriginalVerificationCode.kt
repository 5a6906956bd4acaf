package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState

// 读取输入框当前的值
fun readOriginalVerificationCode(originalVerificationCode: MutableState<String>): String = originalVerificationCode.value
