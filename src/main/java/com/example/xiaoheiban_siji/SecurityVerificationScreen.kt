/*
 * Slider check shown before the phone-number change. A piece starts at the track's left edge and
 * is dragged toward a target box placed at random. Sizes are set in dp, then turned into pixels,
 * because offsets and drag positions are pixel values. detectSecurityVerificationDrag receives the
 * limits and the isVerified, showSuccess and offsetX states. Once isVerified is true, 继续 leaves a
 * securityVerified flag for the previous screen and pops back.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * 安全验证（修改手机号前）：把滑块拖进目标框；验证通过后"继续"回到用户信息页，
 * 并通过上一页的 savedStateHandle 打开原手机号验证
 */
@Composable
fun SecurityVerificationScreen(navController: NavHostController) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The track and piece sizes are fixed in dp; every pixel value below is derived from them.
    val trackWidth = 260.dp
    val puzzleWidth = 48.dp
    // The target's centre lies somewhere in the right half of the track.
    val targetFraction = remember { 0.5f + Random.nextFloat() * 0.35f }
    val isVerified = remember { mutableStateOf(false) }
    val showSuccess = remember { mutableStateOf(false) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    // Recomputed on each recomposition from the current density, so the pixel values follow the
    // screen's density.
    val trackPx = with(density) { trackWidth.toPx() }
    val puzzlePx = with(density) { puzzleWidth.toPx() }
    // Pixel position of the target's centre. With fraction 0.6 on the 260 dp track, the centre is
    // at 156 dp, and the target box's left edge at 156 - 24 = 132 dp.
    val targetPx = trackPx * targetFraction
    // The allowed miss, 6 dp in pixels, is passed to the drag detector together with targetPx.
    val tolerancePx = with(density) { 6.dp.toPx() }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("安全验证", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text("请拖动滑块，使其与方框重合")
        Box(
            modifier = Modifier.width(trackWidth).height(puzzleWidth)
                .background(Color(0xFFE0E0E0), RoundedCornerShape(8.dp))
        ) {
            // Offset by half a piece so the box's centre, not its left edge, sits at targetPx.
            Box(
                modifier = Modifier.offset { IntOffset((targetPx - puzzlePx / 2).roundToInt(), 0) }
                    .size(puzzleWidth)
                    .border(2.dp, Color(0xFFFF9800), RoundedCornerShape(6.dp))
                    .testTag("securityTarget")
            )
            // The piece's left edge is at offsetX pixels, starting at 0.
            Box(
                modifier = Modifier.offset { IntOffset(offsetX.floatValue.roundToInt(), 0) }
                    .size(puzzleWidth)
                    .background(if (showSuccess.value) Color(0xFF4CAF50) else Color(0xFF1E88E5), RoundedCornerShape(6.dp))
                    .testTag("securityPiece")
                    .pointerInput(Unit) {
                        // trackPx - puzzlePx is the furthest the piece's left edge can go while
                        // staying inside the track: 260 - 48 = 212 dp.
                        detectSecurityVerificationDrag(
                            context, isVerified, trackPx - puzzlePx, density, targetPx, tolerancePx,
                            offsetX, puzzleWidth, showSuccess
                        )
                    }
            )
        }
        if (showSuccess.value) Text("验证成功", color = Color(0xFF4CAF50))
        Button(
            onClick = {
                navController.previousBackStackEntry?.savedStateHandle?.set("securityVerified", true)
                navController.popBackStack()
            },
            enabled = isVerified.value
        ) {
            Text("继续")
        }
    }
}
