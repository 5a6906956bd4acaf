/*
 * Shows every field of one freight record in a scrolling dialog and puts a second dialog, a safety
 * agreement, in front of accepting it. Two pieces of local state drive this: showSafetyDialog
 * opens the second dialog while the first stays open, and agreed holds the checkbox. Both flags,
 * the freight, the accept callback and a small text style are passed to FreightDetailAcceptButton,
 * which forms the confirm action of the second dialog.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * 货源详情弹窗；"接单"打开安全协议弹窗，勾选同意后才能申请接单
 */
@Composable
fun FreightDetailDialog(freight: Freight, onDismiss: () -> Unit, onAcceptOrder: (Int) -> Unit) {
    // Neither remember has a key, so these flags live as long as this dialog stays in composition.
    // Cancelling only the safety dialog leaves agreed as it was, so the box is still ticked when
    // it opens again.
    val showSafetyDialog = remember { mutableStateOf(false) }
    val agreed = remember { mutableStateOf(false) }
    val smallTextStyle = MaterialTheme.typography.bodySmall

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("货源详情") },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                InfoItem("货源编号", freight.id.toString())
                InfoItem("起点", freight.origin)
                InfoItem("终点", freight.destination)
                InfoItem("货物类型", freight.cargoType)
                InfoItem("车型", freight.truckType)
                // Length and price are strings, so + just appends the unit text; for example "9.6"
                // is shown as "9.6米".
                InfoItem("车长", freight.truckLength + "米")
                InfoItem("整车/零担", freight.ftlOrLtl)
                InfoItem("运费", freight.price + "元")
                InfoItem("状态", freight.status)
                // A null deposit or null remarks shows 无 in place of an empty value.
                InfoItem("定金", freight.depositInfo ?: "无")
                InfoItem("装货时间", freight.loadingTimeRange)
                // The contact and phone rows appear only when contactInfo is non-null; there is no
                // placeholder row when it is null.
                freight.contactInfo?.let {
                    InfoItem("联系人", it.name)
                    InfoItem("联系电话", it.phone)
                }
                InfoItem("发布时间", freight.createdAt)
                InfoItem("备注", freight.remarks ?: "无")
            }
        },
        confirmButton = { Button(onClick = { showSafetyDialog.value = true }) { Text("接单") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("关闭") } }
    )

    // Composed after the details dialog, so it is drawn on top while the details dialog stays open
    // underneath.
    if (showSafetyDialog.value) {
        AlertDialog(
            onDismissRequest = { showSafetyDialog.value = false },
            title = { Text("安全协议") },
            text = {
                Column {
                    Text("接单前请核实货源信息，不要提前向任何人支付押金或费用；运输中遵守交通法规，严禁超载、疲劳驾驶。")
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = agreed.value, onCheckedChange = { agreed.value = it })
                        Text("我已阅读并同意安全协议")
                    }
                }
            },
            confirmButton = { FreightDetailAcceptButton(onAcceptOrder, freight, showSafetyDialog, agreed, smallTextStyle) },
            dismissButton = {
                Button(onClick = { showSafetyDialog.value = false }) { CancelButtonContent(smallTextStyle) }
            }
        )
    }
}
