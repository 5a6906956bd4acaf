/*
 * Checks that parseAndStyleText removes the ** markers and bolds the text between each pair.
 */
package com.example.xiaoheiban_siji

import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test

class ParseAndStyleTextTest {
    @Test
    fun runsBetweenMarkerPairsAreBoldAndTheMarkersGo() {
        val styled = parseAndStyleText("**标题**\n正文**重点**结尾")
        // Example: 标题 covers 0 to 2; the newline and 正文 take 2 to 5; so 重点 covers 5 to 7, with the
        // end exclusive.
        assertEquals("标题\n正文重点结尾", styled.text)
        assertEquals(
            listOf(0 to 2, 5 to 7),
            styled.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { it.start to it.end }
        )
    }
}
