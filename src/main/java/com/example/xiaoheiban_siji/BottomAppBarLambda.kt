/*
 * Draws a row of three equal-width tab buttons tied to one shared integer page index. Each
 * button's click writes its own fixed index (0, 1 or 2) into selectedPage. Each button also reads
 * that same state to pick its colors, so a click recomposes the row with only the matching button
 * filled and the rest transparent. The state is passed in by the caller, so any other code holding
 * it sees the same selection.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds only the selection state; an instance is called like a composable function that takes a
 * RowScope.
 */
internal class BottomAppBarLambda(
    private val selectedPage: MutableIntState
) {
    @Composable
    operator fun invoke(bottomAppBarScope: RowScope) {
        // SpaceEvenly has little visible effect because the weighted buttons take all free width,
        // so the spacers and paddings alone set the gaps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // This button is highlighted only when the index is 0. An index outside 0..2 leaves
            // all three buttons transparent with black text. Zero elevation and zero content
            // padding keep unselected buttons flat, so the label is inset only by the Text's own
            // 8.dp padding.
            Button(
                onClick = { selectedPage.intValue = 0 },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 2.dp)
                    .height(36.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedPage.intValue == 0) Color(0xFF1E88E5) else Color.Transparent,
                    contentColor = if (selectedPage.intValue == 0) Color.White else Color.Black
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(0.dp)
            ) { Text("历史记录", style = MaterialTheme.typography.labelLarge, maxLines = 2, modifier = Modifier.padding(horizontal = 8.dp)) }
            // Each neighbour's 2.dp side padding plus this 4.dp spacer gives 8.dp between adjacent
            // buttons.
            Spacer(Modifier.width(4.dp))
            // Same styling as the first button, highlighted for index 1.
            Button(
                onClick = { selectedPage.intValue = 1 },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 2.dp)
                    .height(36.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedPage.intValue == 1) Color(0xFF1E88E5) else Color.Transparent,
                    contentColor = if (selectedPage.intValue == 1) Color.White else Color.Black
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(0.dp)
            ) { Text("使用指南", style = MaterialTheme.typography.labelLarge, maxLines = 2, modifier = Modifier.padding(horizontal = 8.dp)) }
            Spacer(Modifier.width(4.dp))
            // Same again for index 2. Since every button has weight 1f, each gets one third of the
            // width left after the spacers and padding.
            Button(
                onClick = { selectedPage.intValue = 2 },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 2.dp)
                    .height(36.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedPage.intValue == 2) Color(0xFF1E88E5) else Color.Transparent,
                    contentColor = if (selectedPage.intValue == 2) Color.White else Color.Black
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(0.dp)
            ) { Text("反馈建议", style = MaterialTheme.typography.labelLarge, maxLines = 2, modifier = Modifier.padding(horizontal = 8.dp)) }
        }
    }
}
