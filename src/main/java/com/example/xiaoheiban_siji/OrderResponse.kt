/*
 * Holds a server message, a count and the list of cargos.
 */
package com.example.xiaoheiban_siji

data class OrderResponse(
    val message: String,
    val count: Int,
    val cargos: List<Cargo>
)
