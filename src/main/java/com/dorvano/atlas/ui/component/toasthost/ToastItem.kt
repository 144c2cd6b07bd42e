/*
 * Shows one toast inside a host. ToastItem holds a toast's id, message, icon and lifecycle state,
 * and the ToastItem composable places, animates and handles swipes for it. The host passes a
 * ToastPosition whose vertical offset and side padding are animated. A REMOVING state fades and
 * shrinks the card. While the toast is VISIBLE and dismiss is enabled, upward drags move the card,
 * and on release it either calls onDismiss or slides back.
 */
package com.dorvano.atlas.ui.component.toasthost

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.IntOffset
import com.dorvano.atlas.ui.component.ToastSettings
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each new toast gets a random UUID string id unless one is given, so two toasts with the same
 * message still compare unequal and keep separate animation labels and remembered state.
 */
internal data class ToastItem(
    internal val id: String = UUID.randomUUID().toString(),
    private val message: String,
    private val icon: ToastIcon,
    internal val state: ToastItemState = ToastItemState.VISIBLE,
) {
    internal val itemId: String get() = id
    internal val itemMessage: String get() = message
    internal val toastIcon: ToastIcon get() = icon
    internal val itemState: ToastItemState get() = state
}


@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun ToastItem(
    toast: ToastItem,
    position: ToastPosition,
    settings: ToastSettings,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
) {
    val isRemoving = toast.itemState == ToastItemState.REMOVING

    val animatedOffsetY by animateDpAsState(
        targetValue = position.offsetY,
        label = "offset_${toast.itemId}"
    )
    val animatedHorizontalPadding by animateDpAsState(
        targetValue = position.horizontalPadding,
        label = "horizontalPadding_${toast.itemId}"
    )

    // REMOVING animates alpha from 1 to 0 and scale from 1 to 0.8.
    val alpha by animateFloatAsState(
        targetValue = if (isRemoving) 0f else 1f,
        label = "alpha_${toast.itemId}"
    )
    val scale by animateFloatAsState(
        targetValue = if (isRemoving) 0.8f else 1f,
        label = "scale_${toast.itemId}"
    )

    // The drag values are remembered per itemId, so they reset when this call site starts showing
    // a different toast. dragOffsetAnim is the live vertical drag in pixels, and dragOffset and
    // measuredWidth record the touch x and the card width when the drag starts.
    val dragOffsetAnim = remember(toast.itemId) { Animatable(0f) }
    var dragOffset by remember(toast.itemId) { mutableFloatStateOf(0f) }
    var measuredWidth by remember(toast.itemId) { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .layout { measurable, constraints ->
                val horizontalPaddingPx = animatedHorizontalPadding.roundToPx()
                // Example: with a maxWidth of 400 px and 16 px padding, the content is measured at
                // up to 368 px, reported as its width plus 32 px, and placed 16 px from the left.
                val availableWidth = constraints.maxWidth - (horizontalPaddingPx * 2)

                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = 0,
                        maxWidth = availableWidth
                    )
                )

                layout(placeable.width + (horizontalPaddingPx * 2), placeable.height) {
                    placeable.place(x = horizontalPaddingPx, y = 0)
                }
            }
            .offset {
                // The drag offset is added to the animated stack offset and truncated to whole
                // pixels.
                IntOffset(0, animatedOffsetY.roundToPx() + dragOffsetAnim.value.toInt())
            }
            .graphicsLayer {
                this.alpha = alpha
                if (!isRemoving) {
                    // measuredWidth stays 0 until the first drag starts, so before any drag the
                    // card uses the plain scale animation.
                    if (measuredWidth > 0 && settings.isDismissEnabled) {
                        val progress = (dragOffsetAnim.value / settings.dismissThresholdValue).coerceIn(0f, 1f)
                        if (settings.isRotationEnabled) {
                            // Tilt away from the side of the toast where the drag started
                            val ratio = (dragOffset / measuredWidth).coerceIn(0f, 1f)
                            // Example: a touch at 100 px on a 400 px card gives a ratio of 0.25
                            // and a positive tilt, while a touch at 300 px gives 0.75 and a
                            // negative tilt.
                            val direction = if (ratio < 0.5f) 1f else -1f
                            rotationZ = settings.maxTiltAngleValue * progress * direction
                        }
                        // The card shrinks in step with progress, down to 0.95 at full progress.
                        val adaptiveScale = 1f - (0.05f * progress)
                        scaleX = adaptiveScale
                        scaleY = adaptiveScale
                    } else {
                        scaleX = scale
                        scaleY = scale
                    }
                } else {
                    scaleX = scale
                    scaleY = scale
                }
            }
            .then(
                if (settings.isDismissEnabled && toast.itemState == ToastItemState.VISIBLE) {
                    Modifier.pointerInput(toast.itemId) {
                        detectDragGestures(
                            onDragStart = { offset ->
                                dragOffset = offset.x
                                measuredWidth = size.width
                            },
                            onDragEnd = {
                                if (dragOffsetAnim.value < settings.dismissThresholdValue) {
                                    onDismiss()
                                } else {
                                    scope.launch { dragOffsetAnim.animateTo(0f) }
                                }
                            },
                        ) { change, scrollOffset ->
                            change.consume()
                            // Only upward drags move the toast
                            val newOffset = dragOffsetAnim.value + scrollOffset.y
                            // Clamping at 0 stops downward drags from pushing the card below its
                            // slot. snapTo jumps without animating, so the card follows the
                            // finger.
                            val clampedOffset = newOffset.coerceAtMost(0f)
                            scope.launch { dragOffsetAnim.snapTo(clampedOffset) }
                        }
                    }
                } else {
                    Modifier
                }
            )
    ) {
        ToastContent(
            text = toast.itemMessage,
            icon = toast.toastIcon
        )
    }
}
