/*
 * Emits one list row labelled with the name field, reading "username" from the map and showing an
 * empty value when the key is absent.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class InfoItemContent(private val temp2Data: Map<String, String>) {
    @Composable
    fun LazyItemScope.Content() {
        InfoItem("姓名", temp2Data["username"] ?: "")
    }
}
