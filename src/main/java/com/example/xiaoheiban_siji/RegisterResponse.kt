package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

// 注册响应
data class RegisterResponse(
    val message: String,
    @SerializedName("userId")
    val userId: Int
)
