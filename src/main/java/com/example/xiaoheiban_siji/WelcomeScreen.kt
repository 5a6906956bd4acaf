/*
 * Shows the agreement text from assets in a scrolling area and keeps the continue button disabled
 * until the reader reaches its end. A snapshotFlow over the scroll position and its maximum calls
 * checkScrollToBottom, which decides the value of isScrollToBottom. The button's enabled flag and
 * its label both read that state. Clicking the button navigates to the "login" route.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

/**
 * 欢迎页：用户协议，滚动到底部后按钮才可用，点击进入登录页
 */
@Composable
fun WelcomeScreen(navController: NavHostController) {
    val context = LocalContext.current
    // remember reads the asset once when the screen enters composition, not on every
    // recomposition.
    val agreementText = remember { readAssetText(context, "agreement.txt") }
    val scrollState = rememberScrollState()
    val isScrollToBottom = remember { mutableStateOf(false) }
    // Re-checked on every scroll and once the text's height is known.
    LaunchedEffect(scrollState) {
        // snapshotFlow emits only when the pair changes, so repeated frames at the same position
        // do not re-run the check.
        snapshotFlow { scrollState.value to scrollState.maxValue }
            .collect { checkScrollToBottom(scrollState, isScrollToBottom) }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            text = "欢迎使用",
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        // weight(1f) gives the text all the height left between the title and the button, so the
        // text scrolls inside that area while the button stays on screen.
        Text(
            text = parseAndStyleText(agreementText),
            fontSize = 14.sp,
            modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState)
        )
        Button(
            onClick = { navController.navigate("login") },
            enabled = isScrolledToBottom(isScrollToBottom),
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
        ) {
            WelcomeButtonText(isScrollToBottom)
        }
    }
}
