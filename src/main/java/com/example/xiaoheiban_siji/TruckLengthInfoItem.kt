package com.example.xiaoheiban_siji

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

data class TruckLengthInfoItem(
    private val temp2Data: Map<String, String>
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The value is followed by the metre unit, so "4.2" is shown as "4.2米"; a missing one
        // shows an empty value.
        InfoItem(labelName = "车长", labelVal = temp2Data["truckLength"]?.let { it + "米" } ?: "")
    }
}
