/*
 * Renders the label inside the new phone number's get-code button. It shows a 10.dp white spinner
 * while the sending flag is true. Otherwise it shows the remaining countdown seconds or the
 * get-code prompt. The caller owns both state objects and updates them, and reading them here
 * recomposes the label when they change.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 新手机号验证码按钮内容
 * 流程位置：修改手机号 -> 输入新手机号界面 -> 获取验证码按钮区域
 * 功能：显示发送中动画或倒计时秒数
 * 参数说明：
 * - isSendingNewCode: 是否正在发送验证码
 * - newCountdown: 倒计时剩余秒数
 * 作用：发送验证码时显示加载动画，倒计时时显示剩余秒数
 */
@Composable
fun RowScope.NewCodeButtonContent(
    isSendingNewCode: MutableState<Boolean>,
    newCountdown: MutableIntState
) {
    // The sending flag is checked first, so a running countdown stays hidden while a send is in
    // progress.
    if (isSendingNewCode.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(10.dp),
            color = Color.White
        )
    } else {
        // A countdown of 42 shows "42s". Zero or a negative value shows the get-code prompt.
        Text(if (newCountdown.intValue > 0) "${newCountdown.intValue}s" else "获取验证码")
    }
}
