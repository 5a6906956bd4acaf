/*
 * Shows the phone entry of the data map as a labelled list row, empty when the key is absent.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

data class PhoneInfoItem(
    private val temp2Data: Map<String, String>
) {
    @Composable
    fun LazyItemScope.invoke() {
        InfoItem(labelName = "手机号", labelVal = temp2Data["phone"] ?: "")
    }
}
