/*
 * Reads the current phone value, wraps it in a send request and returns the shared client's raw
 * response.
 */
package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState
import retrofit2.Response

suspend fun requestVerificationCode(phone: MutableState<String>): Response<SmsResponse> {
    val apiService = RetrofitClient.instance
    val smsSendRequest = SmsSendRequest(phone.value)
    return apiService.sendVerificationCode(smsSendRequest)
}
