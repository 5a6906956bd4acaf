/*
 * Draws one order as a full-width card showing route, cargo type with price, status and publish
 * time; tapping anywhere on the card calls onClick.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 历史订单列表项；点击查看详情
@Composable
fun OrderItem(cargo: Cargo, onClick: () -> Unit) {
    // clickable comes after padding, so the 4 dp gaps between cards do not respond to taps.
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("${cargo.origin} → ${cargo.destination}", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("${cargo.cargoType} · 运费：${cargo.price}元")
            Text("状态：${cargo.status}")
            Text("发布时间：${cargo.createdAt}", fontSize = 12.sp)
        }
    }
}
