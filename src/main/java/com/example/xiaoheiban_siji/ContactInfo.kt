package com.example.xiaoheiban_siji

// 联系人信息
data class ContactInfo(
    val name: String,
    val phone: String
)
