/*
 * Reads an asset text and shows it, styled by parseAndStyleText, in a scrolling AlertDialog. Its
 * single button and a tap outside both call onClose.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * 首页菜单的说明弹窗（常见问题、使用流程图、公司简介）：可选的图片在上，assets 中的文字在下，一个关闭按钮
 */
@Composable
fun InfoTextDialog(fileName: String, onClose: () -> Unit, image: @Composable () -> Unit = {}) {
    val context = LocalContext.current
    // Keyed on fileName, so the asset is read again only when the dialog is given a different
    // file.
    val text = remember(fileName) { readAssetText(context, fileName) }
    AlertDialog(
        onDismissRequest = onClose,
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // The default image is an empty composable, so callers that pass none get text
                // only.
                image()
                Text(parseAndStyleText(text))
            }
        },
        confirmButton = { TextButton(onClick = onClose) { Text("关闭") } }
    )
}
