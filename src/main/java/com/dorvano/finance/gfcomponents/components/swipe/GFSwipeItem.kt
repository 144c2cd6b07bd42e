/*
 * Renders a row whose foreground content slides left under a horizontal swipe to uncover a strip
 * of tappable action icons drawn on a same-height background row behind it. Swipe position lives
 * in a Material swipeable state with two anchors, closed at 0 and open at a negative pixel offset
 * sized from the icon count. When the hint flag is on, an endlessly reversing animation drives
 * that same state to show the icons. A snapshot flow on the state's animation flag reports reveals
 * to the caller. Icon taps close the row and pass the icon's id back.
 */
package com.dorvano.finance.gfcomponents.components.swipe

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.toImageRes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Composable whose foreground is dragged by the swipe state and whose background row takes its
 * height from the measured foreground, so the icons always match the content height.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("ComplexMethod")
fun GFSwipeItem(
    modifier: Modifier = Modifier,
    backgroundColor: Color = GFComposeColor.swipeBackground,
    initiallyRevealed: Boolean = true,
    swipeEnabled: Boolean = true,
    disableHint: Boolean,
    onItemRevealed: () -> Unit,
    onItemHidden: (() -> Unit)? = null,
    swipeItems: List<GFSwipeItemData>,
    onSwipeItemClicked: (Long) -> Unit,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current

    val scope = rememberCoroutineScope()

    // State 0 is the closed anchor and state 1 the open anchor in the anchor map built below.
    val swipeState = rememberSwipeableState(0)

    // Size of the foreground, written from its layout callback; it stays zero until the first
    // layout pass, so the background row starts at zero height.
    val intSize = remember {
        mutableStateOf(IntSize.Zero)
    }

    // Marks an animation the component started itself, so the reveal listener skips it and does
    // not report it as a user reveal.
    val wasRevealed = remember {
        mutableStateOf(false)
    }

    // Keyed on the initiallyRevealed argument, so a new value resets the hint flag to it.
    var swipeOpen by remember(initiallyRevealed) {
        mutableStateOf(initiallyRevealed)
    }

    // Read only as a DisposableEffect key; it changes only when initiallyRevealed does.
    val revealed by remember(initiallyRevealed) {
        mutableStateOf(initiallyRevealed)
    }

    // Open distance grows with the icon count: each icon adds spacing32 plus spacing32Alias, and
    // spacing24 is added once, so two icons give 2 × (spacing32 + spacing32Alias) + spacing24.
    val itemOffsetPx = with(density) {
        (Spacing.spacing32.toPx() * swipeItems.size) + (Spacing.spacing32Alias.toPx() * swipeItems.size)
    }

    val extraOffsetValuePx = with(density) {
        Spacing.spacing24.toPx()
    }

    val finalOffsetValuePx = itemOffsetPx + extraOffsetValuePx

    // Keys are pixel offsets and values are states; negative means the foreground moves left.
    val swipeOffsetAnchors = mapOf(0f to 0, -finalOffsetValuePx to 1)

    val finalSize = with(density) { intSize.value.height.toDp() }

    if (swipeOpen) {
        val infiniteTransition = rememberInfiniteTransition(label = String.emptyString())

        // Goes from 0 to the open offset and back, each leg waiting 1000 ms and then moving for
        // 500 ms.
        val animatedOffset by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = -finalOffsetValuePx,
            animationSpec = infiniteRepeatable(
                tween(durationMillis = 500, delayMillis = 1000, easing = LinearEasing),
                RepeatMode.Reverse
            ),
            label = String.emptyString()
        )

        // Drags the item along with the hint animation, then hides it after a pause
        LaunchedEffect(animatedOffset) {
            // Drags by the gap between the hint value and the current offset, so the swipe state
            // follows the animation instead of adding to its own position.
            swipeState.performDrag(animatedOffset - swipeState.offset.value)
            // Each new animatedOffset restarts this effect and cancels the pending wait, so the
            // lines below run only once the value has held still for 1500 ms.
            delay(1500L)
            swipeOpen = false
            onItemHidden?.invoke()
        }

        // Runs when the hint block leaves composition, such as when the hint flag turns off, or
        // when the key changes; it clears the hint and notifies only when initiallyRevealed is
        // true.
        DisposableEffect(revealed) {
            onDispose {
                if (initiallyRevealed) {
                    swipeOpen = false
                    onItemHidden?.invoke()
                }
            }
        }
    }

    LaunchedEffect(swipeState) {
        // Turns the swipe state's animation flag into a flow so each start and stop of an
        // animation is seen.
        snapshotFlow { swipeState.isAnimationRunning }.collect { isAnimating ->
            if (isAnimating && !wasRevealed.value) {
                onItemRevealed()
            } else if (!isAnimating) {
                // Resets the marker when an animation ends so the next animation from a user swipe
                // is reported again.
                wasRevealed.value = false
            }
        }
    }

    LaunchedEffect(disableHint) {
        if (!disableHint) {
            // Set before animating so the listener above ignores this closing animation.
            wasRevealed.value = true
            swipeState.animateTo(0)
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .swipeable(
                state = swipeState,
                anchors = swipeOffsetAnchors,
                orientation = Orientation.Horizontal,
                enabled = swipeEnabled,
                thresholds = { _, _ -> FractionalThreshold(1f) }
            )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .height(finalSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes the leftover width so the divider and icons sit against the right edge, under
            // the space the foreground uncovers.
            Box(Modifier.weight(1f))
            Divider(
                modifier = Modifier
                    .width(Spacing.spacing1)
                    .fillMaxHeight()
                    .padding(
                        vertical = Spacing.spacing12
                    ),
                color = GFComposeColor.divider
            )
            // The first icon gets spacing24 before it and later icons spacing32Alias; only the
            // last gets spacing24 after it.
            swipeItems.forEachIndexed { index, data ->
                GFImage(
                    modifier = Modifier
                        .padding(
                            start = if (index == 0) {
                                Spacing.spacing24
                            } else {
                                Spacing.spacing32Alias
                            },
                            end = if (index == swipeItems.lastIndex) {
                                Spacing.spacing24
                            } else {
                                Spacing.spacing0
                            }
                        )
                        .size(Spacing.spacing32, Spacing.spacing32Alias2)
                        .safeClickable {
                            // Clears the hint and snaps closed without animation before the caller
                            // is told which id was tapped.
                            swipeOpen = false
                            scope.launch {
                                swipeState.snapTo(0)
                            }
                            onSwipeItemClicked(data.id)
                        },
                    wrapper = data.icon,
                    colorFilter = data.iconColor?.let { ColorFilter.tint(it) }
                )
            }
        }
        // Foreground layer drawn after the icon row, so it covers it until moved; its opaque
        // background hides the icons at offset 0.
        Box(
            Modifier
                .offset {
                    // Only the horizontal position moves; the fractional offset is rounded to
                    // whole pixels for layout.
                    IntOffset(
                        swipeState.offset.value.roundToInt(),
                        0
                    )
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .background(backgroundColor)
                .onGloballyPositioned { coordinates ->
                    intSize.value = coordinates.size
                }
        ) {
            content()
        }
    }
}

@Composable
@Preview(showBackground = true)
fun GFSwipeItemPreview() {
    // Uses the default initiallyRevealed of true, so the hint animation still runs even though
    // disableHint is true.
    GFSwipeItem(
        modifier = Modifier,
        onItemRevealed = {},
        disableHint = true,
        swipeItems = listOf(
            GFSwipeItemData(
                id = 1,
                icon = R.drawable.gf_ic_swipe_edit.toImageRes()
            ),
            GFSwipeItemData(
                id = 2,
                icon = R.drawable.gf_ic_swipe_delete.toImageRes()
            )
        ),
        onSwipeItemClicked = {},
        content = {}
    )
}
