/*
 * Lays out the signed-in home screen: a top bar whose title and back arrow follow the selected
 * page, a bottom bar that switches pages, and a body that shows one of four pages. The top-bar
 * menu only sets boolean flags. Each flag is tested after the Scaffold and, when true, draws its
 * dialog over the screen; each dialog clears its own flag to close. The account actions (deleting
 * a cargo entry, deregistering, logging out) run from these dialogs, and the first two are
 * launched in this composable's coroutine scope.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch

/**
 * 首页：顶部菜单，底部三个页面按钮；selectedPage 不在 0..2 时显示货源搜索，
 * 0 历史记录，1 使用指南，2 反馈建议，返回键回到货源搜索
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(navController: NavHostController) {
    val context = LocalContext.current
    val application = context.applicationContext as Application
    // These view models are created inside a NavHost destination, so viewModel() scopes them to
    // the home back stack entry. They survive page switches and recomposition, and they are
    // cleared when home is popped, as the logout below does.
    val freightSearchViewModel: FreightSearchViewModel = viewModel(factory = FreightSearchViewModelFactory(application))
    val orderViewModel: OrderViewModel = viewModel(factory = OrderViewModelFactory(application))
    val loginViewModel: LoginViewModel = viewModel(factory = LoginViewModelFactory(application))
    // This scope is cancelled when HomeScreen leaves composition, so a delete or deregister
    // request still running then is cancelled with it.
    val scope = rememberCoroutineScope()
    // Starts at -1, the search page. rememberSaveable keeps the chosen page across configuration
    // changes, while the dialog flags below use plain remember and are closed again after one.
    val selectedPage = rememberSaveable { mutableIntStateOf(-1) }

    val showMenu = remember { mutableStateOf(false) }
    val showFAQDialog = remember { mutableStateOf(false) }
    val showLogicDiagram = remember { mutableStateOf(false) }
    val showDeregisterDialog = remember { mutableStateOf(false) }
    val showDisclaimerDialog = remember { mutableStateOf(false) }
    val showCompanyProfileDialog = remember { mutableStateOf(false) }
    val showPrivacyPolicyDialog = remember { mutableStateOf(false) }
    val showDeleteCargoDialog = remember { mutableStateOf(false) }
    val showLogoutDialog = remember { mutableStateOf(false) }

    // Both texts are read from assets once, on first composition, whether or not their dialogs are
    // ever opened.
    val disclaimerText = remember { mutableStateOf(readAssetText(context, "disclaimer.txt")) }
    val privacyPolicyText = remember { mutableStateOf(readAssetText(context, "privacy_policy.txt")) }
    val cargoIdInput = remember { mutableStateOf("") }
    // null means no request has been made yet. Loading, Success and Error then decide whether the
    // dialog buttons below are enabled.
    val deleteResult = remember { mutableStateOf<ApiResult<DeleteCargoResponse>?>(null) }
    val deregisterResult = remember { mutableStateOf<ApiResult<BaseResponse>?>(null) }

    // Back is intercepted only while one of pages 0 to 2 is open. On the search page it falls
    // through to the default back handling.
    BackHandler(enabled = selectedPage.intValue in 0..2) { selectedPage.intValue = -1 }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        when (selectedPage.intValue) {
                            0 -> "历史记录"
                            1 -> "使用指南"
                            2 -> "反馈建议"
                            else -> "货源搜索"
                        }
                    )
                },
                navigationIcon = {
                    if (selectedPage.intValue in 0..2) {
                        IconButton(onClick = { selectedPage.intValue = -1 }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                        }
                    }
                },
                actions = {
                    HomeScreenTopBarMenu(
                        showMenu, navController, context, showFAQDialog, showLogicDiagram,
                        showDeregisterDialog, showDisclaimerDialog, showCompanyProfileDialog,
                        showPrivacyPolicyDialog, showDeleteCargoDialog, showLogoutDialog
                    )
                }
            )
        },
        bottomBar = { BottomAppBar { BottomAppBarLambda(selectedPage)(this) } }
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Pages are swapped by when, so the page left behind leaves composition and loses its
            // remembered UI state. The view models passed in from above keep their data.
            when (selectedPage.intValue) {
                0 -> OrderHistoryPage(orderViewModel)
                1 -> AssetTextPage("guide.txt")
                2 -> AssetTextPage("feedback.txt")
                else -> FreightSearchPage(freightSearchViewModel)
            }
        }
    }

    if (showFAQDialog.value) {
        InfoTextDialog("faq.txt", onClose = { showFAQDialog.value = false })
    }
    // Reuses InfoTextDialog and fills its image slot with a drawable of fixed height, shown above
    // the text.
    if (showLogicDiagram.value) {
        InfoTextDialog("logic_diagram.txt", onClose = { showLogicDiagram.value = false }) {
            Image(painterResource(R.drawable.big), contentDescription = "使用流程图", modifier = Modifier.fillMaxWidth().height(96.dp))
        }
    }
    if (showCompanyProfileDialog.value) {
        InfoTextDialog("company_profile.txt", onClose = { showCompanyProfileDialog.value = false })
    }
    if (showDisclaimerDialog.value) {
        Dialog(onDismissRequest = { showDisclaimerDialog.value = false }) {
            Surface(shape = RoundedCornerShape(8.dp)) { DisclaimerDialogContent(disclaimerText, showDisclaimerDialog)() }
        }
    }
    if (showPrivacyPolicyDialog.value) {
        Dialog(onDismissRequest = { showPrivacyPolicyDialog.value = false }) {
            PrivacyPolicySurface(privacyPolicyText, showPrivacyPolicyDialog)()
        }
    }
    // close also drops the last result, so the dialog reopens with no message; the typed cargo id
    // is kept.
    if (showDeleteCargoDialog.value) {
        val close = {
            showDeleteCargoDialog.value = false
            deleteResult.value = null
        }
        // The delete button stays disabled while the id is empty or a request is Loading, so a
        // second delete cannot start during one request.
        AlertDialog(
            onDismissRequest = close,
            title = { Text("删除货源") },
            text = {
                Column {
                    OutlinedTextField(
                        cargoIdInput.value, { cargoIdInput.value = it },
                        label = { Text("货源ID") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                    ResultText(deleteResult) { it.message }
                }
            },
            confirmButton = {
                Button(
                    onClick = {
                        scope.launch {
                            // toIntOrNull gives null for text such as "12a" or for a number too
                            // large for Int ("99999999999"), and that null is passed to
                            // DeleteCargoAction as is; "123" becomes 123.
                            DeleteCargoAction(context, deleteResult, cargoIdInput.value.toIntOrNull(), cargoIdInput)(this)
                        }
                    },
                    enabled = cargoIdInput.value.isNotEmpty() && deleteResult.value !is ApiResult.Loading
                ) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = close) { Text("关闭") } }
        )
    }
    if (showDeregisterDialog.value) {
        // The confirm button is enabled only before the first attempt or after an Error, so it
        // cannot run again while Loading or after Success. Cancel closes the dialog without
        // clearing deregisterResult.
        AlertDialog(
            onDismissRequest = { showDeregisterDialog.value = false },
            title = { Text("注销账户") },
            text = {
                Column {
                    Text("注销后账号数据将被删除且不可恢复，确定注销吗？")
                    ResultText(deregisterResult) { it.message }
                }
            },
            confirmButton = {
                Button(
                    onClick = { scope.launch { deregisterAndLogout(context, loginViewModel, navController, deregisterResult) } },
                    enabled = deregisterResult.value == null || deregisterResult.value is ApiResult.Error
                ) { Text("确定注销") }
            },
            dismissButton = { TextButton(onClick = { showDeregisterDialog.value = false }) { Text("取消") } }
        )
    }
    if (showLogoutDialog.value) {
        // Steps run in this order: close the dialog, call clearAuthToken, then navigate to
        // welcome, popping home inclusively so back from welcome cannot return to home.
        AlertDialog(
            onDismissRequest = { showLogoutDialog.value = false },
            title = { Text("退出登录") },
            text = { Text("确定退出登录吗？") },
            confirmButton = {
                Button(onClick = {
                    showLogoutDialog.value = false
                    loginViewModel.clearAuthToken()
                    navController.navigate("welcome") { popUpTo("home") { inclusive = true } }
                }) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { showLogoutDialog.value = false }) { Text("取消") } }
        )
    }
}

