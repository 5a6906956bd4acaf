/*
 * Carries the reply to a cargo delete call; Gson fills each field from the JSON key its annotation
 * names.
 */
package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

data class DeleteCargoResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("deletedCargoId") val deletedCargoId: Int? // 可能为 null
)
