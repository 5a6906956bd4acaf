/*
 * Runs two sign-in paths on one screen, switched by smsMode. Password login goes through
 * LoginViewModel: the button calls login, and a LaunchedEffect watches apiResult to go home or
 * show the error. SMS login makes its request right here on IO, then saves the tokens in the view
 * model and through the token-file helpers before going home. Both paths share the phone field and
 * one message line.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录页：手机号 + 密码登录，或手机号 + 短信验证码登录；成功后进入首页
 */
@Composable
fun LoginScreen(navController: NavHostController, loginViewModel: LoginViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val smsCode = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val smsMode = remember { mutableStateOf(false) }
    val isSending = remember { mutableStateOf(false) }
    val countdown = remember { mutableIntStateOf(0) }
    val message = remember { mutableStateOf<String?>(null) }
    val showDisclaimerDialog = remember { mutableStateOf(false) }
    // Read from assets once, on first composition, even if the disclaimer is never opened.
    val disclaimerText = remember { readAssetText(context, "disclaimer.txt") }

    // Welcome and login leave the back stack, so back from home leaves the app.
    val goHome = { navController.navigate("home") { popUpTo("welcome") { inclusive = true } } }

    // Keyed on the result value, so the effect runs again only when that value changes. A Success
    // already held when the screen enters composition sends the user home at once.
    LaunchedEffect(loginViewModel.apiResult.value) {
        when (val result = loginViewModel.apiResult.value) {
            is ApiResult.Success -> goHome()
            is ApiResult.Error -> message.value = result.message
            else -> {}
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("司机登录", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        PhoneField(phone)
        if (smsMode.value) {
            // isSending and countdown are the same state objects the send label below reads, so
            // the field and the label show the same sending state.
            VerificationCodeField(
                smsCode, "验证码", phone.value.isNotEmpty(), isSending, countdown,
                onMessage = { message.value = it },
                send = { requestVerificationCode(phone) }
            ) {
                with(LoginScreenSendCodeLabel(isSending, countdown)) { invoke() }
            }
            Button(
                onClick = {
                    scope.launch {
                        try {
                            // Only the request runs on IO. Handling the result returns to the
                            // composition's main-thread scope, so state writes and navigation
                            // happen on the main thread.
                            val response = withContext(Dispatchers.IO) { requestSmsLogin(phone, smsCode) }
                            val body = response.body()
                            // Success needs a 2xx code and a parsed body. The tokens are saved
                            // before goHome, so they are stored before home opens.
                            if (response.isSuccessful && body != null) {
                                loginViewModel.saveAuthToken(body.accessToken)
                                saveAccessToken(context, body.accessToken)
                                saveRefreshToken(context, body.refreshToken)
                                goHome()
                            } else {
                                // A non-2xx reply shows the raw error body text as it is. A 2xx
                                // reply with no body has no error body either, so it shows 登录失败.
                                message.value = response.errorBody()?.string() ?: "登录失败"
                            }
                        } catch (e: Exception) {
                            message.value = "网络错误: ${e.message}"
                        }
                    }
                },
                enabled = phone.value.isNotEmpty() && smsCode.value.isNotEmpty(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("登录", fontSize = 18.sp)
            }
        } else {
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                label = { Text("密码") },
                singleLine = true,
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = { PasswordToggleButton(passwordVisible)() },
                modifier = Modifier.fillMaxWidth()
            )
            Button(
                onClick = {
                    message.value = null
                    loginViewModel.login(phone.value, password.value)
                },
                enabled = phone.value.isNotEmpty() && password.value.isNotEmpty() && !loginViewModel.isLoading.value,
                modifier = Modifier.fillMaxWidth()
            ) {
                with(LoginScreenLoginButtonLabel(loginViewModel)) { invoke() }
            }
        }
        // Switching modes clears the message but keeps the phone, password and code as typed.
        TextButton(onClick = {
            smsMode.value = !smsMode.value
            message.value = null
        }) {
            Text(if (smsMode.value) "密码登录" else "验证码登录")
        }
        // One shared line shows the latest message from either login path and from the code field.
        message.value?.let { Text(it) }
        Row {
            // Registration is pushed on top of login, so back from its first step returns here.
            TextButton(onClick = { navController.navigate("registerStep1") }) { Text("注册新账号") }
            TextButton(onClick = { showDisclaimerDialog.value = true }) { Text("免责声明") }
        }
    }

    if (showDisclaimerDialog.value) {
        Dialog(onDismissRequest = { showDisclaimerDialog.value = false }) {
            LoginScreenDisclaimerSurface(disclaimerText, showDisclaimerDialog)()
        }
    }
}
