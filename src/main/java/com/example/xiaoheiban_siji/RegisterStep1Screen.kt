/*
 * First registration step, collecting a phone number, an SMS code and a password typed twice, all
 * in state remembered by this screen. The code field and its button content
 * RegisterStep1ButtonContent share one isSending flag and one countdown. Pressing 下一步 compares the
 * passwords locally first. Only when they match does launchCodeCheck verify the code. On success,
 * the password goes to temp1 and a fresh temp2 holding just the phone is written, before moving on
 * to registerStep2.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

/**
 * 注册第一步：手机号、短信验证码、密码；验证码校验通过且两次密码一致后，
 * 密码存入 temp1，手机号存入 temp2，进入第二步
 */
@Composable
fun RegisterStep1Screen(navController: NavHostController) {
    // Captured so the success block can write the temporary files after the code check completes.
    val context = LocalContext.current
    val phone = remember { mutableStateOf("") }
    val verificationCode = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    // isSending and countdown are handed both to the code field and to the button content, so the
    // two read the same request state.
    val isSending = remember { mutableStateOf(false) }
    val countdown = remember { mutableIntStateOf(0) }
    // One feedback line shared by send-code messages, the password-mismatch text and code-check
    // errors; each new message replaces the last.
    val message = remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("注册（1/3）", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        PhoneField(phone)
        // The third argument is whether a phone number has been typed; the send lambda reads phone
        // when it runs, so the latest typed number is used.
        VerificationCodeField(
            verificationCode, "验证码", phone.value.isNotEmpty(), isSending, countdown,
            onMessage = { message.value = it },
            send = { sendVerificationCodeResponse(phone) }
        ) {
            with(RegisterStep1ButtonContent(isSending, countdown)) { Content() }
        }
        // Each password field has its own visibility flag, so showing one does not reveal the
        // other.
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            label = { Text("密码") },
            singleLine = true,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { PasswordVisibilityToggle(passwordVisible).Content() },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = confirmPassword.value,
            onValueChange = { confirmPassword.value = it },
            label = { Text("确认密码") },
            singleLine = true,
            visualTransformation = if (confirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { ConfirmPasswordVisibilityToggle(confirmPasswordVisible).Content() },
            modifier = Modifier.fillMaxWidth()
        )
        Button(
            onClick = {
                if (password.value != confirmPassword.value) {
                    message.value = "两次输入的密码不一致"
                } else {
                    // Order matters inside the success block: both files are written before
                    // navigating, because step 2 and the confirm page read temp2 on arrival.
                    launchCodeCheck({ verifyCodeResponse(phone, verificationCode) }, { message.value = it }) {
                        saveTemp1(context, password.value)
                        // This overwrites temp2 completely. Any step-2 details from an earlier
                        // pass are dropped, and temp2 becomes {"phone": <typed number>} until step
                        // 2 merges its fields onto it.
                        saveTemp2(context, mapOf("phone" to phone.value))
                        navController.navigate("registerStep2")
                    }
                }
            },
            enabled = phone.value.isNotEmpty() && verificationCode.value.isNotEmpty() &&
                password.value.isNotEmpty() && confirmPassword.value.isNotEmpty(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("下一步")
        }
        // Nothing is drawn until a message has been set.
        message.value?.let { Text(it) }
    }
}
