/*
 * Tests the path from the welcome agreement to the login screen and both login modes against the
 * stub backend. openLogin launches without a token, scrolls the agreement and continues, so each
 * login test starts on 司机登录. Success is checked by reaching 货源搜索 and by the token in the file
 * matching the one in preferences. Failure is checked by the server's message and by the absence
 * of a token file.
 */
package com.example.xiaoheiban_siji

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun welcomeButtonWaitsForTheEndOfTheAgreement() {
        TestBackend.launch()
        // Before scrolling, the button reads 请阅读完整内容 and is disabled; after reaching the end, its
        // label becomes 同意并继续.
        rule.onNodeWithText("请阅读完整内容").assertIsNotEnabled()
        rule.scrollAgreementToEnd()
        rule.onNodeWithText("同意并继续").assertIsEnabled()
        rule.click("同意并继续")
        rule.onNodeWithText("司机登录").assertIsDisplayed()
    }

    @Test
    fun passwordLoginGoesHomeAndKeepsTheTokens() {
        val phone = TestBackend.registeredDriver()
        rule.openLogin()
        rule.type("手机号", phone)
        rule.type("密码", "123456")
        rule.click("登录")
        rule.waitForText("货源搜索")
        assertTrue(TestBackend.hasFile("refreshToken.txt"))
        // Login must write the same access token to both the file and the preferences.
        assertEquals(readAccessToken(TestBackend.context), TestBackend.prefsToken())
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndStays() {
        val phone = TestBackend.registeredDriver()
        rule.openLogin()
        rule.type("手机号", phone)
        rule.type("密码", "wrong")
        rule.click("登录")
        rule.waitForText("手机号或密码错误", substring = true)
        rule.onNodeWithText("司机登录").assertIsDisplayed()
        assertFalse(TestBackend.hasFile("accessToken.txt"))
    }

    @Test
    fun smsLoginWithTheCodeTheServerSent() {
        val phone = TestBackend.registeredDriver()
        rule.openLogin()
        rule.click("验证码登录")
        // Before a phone number is typed, the send-code button is disabled.
        rule.onNodeWithText("获取验证码").assertIsNotEnabled()
        rule.type("手机号", phone)
        rule.click("获取验证码")
        // sentCode reads the six-digit code out of the stub's 验证码已发送 hint.
        rule.type("验证码", rule.sentCode())
        rule.click("登录")
        rule.waitForText("货源搜索")
        assertEquals(readAccessToken(TestBackend.context), TestBackend.prefsToken())
    }

    @Test
    fun disclaimerOpensAndCloses() {
        rule.openLogin()
        rule.click("免责声明")
        rule.waitForText("关闭")
        rule.click("关闭")
        // The test passes only once no 关闭 node remains, meaning the dialog has closed.
        rule.waitUntil { rule.onAllNodesWithText("关闭").fetchSemanticsNodes().isEmpty() }
    }
}
