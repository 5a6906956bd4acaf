/*
 * Carries a phone number and code, serialized under the names phoneNumber and code.
 */
package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

data class SmsVerifyRequest(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("code") val code: String
)
