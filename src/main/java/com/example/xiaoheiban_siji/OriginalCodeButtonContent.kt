/*
 * Renders the label inside the original phone number's get-code button. It uses the same logic as
 * the new-number variant, but its spinner is 8.dp instead of 10.dp. While sending it shows the
 * spinner. Otherwise it shows the remaining seconds or the get-code prompt, and it recomposes
 * whenever the caller updates the shared states.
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
 * 原手机号验证码按钮内容
 * 流程位置：修改手机号 -> 原手机号验证码区域
 * 功能：显示发送中动画或倒计时秒数
 * 参数说明：
 * - isSendingOriginalCode: 是否正在发送验证码
 * - originalCountdown: 倒计时剩余秒数
 * 作用：发送验证码时显示加载动画，倒计时时显示剩余秒数
 */
@Composable
fun RowScope.OriginalCodeButtonContent(
    isSendingOriginalCode: MutableState<Boolean>,
    originalCountdown: MutableIntState
) {
    // The sending state takes priority, so the countdown text is not shown until the flag turns
    // false.
    if (isSendingOriginalCode.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(8.dp),
            color = Color.White
        )
    } else {
        // A countdown of 5 shows "5s". When the countdown reaches 0, the prompt text returns.
        Text(if (originalCountdown.intValue > 0) "${originalCountdown.intValue}s" else "获取验证码")
    }
}
