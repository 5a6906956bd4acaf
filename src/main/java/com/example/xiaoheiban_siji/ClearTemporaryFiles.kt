package com.example.xiaoheiban_siji

import android.content.Context

/**
 * Deletes every file the app keeps: the registration temp files and the token files.
 */
fun clearTemporaryFiles(context: Context) {
    // deleteFile returns false for a file that is not there, so missing names are skipped without
    // error.
    listOf("temp1.txt", "temp2.txt", "accessToken.txt", "refreshToken.txt").forEach { context.deleteFile(it) }
}
