package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

// 登录

data class SmsLoginRequest(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("code") val code: String
)
