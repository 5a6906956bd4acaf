package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

// 货运信息搜索响应
data class FreightSearchResponse(
    @SerializedName("message")
    val message: String,
    
    @SerializedName("count")
    val count: Int,
    
    @SerializedName("freights")
    val freights: List<Freight>
)
