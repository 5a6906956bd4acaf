/*
 * Shows the truck-type entry of the map as a labelled list row, with an empty value when missing.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

data class TruckTypeInfoItem(
    private val temp2Data: Map<String, String>
) {
    @Composable
    fun LazyItemScope.invoke() {
        InfoItem(labelName = "车型", labelVal = temp2Data["truckType"] ?: "")
    }
}
