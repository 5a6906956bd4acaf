/*
 * Returns temp1.txt's whole contents; any failure, including a missing file, yields null.
 */
package com.example.xiaoheiban_siji

import android.content.Context

// 读取注册时临时保存的密码，没有时返回 null
fun readTemp1(context: Context): String? {
    return try {
        context.openFileInput("temp1.txt").bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }
}
