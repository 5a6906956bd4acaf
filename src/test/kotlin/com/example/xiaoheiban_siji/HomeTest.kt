/*
 * Drives the home screen's freight search, order acceptance, order history and bottom-bar pages
 * against the stub backend. Each test starts from a driver logged in through TestBackend, or from
 * a token saved only to preferences, and launches MainActivity. It then types into labelled fields
 * and clicks by visible text. Results are checked only from what appears on screen, so the
 * expected strings must match the stub's freight data and error messages.
 */
package com.example.xiaoheiban_siji

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aSearchWithFiltersListsOnlyTheMatchingFreights() {
        TestBackend.loggedIn()
        TestBackend.launch()
        rule.type("出发地", "上海")
        rule.type("最大车长", "5")
        rule.click("搜索")
        rule.waitForText("上海 → 杭州")
        // Every freight row shows its route with " → ", so this counts rows; exactly one means the
        // origin and length filters excluded every other freight.
        assertEquals(1, rule.onAllNodesWithText(" → ", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun anAcceptedOrderShowsTheShippersPhoneAndJoinsTheHistory() {
        TestBackend.loggedIn()
        TestBackend.launch()
        rule.type("目的地", "重庆")
        rule.click("搜索")
        rule.waitForText("成都 → 重庆")
        rule.click("成都 → 重庆")
        rule.click("接单")
        // onNode needs exactly one toggleable node here, and the apply button stays disabled until
        // that node is checked.
        rule.onNodeWithText("申请接单").assertIsNotEnabled()
        rule.onNode(isToggleable()).performClick()
        rule.click("申请接单")
        rule.waitForText("货主电话：13700000003", substring = true)
        rule.click("确定")
        rule.click("历史记录")
        rule.waitForText("成都 → 重庆")
        rule.click("成都 → 重庆")
        rule.onNodeWithText("订单详情").assertIsDisplayed()
        rule.onNodeWithText("已接单").assertExists()
    }

    @Test
    fun anOrderTakenMeanwhileShowsTheServersRefusal() {
        TestBackend.loggedIn()
        TestBackend.launch()
        rule.type("出发地", "南京")
        rule.click("搜索")
        rule.waitForText("南京 → 合肥")
        // A second driver accepts order 7 after the list has loaded, so the app still shows the
        // order and its own apply meets the server's refusal.
        runBlocking {
            val otherDriver = RetrofitClient.instance.login(LoginRequest(TestBackend.registeredDriver(), "123456"))
            RetrofitClient.instance.acceptOrder(7, otherDriver.body()!!.accessToken)
        }
        rule.click("南京 → 合肥")
        rule.click("接单")
        rule.onNode(isToggleable()).performClick()
        rule.click("申请接单")
        rule.waitForText("该货源已被接单", substring = true)
        rule.onNodeWithText("接单失败").assertIsDisplayed()
    }

    @Test
    fun anEmptyOrderHistoryShowsTheServersMessage() {
        TestBackend.loggedIn()
        TestBackend.launch()
        rule.click("历史记录")
        rule.waitForText("暂无订单")
    }

    @Test
    fun aRestrictedAccountSeesTheRestrictedMessage() {
        // Logs in with this fixed number instead of a new one, and the search then shows the
        // restricted-account message.
        TestBackend.loggedIn("13900000000")
        TestBackend.launch()
        rule.click("搜索")
        rule.waitForText("您的账号已被限制使用\n请联系客服：400-800-0000")
    }

    @Test
    fun searchingWithoutAnAccessTokenShowsNotLoggedIn() {
        // Saves a token only to preferences and writes no access-token file, so the search finds
        // no access token and shows 未登录.
        LoginViewModel(TestBackend.context).saveAuthToken("token-without-file")
        TestBackend.launch()
        rule.click("搜索")
        rule.onNodeWithText("未登录").assertIsDisplayed()
    }

    @Test
    fun bottomBarPagesOpenAndBackReturnsToTheSearch() {
        TestBackend.loggedIn()
        TestBackend.launch()
        rule.click("使用指南")
        rule.onNodeWithText("1. 找货", substring = true).assertIsDisplayed()
        // The system back button from the guide and the back arrow from feedback must both return
        // to the search page.
        Espresso.pressBack()
        rule.onNodeWithText("货源搜索").assertIsDisplayed()
        rule.click("反馈建议")
        rule.onNodeWithText("客服时间", substring = true).assertIsDisplayed()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("货源搜索").assertIsDisplayed()
    }
}
