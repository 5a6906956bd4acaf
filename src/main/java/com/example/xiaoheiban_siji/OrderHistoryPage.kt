/*
 * Shows the driver's orders with a refresh button, a loading spinner, an error line and a detail
 * dialog. Loading starts once on entry through viewModel.fetchOrders. After that, the view model's
 * isLoading, isRefreshing, error, orders and selectedOrder fields drive everything drawn. Rows are
 * built through OrderScreenItems. A non-null selectedOrder opens the dialog, and
 * clearSelectedOrder closes it.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 历史记录页：司机已接的订单，点击查看订单详情
 */
@Composable
fun OrderHistoryPage(viewModel: OrderViewModel) {
    // Keyed on Unit, so the fetch runs when the page enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.fetchOrders() }

    Column(modifier = Modifier.fillMaxSize().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("我的订单", fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Disabled while isRefreshing is true, so a second refresh can't be started from here
            // until the first finishes.
            TextButton(onClick = { viewModel.refreshOrders() }, enabled = !viewModel.isRefreshing) { Text("刷新") }
        }
        // The spinner and the error sit above the list instead of replacing it, so stale rows stay
        // visible while loading.
        if (viewModel.isLoading) CircularProgressIndicator()
        viewModel.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        val orders = viewModel.orders
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Rows are addressed by index into the current orders list, and each row gets the
            // whole list and the view model.
            items(orders.size) { index ->
                with(OrderScreenItems(orders, viewModel)) { Content(index) }
            }
        }
    }

    // The dialog exists only while selectedOrder is non-null. Both dismissing and 关闭 call
    // clearSelectedOrder, which is what hides it.
    viewModel.selectedOrder?.let { order ->
        AlertDialog(
            onDismissRequest = { viewModel.clearSelectedOrder() },
            title = { Text("订单详情") },
            text = {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    InfoItem("订单编号", order.id.toString())
                    InfoItem("起点", order.origin)
                    InfoItem("终点", order.destination)
                    InfoItem("货物类型", order.cargoType)
                    InfoItem("运费", order.price + "元")
                    InfoItem("车型", order.truckType)
                    // The truck length gets a 米 (metres) suffix, just as the price gets 元.
                    InfoItem("车长", "${order.truckLength}米")
                    InfoItem("状态", order.status)
                    InfoItem("发布时间", order.createdAt)
                    InfoItem("装货时间", order.loadingTimeRange)
                    InfoItem("整车/零担", order.ftlOrLtl)
                    InfoItem("货主", order.contactInfo.name)
                    InfoItem("货主电话", order.contactInfo.phone)
                    // A null deposit or remark is shown as 无 ("none") instead of an empty row.
                    InfoItem("定金", order.depositInfo ?: "无")
                    InfoItem("备注", order.remarks ?: "无")
                }
            },
            confirmButton = { TextButton(onClick = { viewModel.clearSelectedOrder() }) { Text("关闭") } }
        )
    }
}
