/*
 * Last registration step: shows the details from temp2 and a disclaimer dialog, then submits
 * through RegistrationViewModel.registerDriver. temp2 and the disclaimer text are read once when
 * the screen first composes. The dialog is open on arrival and can be reopened with 免责声明. The view
 * model's apiResult drives both the error line and the success path, which clears the temporary
 * files and returns to a fresh login screen.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController

/**
 * 注册确认页：显示 temp2 中的信息和免责声明，提交注册；成功后清除临时文件并回到登录页
 */
@Composable
fun RegistrationConfirmScreen(navController: NavHostController, viewModel: RegistrationViewModel) {
    val context = LocalContext.current
    // remember has no key, so temp2 is read only on first composition and later changes to the
    // file are not shown.
    val temp2Data = remember { readTemp2(context) }
    // The asset is read synchronously during composition; a missing disclaimer.txt throws here.
    val disclaimerText = remember { mutableStateOf(readAssetText(context, "disclaimer.txt")) }
    // The disclaimer opens first; its button agrees and continues.
    val showDisclaimerDialog = remember { mutableStateOf(true) }

    // Keyed on the result value, so the block reruns each time apiResult changes, and acts only on
    // Success.
    LaunchedEffect(viewModel.apiResult.value) {
        if (viewModel.apiResult.value is ApiResult.Success) {
            clearTemporaryFiles(context)
            // popUpTo login inclusive removes the existing login entry and every screen above it
            // before pushing login again, so back cannot return into registration.
            navController.navigate("login") { popUpTo("login") { inclusive = true } }
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        Text("确认注册信息（3/3）", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        LazyColumn(modifier = Modifier.weight(1f).padding(vertical = 12.dp)) {
            // Each row helper is given the same temp2 map and draws its part from it.
            item { with(InfoItemContent(temp2Data)) { Content() } }
            item { with(PhoneInfoItem(temp2Data)) { invoke() } }
            item { with(PlateNumberInfoItem(temp2Data)) { invoke() } }
            item { with(TruckLengthInfoItem(temp2Data)) { invoke() } }
            item { with(TruckTypeInfoItem(temp2Data)) { invoke() } }
        }
        TextButton(onClick = { showDisclaimerDialog.value = true }) { Text("免责声明") }
        (viewModel.apiResult.value as? ApiResult.Error)?.let {
            Text(it.message, color = MaterialTheme.colorScheme.error)
        }
        // Disabled while isLoading is true, so the submit cannot be pressed again during a
        // request.
        Button(
            onClick = { viewModel.registerDriver(context) },
            enabled = !viewModel.isLoading.value,
            modifier = Modifier.fillMaxWidth()
        ) {
            with(ConfirmButtonContent(viewModel)) { invoke() }
        }
    }

    // Dismissing only hides the dialog; the 免责声明 button sets the flag again to reopen it.
    if (showDisclaimerDialog.value) {
        Dialog(onDismissRequest = { showDisclaimerDialog.value = false }) {
            DisclaimerSurface(disclaimerText, showDisclaimerDialog)()
        }
    }
}
