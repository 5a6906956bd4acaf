/*
 * Works out from the scroll state whether the view is at the bottom and writes that into shared
 * state.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

/**
 * 检测是否滚动到底部
 * 当滚动位置接近滚动容器的最大值时，认为已到达底部
 */
fun checkScrollToBottom(scrollState: ScrollState, isScrollToBottom: MutableState<Boolean>) {
    // Example: with a maxValue of 1500, any offset from 1400 up counts as the bottom.
    val atBottom = scrollState.value >= (scrollState.maxValue - 100) // 留出100像素的缓冲区域
    setScrolledToBottom(isScrollToBottom, atBottom)
}
