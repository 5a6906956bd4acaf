package com.example.xiaoheiban_siji

// 手机号 + 密码登录请求体
data class LoginRequest(
    val phone: String,
    val password: String
)
