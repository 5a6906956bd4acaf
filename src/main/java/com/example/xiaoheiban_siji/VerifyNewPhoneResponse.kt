/*
 * Sends the new phone number and the code it received to the server for verification.
 */
package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState
import retrofit2.Response

suspend fun verifyNewPhoneResponse(
    newPhone: MutableState<String>,
    newVerificationCode: MutableState<String>,
): Response<BaseResponse> {
    // Uses the same endpoint as the check for the original phone.
    return RetrofitClient.instance.verifyVerificationCode(
        SmsVerifyRequest(
            readNewPhone(newPhone),
            readNewVerificationCode(newVerificationCode)
        )
    )
}
