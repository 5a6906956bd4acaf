/*
 * Draws one bold label in a fixed 96dp column beside its value, so values in stacked rows line up.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// 一行信息：左边标签，右边值
@Composable
fun InfoItem(labelName: String, labelVal: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        // A label wider than 96dp wraps inside that width; it does not push the value to the
        // right.
        Text(text = labelName, fontWeight = FontWeight.Bold, modifier = Modifier.width(96.dp))
        Text(text = labelVal)
    }
}
