/*
 * Deregisters the signed-in account on the server and, on success, logs out locally and moves to
 * the welcome screen. Each stage is reported to the caller through the shared deregisterResult
 * state. It must run inside a coroutine, and only the network call moves to the IO dispatcher.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun deregisterAndLogout(
    context: Context,
    loginViewModel: LoginViewModel,
    navController: NavHostController,
    deregisterResult: MutableState<ApiResult<BaseResponse>?>
) {
    // Loading is set before the token is read, so the UI shows progress even when the call ends
    // early.
    deregisterResult.value = ApiResult.Loading

    try {
        val token = readAccessToken(context)
        if (token == null) {
            deregisterResult.value = ApiResult.Error("未登录")
            return
        }

        val response = withContext(Dispatchers.IO) {
            RetrofitClient.instance.deregister(token)
        }

        // 检查 HTTP 状态码
        if (!response.isSuccessful) {
            // Prefers the server's error body text; with no body the message carries the HTTP
            // status, for example "注销失败: 500".
            val errorMessage = response.errorBody()?.string() ?: "注销失败: ${response.code()}"
            deregisterResult.value = ApiResult.Error(errorMessage)
            return
        }

        val body = response.body()!!
        deregisterResult.value = ApiResult.Success(body)

        // 清除 Token 并登出
        loginViewModel.clearAuthToken()
        // 清除临时文件
        clearTemporaryFiles(context)
        // 延迟跳转
        delay(1000)
        // Popping up to "home" inclusively removes the home screen from the back stack, so Back
        // cannot return to the logged-out session.
        navController.navigate("welcome") {
            popUpTo("home") { inclusive = true }
        }

    } catch (e: Exception) {
        // Any exception lands here and is reported with its message, including one from reading
        // the token.
        deregisterResult.value = ApiResult.Error("网络错误: ${e.message}")
    }
}
