/*
 * Stores whether a scrollable view has reached its bottom.
 */
package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState

// 记录是否已滚动到底部
fun setScrolledToBottom(isScrollToBottom: MutableState<Boolean>, atBottom: Boolean) {
    isScrollToBottom.value = atBottom
}
