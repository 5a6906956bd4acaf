package com.example.xiaoheiban_siji

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
    CoroutineScope(Dispatchers.Main).launch {
        try {
            val response = withContext(Dispatchers.IO) {
                verifyNewPhoneResponse(newPhone, newVerificationCode)
            }
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                viewModel.updateUserInfo(UpdateUserRequest(phone = readNewPhone(newPhone)))
                showNewPhoneVerification.value = false
            } else {
                Toast.makeText(context, body?.message ?: "验证失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "网络错误: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
