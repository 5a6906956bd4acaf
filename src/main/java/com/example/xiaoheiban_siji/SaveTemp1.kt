/*
 * Writes the password as the whole of temp1.txt, replacing any earlier value.
 */
package com.example.xiaoheiban_siji

import android.content.Context

// 注册第一步：临时保存密码 (temp1)
fun saveTemp1(context: Context, password: String) {
    context.openFileOutput("temp1.txt", Context.MODE_PRIVATE).use { it.write(password.toByteArray()) }
}
