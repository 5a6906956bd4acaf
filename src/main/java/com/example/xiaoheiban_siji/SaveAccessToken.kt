/*
 * Writes the token as the whole of accessToken.txt in app-private storage, replacing earlier
 * contents.
 */
package com.example.xiaoheiban_siji

import android.content.Context

// 保存访问令牌到 accessToken.txt，覆盖旧值
fun saveAccessToken(context: Context, token: String) {
    context.openFileOutput("accessToken.txt", Context.MODE_PRIVATE).use { it.write(token.toByteArray()) }
}
