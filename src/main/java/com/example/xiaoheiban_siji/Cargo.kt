package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

// 每个货源（订单）的具体信息
data class Cargo(
    val id: Int,
    val origin: String,
    val destination: String,
    @SerializedName("cargo_type")
    val cargoType: String,
    val price: String, // 价格以字符串形式返回
    @SerializedName("truck_type")
    val truckType: String,
    @SerializedName("truck_length")
    val truckLength: Double,
    val status: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("loading_time_range")
    val loadingTimeRange: String,
    @SerializedName("ftlOrLtl")
    val ftlOrLtl: String, // 整车或零担
    @SerializedName("contact_info")
    val contactInfo: ContactInfo,
    @SerializedName("deposit_info") // 可能为 null
    val depositInfo: String?,
    @SerializedName("remarks") // 可能为 null
    val remarks: String?
)
