/*
 * Parses temp2.txt as one JSON object into a string map. A missing file or invalid JSON yields an
 * empty map rather than an error.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import org.json.JSONObject

// 读取注册时临时保存的司机信息 (temp2)，没有时返回空 Map
fun readTemp2(context: Context): Map<String, String> {
    return try {
        val json = JSONObject(context.openFileInput("temp2.txt").bufferedReader().use { it.readText() })
        json.keys().asSequence().associateWith { json.getString(it) }
    } catch (e: Exception) {
        emptyMap()
    }
}
