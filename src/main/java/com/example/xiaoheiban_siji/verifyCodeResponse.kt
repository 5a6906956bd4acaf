/*
 * Posts the phone number and entered code, both read at call time, for verification and returns
 * the unparsed Retrofit response to the caller.
 */
package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState
import retrofit2.Response

suspend fun verifyCodeResponse(phone: MutableState<String>, verificationCode: MutableState<String>): Response<BaseResponse> {
    return RetrofitClient.instance.verifyVerificationCode(SmsVerifyRequest(phone.value, verificationCode.value))
}
