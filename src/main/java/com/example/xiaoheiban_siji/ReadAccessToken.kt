package com.example.xiaoheiban_siji

import android.content.Context

/**
 * The access token that login saved, or null when none can be read, which callers treat as not
 * logged in.
 */
fun readAccessToken(context: Context): String? {
    return try {
        // When no token was ever written, opening the file throws, and the catch below turns that
        // into null.
        context.openFileInput("accessToken.txt").bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }
}
