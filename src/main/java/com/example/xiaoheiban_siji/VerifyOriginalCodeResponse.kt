/*
 * Sends the current phone number and the code it received to the server for verification.
 */
package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState
import retrofit2.Response

/**
 * 验证原手机号验证码请求。
 */
suspend fun verifyOriginalCodeResponse(
    phone: MutableState<String>,
    originalVerificationCode: MutableState<String>,
): Response<BaseResponse> {
    // The HTTP status is not checked here, so the caller must read it.
    return RetrofitClient.instance.verifyVerificationCode(
        SmsVerifyRequest(
            readPhone(phone),
            readOriginalVerificationCode(originalVerificationCode)
        )
    )
}
