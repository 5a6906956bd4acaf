package com.example.xiaoheiban_siji

// 基础响应体
data class BaseResponse(
    val success: Boolean, // 操作是否成功
    val message: String  // 对应后端返回的 {"message": "..."}
)
