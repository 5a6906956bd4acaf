/*
 * Exercises the three-step sign-up: phone, code and password; then personal and vehicle data; then
 * a confirm page that submits. signUpUntilConfirm fills the first two steps, using a code read
 * from the stub's hint, and stops on the confirm page so each test chooses how to submit. The
 * tests check that the new account can log in, that the temporary files are gone, and that an
 * error keeps the user on the step where it occurred.
 */
package com.example.xiaoheiban_siji

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** From the login screen's link through both steps to the confirm screen. */
    private fun signUpUntilConfirm(phone: String) {
        rule.openLogin()
        rule.click("注册新账号")
        rule.type("手机号", phone)
        rule.click("获取验证码")
        rule.type("验证码", rule.sentCode())
        rule.type("密码", "abc123")
        rule.type("确认密码", "abc123")
        rule.click("下一步")
        rule.waitForText("注册（2/3）")
        // These six labelled fields make up step two; the 6.8 length is shown as 6.8米 on the
        // confirm page.
        listOf("姓名" to "王师傅", "身份证号" to "110101198505050055", "驾驶证号" to "D5500001",
            "车牌号" to "粤B88888", "车长（米）" to "6.8", "车型" to "平板车").forEach { (label, value) -> rule.type(label, value) }
        rule.click("下一步")
        rule.waitForText("确认注册信息（3/3）")
        rule.click("同意并继续")
    }

    @Test
    fun fullSignUpThenTheNewAccountLogsIn() {
        val phone = TestBackend.newPhone()
        signUpUntilConfirm(phone)
        listOf("王师傅", phone, "粤B88888", "6.8米", "平板车").forEach { rule.onNodeWithText(it).assertExists() }
        rule.click("确认提交")
        rule.waitForText("司机登录")
        // After a successful submit, neither temp1.txt nor temp2.txt may remain.
        assertFalse(TestBackend.hasFile("temp1.txt") || TestBackend.hasFile("temp2.txt"))
        rule.type("手机号", phone)
        rule.type("密码", "abc123")
        rule.click("登录")
        rule.waitForText("货源搜索")
    }

    @Test
    fun stepOneRefusesMismatchedPasswordsAndAWrongCode() {
        rule.openLogin()
        rule.click("注册新账号")
        rule.type("手机号", TestBackend.newPhone())
        // The password mismatch is caught on the page before any code check. Only after the
        // confirm password is fixed does the server's code error appear, and the page stays on
        // 1/3.
        rule.type("验证码", "000000")
        rule.type("密码", "abc123")
        rule.type("确认密码", "abc124")
        rule.click("下一步")
        rule.onNodeWithText("两次输入的密码不一致").assertExists()
        rule.type("确认密码", "abc123")
        rule.click("下一步")
        rule.waitForText("验证码错误或已失效")
        rule.onNodeWithText("注册（1/3）").assertExists()
    }

    @Test
    fun aPhoneAlreadyRegisteredShowsTheServersRefusal() {
        // registeredDriver has already registered this phone, so the final submit is refused and
        // the confirm page stays open.
        signUpUntilConfirm(TestBackend.registeredDriver())
        rule.click("确认提交")
        rule.waitForText("该手机号已注册", substring = true)
        rule.onNodeWithText("确认注册信息（3/3）").assertIsDisplayed()
    }
}
