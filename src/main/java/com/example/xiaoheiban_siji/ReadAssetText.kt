/*
 * Returns a bundled asset's whole text; unlike readTemp1, a missing file throws.
 */
package com.example.xiaoheiban_siji

import android.content.Context

// 读取应用自带的文本 (src/main/assets)，如协议、免责声明、隐私政策
fun readAssetText(context: Context, fileName: String): String {
    return context.assets.open(fileName).bufferedReader().use { it.readText() }
}
