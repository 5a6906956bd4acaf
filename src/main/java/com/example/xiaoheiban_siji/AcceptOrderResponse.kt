package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

// 接单接口的响应体
data class AcceptOrderResponse(
    @SerializedName("message") val message: String,
    @SerializedName("shipperPhone") val shipperPhone: String,
    @SerializedName("orderId") val orderId: Int
)
