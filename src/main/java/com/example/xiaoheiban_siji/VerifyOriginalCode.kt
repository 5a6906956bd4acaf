/*
 * Checks the code sent to the current phone and, on success, moves the phone-change flow from the
 * original-phone step to the new-phone step; any error text is shown as a short toast.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * 校验原手机号验证码
 * 流程位置：修改手机号 -> 原手机号验证
 * 作用：验证码正确时关闭原手机号验证，打开新手机号验证；否则提示错误，原手机号验证保持打开
 */
fun verifyOriginalCode(
    context: Context,
    originalVerificationCode: MutableState<String>,
    phone: MutableState<String>,
    showOriginalPhoneVerification: MutableState<Boolean>,
    showNewPhoneVerification: MutableState<Boolean>
) {
    // The check is passed as a lambda, so the phone and code states are read when it runs, not
    // when this function is called.
    launchCodeCheck(
        check = { verifyOriginalCodeResponse(phone, originalVerificationCode) },
        onError = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    ) {
        showOriginalPhoneVerification.value = false
        showNewPhoneVerification.value = true
    }
}
