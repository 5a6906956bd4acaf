package com.example.xiaoheiban_siji

import android.content.Context
import android.widget.Toast

/**
 * ApiService has no update call, so this only tells the installed version from the package
 * manager.
 */
fun checkForUpdate(context: Context) {
    // Flag 0 asks for no extra package details; only versionName is read.
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    Toast.makeText(context, "当前版本：$versionName，暂无更新信息", Toast.LENGTH_SHORT).show()
}
