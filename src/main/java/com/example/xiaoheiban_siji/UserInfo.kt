/*
 * A user profile whose id, username, phone, user_type, is_superadmin and created_at are always
 * present, while documents, truck details, location and driver or shipper records may be null.
 */
package com.example.xiaoheiban_siji

data class UserInfo(
    val id: Int,
    val username: String,
    val phone: String,
    val user_type: String,
    val is_superadmin: Boolean,
    val permissions: String?,
    val id_card_number: String?,
    val driver_license_number: String?,
    val vehicle_plate_number: String?,
    val truck_length: Double?,
    val truck_type: String?,
    val location: Location?,
    val created_at: String,
    val driver_info: DriverInfo?,
    val shipper_info: ShipperInfo?
)
