/*
 * Pairs a success flag and message with a UserInfo that is never null.
 */
package com.example.xiaoheiban_siji

data class UserInfoResponse(
    val success: Boolean,
    val message: String,
    val data: UserInfo
)
