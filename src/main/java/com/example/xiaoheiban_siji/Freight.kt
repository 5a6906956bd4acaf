package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

// 货运信息实体类
data class Freight(
    @SerializedName("id")
    val id: Int,
    
    @SerializedName("origin")
    val origin: String,
    
    @SerializedName("destination")
    val destination: String,
    
    @SerializedName("cargoType")
    val cargoType: String,
    
    @SerializedName("truckType")
    val truckType: String,
    
    @SerializedName("truckLength")
    val truckLength: String,
    
    @SerializedName("ftlOrLtl")
    val ftlOrLtl: String,
    
    @SerializedName("price")
    val price: String,
    
    @SerializedName("status")
    val status: String,
    
    @SerializedName("depositInfo")
    val depositInfo: String?,
    
    @SerializedName("loadingTimeRange")
    val loadingTimeRange: String,
    
    @SerializedName("contactInfo")
    val contactInfo: ContactInfo?,
    
    @SerializedName("createdAt")
    val createdAt: String,
    
    @SerializedName("remarks")
    val remarks: String?
)
