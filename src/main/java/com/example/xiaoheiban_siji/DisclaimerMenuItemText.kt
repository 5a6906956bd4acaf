/*
 * Emits one fixed Text label; it takes no parameters and keeps no state.
 */
package com.example.xiaoheiban_siji

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 首页菜单项文字
@Composable
fun DisclaimerMenuItemText() {
    Text("免责声明")
}
