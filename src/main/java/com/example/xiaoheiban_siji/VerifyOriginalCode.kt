package com.example.xiaoheiban_siji

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
    CoroutineScope(Dispatchers.Main).launch {
        try {
            val response = withContext(Dispatchers.IO) {
                verifyOriginalCodeResponse(phone, originalVerificationCode)
            }
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                showOriginalPhoneVerification.value = false
                showNewPhoneVerification.value = true
            } else {
                Toast.makeText(context, body?.message ?: "验证失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "网络错误: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
