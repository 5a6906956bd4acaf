/*
 * Shows a text file from the app's assets as one styled page that scrolls and fills the home
 * screen's content area.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

// 首页底部按钮打开的静态文字页（使用指南、反馈建议）
@Composable
fun AssetTextPage(fileName: String) {
    val context = LocalContext.current
    // Keyed on fileName, so each file is read once and read again only when the page is given a
    // different file.
    val text = remember(fileName) { readAssetText(context, fileName) }
    Text(
        text = parseAndStyleText(text),
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)
    )
}
