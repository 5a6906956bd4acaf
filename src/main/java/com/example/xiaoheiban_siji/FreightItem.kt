/*
 * Renders one search result as a clickable card with five text lines: the route, the cargo kind
 * with the load type, the truck, the price in red, and the loading time in small type.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 货源列表项：路线、货物、车辆、运费、装货时间；点击查看详情
@Composable
fun FreightItem(freight: Freight, onClick: () -> Unit) {
    // clickable comes after the padding in the modifier chain, so the vertical gap between cards
    // does not take clicks; only the card area does.
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("${freight.origin} → ${freight.destination}", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("${freight.cargoType} · ${freight.ftlOrLtl}")
            Text("${freight.truckType} ${freight.truckLength}米")
            Text("运费：${freight.price}元", color = Color(0xFFE53935))
            Text("装货时间：${freight.loadingTimeRange}", fontSize = 12.sp)
        }
    }
}
