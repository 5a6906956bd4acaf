/*
 * Submit button for the new phone number step. A click passes the context, the view model, both
 * input states and the new-phone visibility flag unchanged to submitNewPhone. The caller owns all
 * of that state.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 新手机号提交按钮
 * 流程位置：修改手机号 -> 输入新手机号界面
 * 功能：提交新手机号和验证码，完成手机号修改流程
 * 参数说明：新手机号、新验证码、用户信息 ViewModel 及新手机号界面的显示状态
 * 作用：新手机号和验证码都已填写时，点击提交按钮更新手机号信息
 */
@Composable
fun NewPhoneSubmitButton(
    context: Context,
    viewModel: UserInfoViewModel,
    newVerificationCode: MutableState<String>,
    newPhone: MutableState<String>,
    showNewPhoneVerification: MutableState<Boolean>
) {
    // The button is enabled only when both strings are non-empty. Spaces count as content, and no
    // format or length check happens here.
    Button(
        onClick = {
            submitNewPhone(context, newVerificationCode, viewModel, newPhone, showNewPhoneVerification)
        },
        enabled = newPhone.value.isNotEmpty() && newVerificationCode.value.isNotEmpty(),
        content = { Text("提交") }
    )
}
