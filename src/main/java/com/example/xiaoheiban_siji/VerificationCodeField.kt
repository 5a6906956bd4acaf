/*
 * Lays out a numeric code input and a send button in one row, both bound to state the caller owns.
 * The button's click launches sendCodeWithCountdown with the caller's isSending and countdown
 * states, and the enabled check reads those same states. So whatever that function writes to them
 * decides when the button can be pressed again. Messages from the send go back through onMessage.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * A verification-code field with its 获取验证码 button beside it. The button runs [send] through
 * sendCodeWithCountdown and is enabled only when [canSend] and no send or countdown is running;
 * its label is the caller's.
 */
@Composable
fun VerificationCodeField(
    code: MutableState<String>,
    label: String,
    canSend: Boolean,
    isSending: MutableState<Boolean>,
    countdown: MutableIntState,
    onMessage: (String) -> Unit,
    send: suspend () -> Response<SmsResponse>,
    buttonContent: @Composable RowScope.() -> Unit
) {
    // The scope belongs to this composable, so a send still running when the field leaves
    // composition is cancelled with it.
    val scope = rememberCoroutineScope()
    Row(verticalAlignment = Alignment.CenterVertically) {
        // onValueChange stores any text unchanged; the number keyboard type only picks the
        // keyboard and does not filter typed or pasted input.
        OutlinedTextField(
            value = code.value,
            onValueChange = { code.value = it },
            label = { Text(label) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f)
        )
        // Example: canSend true, isSending false and countdown 0 gives an enabled button;
        // countdown 30 or isSending true disables it until both clear.
        Button(
            onClick = { scope.launch { sendCodeWithCountdown(isSending, countdown, onMessage, send) } },
            enabled = canSend && !isSending.value && countdown.intValue == 0,
            modifier = Modifier.padding(start = 8.dp),
            content = buttonContent
        )
    }
}
