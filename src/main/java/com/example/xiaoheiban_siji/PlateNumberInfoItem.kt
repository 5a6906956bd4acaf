/*
 * Shows the plate-number entry of the map as a labelled list row; a missing key shows an empty
 * value.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

data class PlateNumberInfoItem(
    private val temp2Data: Map<String, String>
) {
    @Composable
    fun LazyItemScope.invoke() {
        InfoItem(labelName = "车牌号", labelVal = temp2Data["plateNumber"] ?: "")
    }
}
