package com.example.xiaoheiban_siji

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Styles the app's plain texts: a run between a pair of ** markers is bold, and the markers
 * themselves are dropped. An unpaired marker leaves the rest of the text bold.
 */
fun parseAndStyleText(text: String): AnnotatedString = buildAnnotatedString {
    // Parts at odd indices sat between markers. For example, "a**b**c" splits into a, b, c, and
    // only b is bold.
    text.split("**").forEachIndexed { index, part ->
        if (index % 2 == 1) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(part) } else append(part)
    }
}
