/*
 * End-to-end tests of the home screen's top-bar menu, run under Robolectric against the stub
 * backend through TestBackend. Most tests log a driver in through the API, launch MainActivity,
 * pick an item with menu(), then check a dialog's text, a toast, or the backend's state through
 * RetrofitClient. The account tests also check that the stored tokens are removed and that the app
 * returns to the welcome screen.
 */
package com.example.xiaoheiban_siji

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun eachInfoDialogOpensAndCloses() {
        TestBackend.loggedIn()
        TestBackend.launch()
        // Each pair is a menu item and a substring of its dialog. The wait after 关闭 makes sure a
        // dialog is gone before the next item opens, so one item's check cannot match text left
        // over from the previous dialog.
        mapOf(
            "常见问题" to "如何接单", "使用流程图" to "申请接单 → 联系货主", "免责声明" to "不是运输合同的当事方",
            "公司简介" to "客服时间", "隐私政策" to "我们收集的信息"
        ).forEach { (item, text) ->
            rule.menu(item)
            rule.waitForText(text, substring = true)
            rule.click("关闭")
            rule.waitUntil { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun privacyPolicyContentClosesByItsLabelledButton() {
        val shown = mutableStateOf(true)
        // Replaces the activity's content with the dialog alone, so only the labelled button can
        // set the passed shown state to false.
        TestBackend.launch().onActivity { it.setContent { PrivacyPolicyContent(mutableStateOf("我们收集的信息"), shown) } }
        rule.click("关闭")
        rule.waitUntil { !shown.value }
    }

    @Test
    fun checkForUpdateTellsTheInstalledVersion() {
        TestBackend.loggedIn()
        TestBackend.launch()
        rule.menu("检查更新")
        assertEquals("当前版本：1.0，暂无更新信息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingACargoSucceedsOnceThenShowsTheServersError() {
        TestBackend.loggedIn()
        // Accepts cargo 5 through the API with the logged-in driver's token before the app starts.
        runBlocking { RetrofitClient.instance.acceptOrder(5, TestBackend.token()) }
        TestBackend.launch()
        rule.menu("删除货源")
        rule.type("货源ID", "5")
        rule.click("删除")
        rule.waitForText("删除成功")
        rule.type("货源ID", "5")
        rule.click("删除")
        // The first delete removed the cargo, so the same ID now gets the server's 货源不存在 error.
        rule.waitForText("货源不存在", substring = true)
    }

    @Test
    fun deregisterRevokesTheAccountAndLandsOnWelcome() {
        val phone = TestBackend.loggedIn()
        TestBackend.launch()
        rule.menu("注销账户")
        rule.click("确定注销")
        rule.waitForText("欢迎使用")
        assertNull(TestBackend.prefsToken())
        assertFalse(TestBackend.hasFile("accessToken.txt"))
        // A login with the old password returns 401, so the account is revoked on the server and
        // not only cleared locally.
        val login = runBlocking { RetrofitClient.instance.login(LoginRequest(phone, "123456")) }
        assertEquals(401, login.code())
    }

    @Test
    fun logoutLandsOnWelcomeAndTheNextStartOpensWelcome() {
        TestBackend.loggedIn()
        val scenario = TestBackend.launch()
        rule.menu("退出登录")
        rule.click("确定")
        rule.waitForText("欢迎使用")
        assertTrue(TestBackend.prefsToken() == null && !TestBackend.hasFile("refreshToken.txt"))
        // A fresh launch after closing the scenario checks that the start route picks welcome once
        // no token remains.
        scenario.close()
        TestBackend.launch()
        rule.waitForText("欢迎使用")
    }
}
