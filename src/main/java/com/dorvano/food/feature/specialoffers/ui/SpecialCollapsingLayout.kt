/*
 * Lays out a screen whose top section collapses and expands as the body below it scrolls, with a
 * round down-arrow button and a drag-handle image drawn on top. The target offset and the measured
 * top height are state shared by the nested-scroll connection and the layout: scroll callbacks
 * change the offset, and both sections are placed from an animated copy of it. Upward scrolls
 * shrink the top before the body moves, leftover downward scroll grows it back, and a fling end
 * snaps it fully open or shut.
 */
package com.dorvano.food.feature.specialoffers.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirfood.R
import kotlin.math.roundToInt

@Composable
fun CollapsingLayout(
    collapsingTop: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    minimizeButtonClick: () -> Unit
) {
    // Measured pixel height of the top section; it stays 0 until the first layout, so until then
    // the offset is pinned at 0 and nothing collapses.
    var contentHeight by remember { mutableFloatStateOf(0f) }
    // Target offset, from -contentHeight (collapsed) to 0 (expanded); the drawn position follows
    // it through animatedOffset.
    var offset by remember { mutableFloatStateOf(0f) }

    // Each change to offset restarts a 300 ms tween from the current animated value, so drawn
    // positions lag slightly behind the scroll gestures.
    val animatedOffset by animateFloatAsState(
        targetValue = offset,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        label = "CollapsingOffsetAnimation"
    )

    // Moves the top content by the drag delta, kept between fully collapsed and fully expanded.
    fun applyDragDelta(delta: Float) {
        // Example: contentHeight 400, offset -350, delta -80 gives -430, clamped to -400.
        val newOffset = (offset + delta).coerceIn(-contentHeight, 0f)
        if (newOffset != offset) {
            offset = newOffset
        }
    }

    // Collapses the top content before upward scrolls reach the body, expands it after downward ones.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0 && offset > -contentHeight) {
                    applyDragDelta(available.y)
                    Offset(0f, available.y)
                } else Offset.Zero

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset =
                if (available.y > 0 && offset < 0) {
                    applyDragDelta(available.y)
                    Offset(0f, available.y)
                } else Offset.Zero

            // Snaps to fully collapsed or fully expanded, whichever is nearer.
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Example with contentHeight 400: offset -250 is past -200 and snaps to -400,
                // while -150 snaps to 0; returning zero consumes none of the remaining velocity.
                val threshold = contentHeight / 2
                offset = if (offset < -threshold) -contentHeight else 0f
                return Velocity.Zero
            }
        }
    }

    val spacing = AtlasTheme.spacing
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.screenBackground())
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .onSizeChanged { contentHeight = it.height.toFloat() }
                .offset { IntOffset(0, animatedOffset.roundToInt()) }
                .fillMaxWidth()
        ) {
            collapsingTop()
        }

        // The body starts right below the visible part of the top: with height 400 and offset -100
        // it sits at 300 px.
        val cappedOffset = animatedOffset.coerceAtLeast(-contentHeight)
        Box(
            Modifier
                .offset { IntOffset(0, (contentHeight + cappedOffset).roundToInt()) }
        ) {
            bodyContent()
        }


        // Drawn after the body so it stays above it; a tap only calls minimizeButtonClick and
        // leaves the offset unchanged.
        DownArrowButton(
            onClick = { minimizeButtonClick() },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = spacing.edgeSpacing(),
                    end = spacing.edgeSpacing()
                ),
        )

        // Decorative handle; it has no gesture handling of its own.
        Image(
            painter = painterResource(id = R.drawable.bg_drag),
            contentDescription = "DragHandle",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = spacing.handleSpacing())
                .wrapContentSize()
        )
    }
}

@Composable
fun DownArrowButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .size(28.dp)
            .background(
                AtlasTheme.colors.overlayBackground().copy(alpha = 0.45f),
                shape = CircleShape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_collapse_arrow_down),
            contentDescription = "DownArrow",
            modifier = Modifier
                .size(AtlasTheme.spacing.iconSize())
                .padding(AtlasTheme.spacing.iconPadding())
        )
    }
}
