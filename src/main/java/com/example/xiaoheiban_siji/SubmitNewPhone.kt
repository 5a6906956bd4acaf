/*
 * Wires launchCodeCheck for the new-phone step. The check uses the typed new number and its code,
 * and a failure appears as a short toast. On success, the view model is asked to update the phone,
 * and the new-phone card is hidden.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * 提交新手机号
 * 流程位置：修改手机号 -> 输入新手机号界面 -> 提交
 * 作用：新手机号验证码正确时，把新手机号写入用户信息并关闭新手机号验证；否则提示错误
 */
fun submitNewPhone(
    context: Context,
    newVerificationCode: MutableState<String>,
    viewModel: UserInfoViewModel,
    newPhone: MutableState<String>,
    showNewPhoneVerification: MutableState<Boolean>
) {
    launchCodeCheck(
        check = { verifyNewPhoneResponse(newPhone, newVerificationCode) },
        onError = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    ) {
        // Only phone is given to UpdateUserRequest, and the card is hidden once the update is
        // requested, without waiting for its result.
        viewModel.updateUserInfo(UpdateUserRequest(phone = readNewPhone(newPhone)))
        showNewPhoneVerification.value = false
    }
}
