package com.example.xiaoheiban_siji

// Define a data class that can hold driver information
data class DriverInfo(
    val driver_license_number: String?,
    val vehicle_plate_number: String?,
    val truck_length: Double?,
    val truck_type: String?,
    val location: Location?
)
