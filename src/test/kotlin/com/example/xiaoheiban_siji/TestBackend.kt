package com.example.xiaoheiban_siji

import android.app.Application
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import stubs.StubBackend
import java.util.concurrent.atomic.AtomicInteger

/** Test helpers: the stub backend, started once per test JVM before RetrofitClient's first use. */
object TestBackend {
    /**
     * Lazy, so the stub starts once on a free port (0) and api.base.url is set before
     * RetrofitClient first reads it. Every helper touches started first.
     */
    private val started by lazy { System.setProperty("api.base.url", StubBackend().start(0)) }
    /**
     * Counter for newPhone, shared by all tests in the JVM. The first call gives 13610000001, the
     * next 13610000002.
     */
    private val phones = AtomicInteger()

    val context: Application get() = ApplicationProvider.getApplicationContext()

    /** A phone number no other test uses. */
    fun newPhone(): String = "136" + (10_000_000 + phones.incrementAndGet())

    /** Registers a driver through the app's API and returns the phone (password 123456). */
    fun registeredDriver(phone: String = newPhone()): String = runBlocking {
        // Touched only to force the lazy start.
        started
        RetrofitClient.instance.register(
            RegisterRequest("测试司机", phone, "123456", "driver", "110101199001011234", "D9900001", "沪C12345", 9.6, "厢式货车")
        )
        phone
    }

    /** Logs [phone] in through the API and stores the tokens as the login screen does. */
    fun loggedIn(phone: String = registeredDriver()): String = runBlocking {
        started
        // !! fails the test at once if the login returns no body.
        val body = RetrofitClient.instance.login(LoginRequest(phone, "123456")).body()!!
        // Both stores are written: the prefs token and the access token file.
        LoginViewModel(context).saveAuthToken(body.accessToken)
        saveAccessToken(context, body.accessToken)
        phone
    }

    /** The access token that login stored, as the app sends it. */
    fun token(): String = readAccessToken(context)!!

    fun launch(): ActivityScenario<MainActivity> {
        started
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Looks in the app's internal files directory.
     */
    fun hasFile(name: String): Boolean = context.getFileStreamPath(name).exists()

    /**
     * Null when no token is stored under AUTH_TOKEN.
     */
    fun prefsToken(): String? =
        context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE).getString("AUTH_TOKEN", null)
}

/**
 * Polls for up to 10 s by default, since server responses arrive asynchronously.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** Clicks the node showing [text], first scrolling it into view where it sits in a scrolling column. */
fun ComposeTestRule.click(text: String) {
    val node = onNodeWithText(text)
    // Scrolls only when the text sits inside a scrollable ancestor, because performScrollTo fails
    // without one.
    if (onAllNodes(hasText(text) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) node.performScrollTo()
    node.performClick()
}

/**
 * Replaces the field's whole text, so typing into the same field again overwrites rather than
 * appends.
 */
fun ComposeTestRule.type(label: String, text: String) =
    onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)

/**
 * 100_000 px is enough to reach the end. This matches the single scrollable node on the welcome
 * screen.
 */
fun ComposeTestRule.scrollAgreementToEnd() =
    onNode(hasScrollAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 100_000f) }

/** Starts the app without a token and goes from welcome to login. */
fun ComposeTestRule.openLogin() {
    TestBackend.launch()
    scrollAgreementToEnd()
    click("同意并继续")
    waitForText("司机登录")
}

/** Waits for the send-code message and returns the code that the stub put in its hint. */
fun ComposeTestRule.sentCode(previous: String? = null): String {
    // lastOrNull takes the newest message and extracts the first six-digit run from its text.
    fun shown() = onAllNodesWithText("验证码已发送", substring = true).fetchSemanticsNodes().lastOrNull()
        ?.let { Regex("\\d{6}").find(it.config[SemanticsProperties.Text].joinToString())?.value }
    // Passing previous lets a caller wait for a fresh code after resending.
    waitUntil(10_000) { shown().let { it != null && it != previous } }
    return shown()!!
}

/** Opens the home screen's top-bar menu and picks [item]. */
fun ComposeTestRule.menu(item: String) {
    // The menu items exist only after the top bar menu is opened.
    onNodeWithContentDescription("菜单").performClick()
    click(item)
}
