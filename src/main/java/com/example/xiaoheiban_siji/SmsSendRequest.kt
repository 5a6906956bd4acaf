package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

/**
 * Same JSON field as SmsVerifyRequest's phone number; the server sends the code to this phone.
 */
data class SmsSendRequest(
    @SerializedName("phoneNumber") val phoneNumber: String
)
