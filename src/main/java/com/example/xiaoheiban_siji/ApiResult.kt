/*
 * Success carries data; Error and Loading extend ApiResult<Nothing>, so covariance lets either
 * serve as any ApiResult<T>.
 */
package com.example.xiaoheiban_siji

// 用于封装API调用结果的密封类
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val message: String) : ApiResult<Nothing>()
    object Loading : ApiResult<Nothing>()
}
