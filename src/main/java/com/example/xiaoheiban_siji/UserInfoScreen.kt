/*
 * Shows the driver's profile from UserInfoViewModel with an edit mode and a phone-change flow.
 * Every input, visibility flag and countdown is state remembered by this screen. 修改手机号 navigates
 * to security. On return, the securityVerified flag in this entry's savedStateHandle opens the
 * original-phone card. OriginalVerificationButton receives both card flags, and the new-phone card
 * submits through NewPhoneSubmitButton. Profile edits send only changed fields through
 * updateUserInfo, and a true updateSuccess shows a toast and is reset.
 */
package com.example.xiaoheiban_siji

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * 用户信息页：查看、编辑司机信息；修改手机号 -> 安全验证 -> 原手机号验证 -> 新手机号验证
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserInfoScreen(navController: NavHostController, viewModel: UserInfoViewModel) {
    val context = LocalContext.current
    // The same handle that SecurityVerificationScreen reaches as previousBackStackEntry, so the
    // flag it sets is read here.
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    val editing = remember { mutableStateOf(false) }
    // Six edit buffers, aligned by index with the editable list (姓名 through 车型); the count must
    // match that list's length.
    val editValues = remember { List(6) { mutableStateOf("") } }
    val showOriginalPhoneVerification = remember { mutableStateOf(false) }
    val showNewPhoneVerification = remember { mutableStateOf(false) }
    // A copy of the loaded user's phone, filled by the effect keyed on userInfo and used to
    // display and send the original-phone code.
    val phone = remember { mutableStateOf("") }
    val originalVerificationCode = remember { mutableStateOf("") }
    val newPhone = remember { mutableStateOf("") }
    val newVerificationCode = remember { mutableStateOf("") }
    // Each card has its own sending flag and countdown, so a running countdown on one card does
    // not block sending on the other.
    val isSendingOriginalCode = remember { mutableStateOf(false) }
    val originalCountdown = remember { mutableIntStateOf(0) }
    val isSendingNewCode = remember { mutableStateOf(false) }
    val newCountdown = remember { mutableIntStateOf(0) }
    // One message line shared by both cards; the latest send result from either card replaces it.
    val codeMessage = remember { mutableStateOf<String?>(null) }

    // Runs when the screen enters composition. remove both reads and clears the flag, so it opens
    // the original-phone card only once.
    LaunchedEffect(Unit) {
        viewModel.fetchUserInfo()
        // Back from the security check: the original phone's step opens.
        if (savedStateHandle?.remove<Boolean>("securityVerified") == true) showOriginalPhoneVerification.value = true
    }
    // Keyed on updateSuccess; resetting it after the toast lets the next successful update flip it
    // to true and trigger the effect again.
    LaunchedEffect(viewModel.updateSuccess) {
        if (viewModel.updateSuccess) {
            Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show()
            viewModel.resetUpdateStatus()
        }
    }
    // Reruns whenever userInfo changes and copies its phone; nothing is copied while userInfo is
    // null.
    LaunchedEffect(viewModel.userInfo) { viewModel.userInfo?.let { phone.value = it.phone } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("用户信息") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (viewModel.isLoading) CircularProgressIndicator()
            viewModel.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // The profile, edit form and buttons appear only once userInfo has loaded.
            viewModel.userInfo?.let { info ->
                val editable = listOf(
                    "姓名" to info.username,
                    "身份证号" to info.id_card_number,
                    "驾驶证号" to info.driver_license_number,
                    "车牌号" to info.vehicle_plate_number,
                    "车长（米）" to info.truck_length?.toString(),
                    "车型" to info.truck_type
                )
                // In edit mode the buffers replace the read-only rows; they were filled from the
                // loaded values when 编辑 was pressed.
                if (editing.value) {
                    editable.forEachIndexed { index, (label, _) ->
                        OutlinedTextField(
                            value = editValues[index].value,
                            onValueChange = { editValues[index].value = it },
                            label = { Text(label) },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = {
                            // Only the fields that differ from the loaded values are sent.
                            val changed = editable.indices.map { index ->
                                editValues[index].value.trim().takeIf { it != (editable[index].second ?: "") }
                            }
                            viewModel.updateUserInfo(
                                UpdateUserRequest(
                                    username = changed[0],
                                    id_card_number = changed[1],
                                    driver_license_number = changed[2],
                                    vehicle_plate_number = changed[3],
                                    truck_length = changed[4]?.toDoubleOrNull(),
                                    truck_type = changed[5]
                                )
                            )
                            editing.value = false
                        }) { Text("保存") }
                        // Cancel only leaves edit mode; the buffers keep their text until 编辑
                        // refills them from the loaded values.
                        TextButton(onClick = { editing.value = false }) { Text("取消") }
                    }
                } else {
                    InfoItem("手机号", info.phone)
                    // Null values show as empty rows.
                    editable.forEach { (label, value) -> InfoItem(label, value ?: "") }
                    InfoItem("注册时间", info.created_at)
                    (info.location ?: info.driver_info?.location)?.let {
                        InfoItem("位置", "${it.longitude}, ${it.latitude}")
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = {
                            editable.forEachIndexed { index, (_, value) -> editValues[index].value = value ?: "" }
                            editing.value = true
                        }) { Text("编辑") }
                        // Starts the phone change; SecurityVerificationScreen sets the flag that
                        // the first LaunchedEffect reads on return.
                        OutlinedButton(onClick = { navController.navigate("security") }) { Text("修改手机号") }
                    }
                }
            }

            if (showOriginalPhoneVerification.value) {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("验证原手机号：${phone.value}", fontWeight = FontWeight.Bold)
                        // The third argument is always true here, since the original number comes
                        // from the loaded profile. The send lambda reads phone when it runs.
                        VerificationCodeField(
                            originalVerificationCode, "原手机号验证码", true, isSendingOriginalCode, originalCountdown,
                            onMessage = { codeMessage.value = it },
                            send = { sendOriginalVerificationCodeResponse(phone) }
                        ) {
                            OriginalCodeButtonContent(isSendingOriginalCode, originalCountdown)
                        }
                        // Given both card flags, so it can act on the original-phone card and the
                        // new-phone card.
                        OriginalVerificationButton(
                            context, originalVerificationCode, phone, showOriginalPhoneVerification, showNewPhoneVerification
                        )
                    }
                }
            }

            if (showNewPhoneVerification.value) {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("绑定新手机号", fontWeight = FontWeight.Bold)
                        PhoneField(newPhone, "新手机号")
                        // The third argument is whether a new number has been typed.
                        VerificationCodeField(
                            newVerificationCode, "新手机号验证码", newPhone.value.isNotEmpty(), isSendingNewCode, newCountdown,
                            onMessage = { codeMessage.value = it },
                            send = { sendNewVerificationCodeRequest(newPhone) }
                        ) {
                            NewCodeButtonContent(isSendingNewCode, newCountdown)
                        }
                        // Gets the new number, its code and the new-phone card flag that
                        // submitNewPhone-style success handling clears.
                        NewPhoneSubmitButton(context, viewModel, newVerificationCode, newPhone, showNewPhoneVerification)
                    }
                }
            }
            // The shared code message shows only while one of the two verification cards is open.
            if (showOriginalPhoneVerification.value || showNewPhoneVerification.value) {
                codeMessage.value?.let { Text(it) }
            }
        }
    }
}
