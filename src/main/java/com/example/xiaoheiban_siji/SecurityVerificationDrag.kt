/*
 * Handles the slider-puzzle drag. Each drag event moves the piece horizontally, clamped to between
 * 0 and maxOffset, and checks whether the piece's centre lies within tolerancePx of targetPx. That
 * result is mirrored into showSuccess. Because this is a PointerInputScope extension, it must run
 * inside a pointerInput block, and it updates the caller's shared state objects in place.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 安全验证拖动手势检测
 * 流程位置：修改手机号 -> 安全验证弹窗 -> 拖动滑块验证
 * 功能：处理滑块拖动逻辑，验证是否到达目标区域
 * 参数说明：
 * - isVerified: 滑块是否处于目标区域
 * - maxOffset: 滑块最大偏移量
 * - targetPx / tolerancePx: 目标中心位置及允许误差
 * - offsetX: 滑块当前偏移量
 * - puzzleWidth: 滑块宽度
 * - showSuccess: 是否显示成功提示
 * 作用：实时计算滑块位置，判断是否在目标区域内，拖动结束时提示验证结果
 */
suspend fun PointerInputScope.detectSecurityVerificationDrag(
    context: Context,
    isVerified: MutableState<Boolean>,
    maxOffset: Float,
    density: Density,
    targetPx: Float,
    tolerancePx: Float,
    offsetX: MutableFloatState,
    puzzleWidth: Dp,
    showSuccess: MutableState<Boolean>
) {
    // Only dragAmount.x is used, so vertical movement never moves the piece.
    detectDragGestures(
        onDragEnd = {
            if (isVerified.value) {
                // The toast reflects the last drag position only. Releasing outside the target
                // shows nothing and leaves isVerified false.
                Toast.makeText(context, "验证成功", Toast.LENGTH_SHORT).show()
            }
        },
        onDrag = { _, dragAmount ->
            // 更新偏移量
            val newOffsetX = (offsetX.floatValue + dragAmount.x).coerceIn(0f, maxOffset)
            offsetX.floatValue = newOffsetX

            // 计算滑块中心位置
            val puzzleCenterX = newOffsetX + with(density) { puzzleWidth.toPx() } / 2

            // 判断是否进入目标区域
            isVerified.value = puzzleCenterX <= targetPx + tolerancePx &&
                    targetPx - tolerancePx <= puzzleCenterX

            // 同步成功提示状态
            if (isVerified.value && !showSuccess.value) {
                // Example: the target is 300, the tolerance is 10 and the piece is 40.dp wide at
                // density 2, which gives 80px and a half-width of 40. An offset of 255 puts the
                // centre at 295, which is inside the target. An offset of 275 puts the centre at
                // 315, which is outside.
                showSuccess.value = true
            } else if (!isVerified.value && showSuccess.value) {
                // The state is written only when it differs from isVerified, so repeated drag
                // events inside or outside the target cause no redundant state changes.
                showSuccess.value = false
            }
        }
    )
}
