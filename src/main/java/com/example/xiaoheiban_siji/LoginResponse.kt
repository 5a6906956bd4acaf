package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

/**
 * 登录响应数据类
 *
 * 用于接收服务器返回的登录结果信息，包含原始api response的结构和json到kotlin对象的映射注解
 *
 * @property message 序列化后的消息，用于显示错误信息或成功提示
 * @property accessToken 访问令牌，用于后续API请求的身份验证
 * @property refreshToken 刷新令牌，用于在访问令牌过期时获取新的访问令牌
 *
 * @see RetrofitClient 使用此响应类接收API返回结果
 */
data class LoginResponse(
    val message: String,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String
)
