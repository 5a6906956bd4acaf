/*
 * Maps an SMS reply's success flag, its message and an optional hint from JSON.
 */
package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

data class SmsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("hint") val hint: String?
)
