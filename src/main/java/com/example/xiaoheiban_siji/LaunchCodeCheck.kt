package com.example.xiaoheiban_siji

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Checks a verification code: [check] runs on IO; a reply whose success is true calls
 * [onVerified] on Main, anything else tells [onError] the server's message or the failure.
 */
fun launchCodeCheck(check: suspend () -> Response<BaseResponse>, onError: (String) -> Unit, onVerified: () -> Unit) {
    // Each call makes its own scope on Main, so both callbacks run on the main thread while only
    // check runs on IO.
    CoroutineScope(Dispatchers.Main).launch {
        try {
            val response = withContext(Dispatchers.IO) { check() }
            val body = response.body()
            // A non-2xx reply usually has a null body, so it reports "验证失败"; the error body is not
            // read.
            if (response.isSuccessful && body != null && body.success) onVerified() else onError(body?.message ?: "验证失败")
        } catch (e: Exception) {
            onError("网络错误: ${e.message}")
        }
    }
}
