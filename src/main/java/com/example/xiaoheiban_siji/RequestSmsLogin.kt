/*
 * Reads the phone and code state values once into an SMS login request and returns the raw
 * Retrofit response from the shared client.
 */
package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState
import retrofit2.Response

suspend fun requestSmsLogin(
    phone: MutableState<String>,
    smsCode: MutableState<String>
): Response<LoginResponse> {
    val apiService = RetrofitClient.instance
    val smsLoginRequest = SmsLoginRequest(phone.value, smsCode.value)
    return apiService.smsLogin(smsLoginRequest)
}
