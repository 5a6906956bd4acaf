package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 首页菜单的说明弹窗（常见问题、使用流程图、公司简介）：可选的图片在上，文字在下，一个关闭按钮
 */
@Composable
fun InfoTextDialog(text: String, onClose: () -> Unit, image: @Composable () -> Unit = {}) {
    AlertDialog(
        onDismissRequest = onClose,
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                image()
                Text(parseAndStyleText(text))
            }
        },
        confirmButton = { TextButton(onClick = onClose) { Text("关闭") } }
    )
}
