package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState

// 是否已滚动到底部
fun isScrolledToBottom(isScrollToBottom: MutableState<Boolean>): Boolean = isScrollToBottom.value
