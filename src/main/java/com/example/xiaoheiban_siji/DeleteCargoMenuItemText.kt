/*
 * Emits one fixed Text label; it takes no parameters and keeps no state.
 */
package com.example.xiaoheiban_siji

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 首页菜单项文字
@Composable
fun DeleteCargoMenuItemText() {
    Text("删除货源")
}
