package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableState
import retrofit2.Response

/**
 * 发送新手机号验证码请求
 * 流程位置：修改手机号 -> 获取新手机号验证码
 * 功能：向服务器发送新手机号验证码请求
 * 参数说明：
 * - newPhone: 新手机号
 * 返回值：服务器响应内容
 * 作用：向服务器请求发送新手机号验证码
 */
suspend fun sendNewVerificationCodeRequest(newPhone: MutableState<String>): Response<SmsResponse> {
    // The phone value is read when the call is made, so later edits to the field do not affect
    // this request.
    val request = SmsSendRequest(newPhone.value)
    return RetrofitClient.instance.sendVerificationCode(request)
}
