/*
 * Sets the welcome button's label: it asks the user to read everything until the shared scroll
 * flag says the bottom was reached, then offers to agree and continue.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

/**
 * 欢迎页按钮文本
 * 根据用户是否滚动到底部显示不同的文本
 */
@Composable
fun RowScope.WelcomeButtonText(isScrollToBottom: MutableState<Boolean>) {
    Text(
        text = if (isScrolledToBottom(isScrollToBottom)) "同意并继续" else "请阅读完整内容",
        fontSize = 16.sp
    )
}
