/*
 * Holds a shipper's company name and business license, and either one may be null.
 */
package com.example.xiaoheiban_siji

data class ShipperInfo(
    val company_name: String?,
    val business_license: String?

)
