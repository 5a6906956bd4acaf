/*
 * Writes the token as the whole of refreshToken.txt in app-private storage, replacing earlier
 * contents.
 */
package com.example.xiaoheiban_siji

import android.content.Context

// 保存刷新令牌到 refreshToken.txt，覆盖旧值
fun saveRefreshToken(context: Context, token: String) {
    context.openFileOutput("refreshToken.txt", Context.MODE_PRIVATE).use { it.write(token.toByteArray()) }
}
