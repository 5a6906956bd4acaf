/*
 * Holds edits to a user profile, including truck details and coordinates. Every field defaults to
 * null, so callers set only the fields they change.
 */
package com.example.xiaoheiban_siji

data class UpdateUserRequest(
    val username: String? = null,
    val phone: String? = null,
    val id_card_number: String? = null,
    val driver_license_number: String? = null,
    val vehicle_plate_number: String? = null,
    val truck_length: Double? = null,
    val truck_type: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null
)
