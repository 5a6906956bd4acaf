/*
 * Tests the user-info screen reached from the home menu: its data, editing, and changing the phone
 * number. The phone change first passes a slider security check, which slide() drives with touch
 * input on the tagged piece and target. It then goes through the original-phone code step and the
 * new-phone step. Codes come from the stub's hint through sentCode, and results are checked both
 * on screen and with direct API calls.
 */
package com.example.xiaoheiban_siji

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openUserInfo(phone: String = TestBackend.loggedIn()) {
        TestBackend.launch()
        rule.menu("用户信息")
        // Waiting for the phone number makes sure the user's data has loaded before the test goes
        // on.
        rule.waitForText(phone)
    }

    /** Drags the slider piece so that it ends [missBy] px right of the target window's position. */
    private fun slide(missBy: Float) {
        val piece = rule.onNodeWithTag("securityPiece")
        // The first move goes just past the touch slop so the drag has started before positions
        // are measured; the second move then accounts for how far the piece already moved.
        piece.performTouchInput { down(center); moveBy(Offset(viewConfiguration.touchSlop + 1f, 0f)) }
        val pieceLeft = piece.fetchSemanticsNode().boundsInRoot.left
        val targetLeft = rule.onNodeWithTag("securityTarget").fetchSemanticsNode().boundsInRoot.left
        // Example: piece left at 20 and target left at 180 with missBy -40 gives a 120 px move,
        // releasing 40 px left of the target.
        piece.performTouchInput { moveBy(Offset(targetLeft - pieceLeft + missBy, 0f)); up() }
    }

    private fun passTheSecurityCheck() {
        rule.click("修改手机号")
        rule.waitForText("安全验证")
        slide(missBy = 0f)
        rule.click("继续")
        rule.waitForText("验证原手机号", substring = true)
    }

    @Test
    fun showsTheRegisteredDriversData() {
        openUserInfo()
        listOf("测试司机", "110101199001011234", "D9900001", "沪C12345", "9.6", "厢式货车").forEach {
            rule.onNodeWithText(it).assertExists()
        }
    }

    @Test
    fun anEditedPlateNumberIsSavedAndShownAfterTheReload() {
        openUserInfo()
        rule.click("编辑")
        rule.type("车牌号", "沪D99999")
        rule.click("保存")
        rule.waitForText("沪D99999")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // Reads the user info straight from the API to confirm the server stored the new plate,
        // not only the screen.
        val saved = runBlocking { RetrofitClient.instance.getUserInfo(TestBackend.token()) }.body()!!.data
        assertEquals("沪D99999", saved.vehicle_plate_number)
    }

    @Test
    fun theFullPhoneChangeLeavesTheNewPhoneThatThenLogsIn() {
        openUserInfo()
        passTheSecurityCheck()
        rule.click("获取验证码")
        val originalCode = rule.sentCode()
        rule.type("原手机号验证码", originalCode)
        rule.click("验证")
        rule.waitForText("绑定新手机号")
        val newPhone = TestBackend.newPhone()
        rule.type("新手机号", newPhone)
        rule.click("获取验证码")
        // Passing previous = originalCode makes sentCode wait for a new code instead of returning
        // the first one, which is still shown.
        rule.type("新手机号验证码", rule.sentCode(previous = originalCode))
        rule.click("提交")
        // Waits for the new-phone dialog to close before looking for the new number on the screen.
        rule.waitUntil { rule.onAllNodesWithText("绑定新手机号").fetchSemanticsNodes().isEmpty() }
        rule.waitForText(newPhone)
        val login = runBlocking { RetrofitClient.instance.login(LoginRequest(newPhone, "123456")) }
        assertEquals(200, login.code())
    }

    @Test
    fun aWrongOriginalCodeKeepsTheOriginalStepOpen() {
        openUserInfo()
        passTheSecurityCheck()
        rule.type("原手机号验证码", "000000")
        rule.click("验证")
        // waitForIdle inside the loop lets pending work run, so the toast can appear between
        // checks.
        rule.waitUntil(10_000) { rule.waitForIdle(); ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        rule.onNodeWithText("验证原手机号", substring = true).assertExists()
        rule.onNodeWithText("绑定新手机号").assertDoesNotExist()
    }

    @Test
    fun aSliderReleasedOutsideTheWindowDoesNotVerify() {
        openUserInfo()
        rule.click("修改手机号")
        rule.waitForText("安全验证")
        slide(missBy = -40f)
        // Released off the window, the slider leaves 继续 disabled and shows no 验证成功.
        rule.onNodeWithText("继续").assertIsNotEnabled()
        rule.onNodeWithText("验证成功").assertDoesNotExist()
    }
}
