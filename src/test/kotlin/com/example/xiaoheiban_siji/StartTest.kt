/*
 * Checks the start route: without a saved token MainActivity opens on the welcome screen, and
 * after a login through TestBackend it opens directly on the freight search.
 */
package com.example.xiaoheiban_siji

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun opensOnWelcomeWithoutToken() {
        TestBackend.launch()
        rule.onNodeWithText("欢迎使用").assertIsDisplayed()
    }

    @Test
    fun opensOnHomeWithToken() {
        TestBackend.loggedIn()
        TestBackend.launch()
        rule.onNodeWithText("货源搜索").assertIsDisplayed()
    }
}
