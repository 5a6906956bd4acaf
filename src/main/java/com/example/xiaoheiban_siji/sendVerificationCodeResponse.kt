/*
 * Sends the phone number, read at call time, as an SMS-send request and returns the raw Retrofit
 * response.
 */
package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState
import retrofit2.Response

suspend fun sendVerificationCodeResponse(phone: MutableState<String>): Response<SmsResponse> {
    return RetrofitClient.instance.sendVerificationCode(SmsSendRequest(phone.value))
}
