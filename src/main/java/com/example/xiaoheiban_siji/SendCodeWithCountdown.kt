package com.example.xiaoheiban_siji

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Runs one of the send-code requests for a 获取验证码 button: isSending is true while it is in
 * flight, the server's message and hint (or the error) go to onMessage, and a sent code starts a
 * 60 s countdown in the caller's coroutine.
 */
suspend fun sendCodeWithCountdown(
    isSending: MutableState<Boolean>,
    countdown: MutableIntState,
    onMessage: (String) -> Unit,
    send: suspend () -> Response<SmsResponse>
) {
    isSending.value = true
    val body = try {
        val response = withContext(Dispatchers.IO) { send() }
        // A non-2xx response reports the error body or the status code. Its body is then null, so
        // the function stops below.
        if (!response.isSuccessful) onMessage(response.errorBody()?.string() ?: "发送失败: ${response.code()}")
        response.body()
    } catch (e: Exception) {
        onMessage("网络错误: ${e.message}")
        null
    } finally {
        // Cleared in finally, so the button is released even on failure, before any countdown
        // starts.
        isSending.value = false
    }
    // A failed request or an empty success body ends here, with no countdown.
    if (body == null) return
    // A hint is appended in full-width parentheses, as in "message（hint）".
    onMessage(if (body.hint != null) "${body.message}（${body.hint}）" else body.message)
    if (body.success) {
        // The countdown runs in the caller's coroutine. Cancelling that scope stops it at whatever
        // value it had reached.
        countdown.intValue = 60
        while (countdown.intValue > 0) {
            delay(1000)
            countdown.intValue--
        }
    }
}
