/*
 * Reads the phone number from state and asks the server to send an SMS verification code to it.
 */
package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState
import retrofit2.Response

suspend fun sendOriginalVerificationCodeResponse(phone: MutableState<String>): Response<SmsResponse> {
    return RetrofitClient.instance.sendVerificationCode(SmsSendRequest(readPhone(phone)))
}
