/*
 * Defines the driver registration body for Gson, mapping multi-word fields to snake_case JSON keys
 * through SerializedName; userType defaults to "driver", so callers can leave it out.
 */
package com.example.xiaoheiban_siji

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    val username: String,
    val phone: String,
    val password: String,
    @SerializedName("user_type")    val userType: String = "driver",
    @SerializedName("id_card_number")    val idCardNumber: String,
    @SerializedName("driver_license_number")    val driverLicenseNumber: String,
    @SerializedName("vehicle_plate_number")    val vehiclePlateNumber: String,
    @SerializedName("truck_length")    val truckLength: Double,
    @SerializedName("truck_type")    val truckType: String
)
