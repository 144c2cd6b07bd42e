/*
 * Applies one drag delta to a swipe card along the axis held in axisState, snapping the offset
 * with no animation, recording the direction and reporting the new offset through onDrag.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.food.core.models.neyesem.SwipeDirection

suspend fun cardDrag(
        offsetX: Animatable<Float, *>,
        dragOffset: Offset,
        maxX: Float,
        onDrag: (Offset) -> Unit,
        offsetY: Animatable<Float, *>,
        maxY: Float,
        axisState: MutableState<DragAxis>,
        direction: MutableState<SwipeDirection>
) {
    when (axisState.value) {
        DragAxis.Horizontal -> {
            // Clamped to [-maxX, maxX]: value 90 plus delta 20 with maxX 100 gives 100; a target
            // of exactly 0 counts as Left.
            val targetX = (offsetX.value + dragOffset.x).coerceIn(-maxX, maxX)
            offsetX.snapTo(targetX)
            setAnimDirection(direction, if (targetX > 0) SwipeDirection.Right else SwipeDirection.Left)
            onDrag(Offset(targetX, offsetY.value))
        }

        DragAxis.Vertical -> {
            // Only downward travel is allowed, because the offset is clamped to [0, maxY].
            val targetY = (offsetY.value + dragOffset.y).coerceIn(0f, maxY)
            offsetY.snapTo(targetY)
            setAnimDirection(direction, SwipeDirection.Down)
            onDrag(Offset(offsetX.value, targetY))
        }

        DragAxis.None -> {
        }
    }
}
