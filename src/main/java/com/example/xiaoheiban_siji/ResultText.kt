/*
 * Shows one request's state: a spinner for Loading, the caller's message for Success data, or the
 * error text in the error colour.
 */
package com.example.xiaoheiban_siji

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// 显示一次请求的状态：加载中、成功消息或错误消息
@Composable
fun <T> ResultText(result: MutableState<ApiResult<T>?>, successMessage: (T) -> String) {
    when (val value = result.value) {
        is ApiResult.Loading -> CircularProgressIndicator()
        is ApiResult.Success -> Text(successMessage(value.data))
        is ApiResult.Error -> Text(value.message, color = MaterialTheme.colorScheme.error)
        // null means no request has started yet, and nothing is drawn.
        null -> {}
    }
}
