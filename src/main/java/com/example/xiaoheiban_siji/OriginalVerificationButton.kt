/*
 * Verify button for the original phone number's code. A click hands the code, the phone state and
 * both step-visibility flags to verifyOriginalCode. This composable only decides when the button
 * can be pressed.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 原手机号验证按钮
 * 流程位置：修改手机号 -> 原手机号验证
 * 功能：触发原手机号验证码的校验
 * 参数说明：原手机号验证码、手机号及各验证界面的显示状态
 * 作用：用户点击验证按钮验证原手机号验证码，验证码为空时按钮不可用
 */
@Composable
fun OriginalVerificationButton(
    context: Context,
    originalVerificationCode: MutableState<String>,
    phone: MutableState<String>,
    showOriginalPhoneVerification: MutableState<Boolean>,
    showNewPhoneVerification: MutableState<Boolean>
) {
    // Only the code field gates the button. An empty phone value does not disable it.
    Button(
        onClick = {
            verifyOriginalCode(
                context,
                originalVerificationCode,
                phone,
                showOriginalPhoneVerification,
                showNewPhoneVerification
            )
        },
        enabled = originalVerificationCode.value.isNotEmpty(),
        content = { Text("验证") }
    )
}
