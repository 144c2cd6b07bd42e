/*
 * Moves a rounded sheet up and down over a full-height backdrop by taking vertical nested-scroll
 * deltas from the list inside it, with an overlay drawn above both. Upward drags are claimed in
 * onPreScroll before the list scrolls, moving the sheet toward minOffsetPx. Downward drags left
 * over after scrolling are claimed in onPostScroll only once the list sits at its very top, moving
 * the sheet back toward expandedHeightPx. Both paths update the shared sheetOffset, report a 0..1
 * fraction through onScrollFraction, and return the distance they used so the list receives only
 * the remainder.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dorvano.atlas.AtlasTheme

/**
 * A composable that implements a bottom sheet which expands and collapses
 * through nested scrolling.
 *
 * @param listState The [LazyListState] associated with the content.
 * @param expandedContent The content to be displayed in the expanded state.
 * @param collapsedContent The content to be displayed in the collapsed state.
 * @param modifier The modifier to be applied to the Box.
 */
@Composable
fun ExpandableBottomSheetLayout(
    listState: LazyListState,
    expandedContent: @Composable () -> Unit,
    collapsedContent: @Composable () -> Unit,
    content: @Composable ((Modifier) -> Unit),
    modifier: Modifier = Modifier,
    onScrollFraction: ((Float) -> Unit)? = null,
    innerPadding: PaddingValues
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    // Sheet starts at 70% of the screen height
    val screenHeight = remember(configuration) { configuration.screenHeightDp.dp }
    val screenHeightPx = remember(screenHeight, density) { with(density) { screenHeight.toPx() } }
    // For example, an 800dp screen at density 2 is 1600px, so the sheet's top starts 1120px down.
    val expandedHeightPx = remember(screenHeightPx) { screenHeightPx * 0.7f }

    // Collapse point: top padding minus the base spacing
    val minOffsetPx = remember(density) {
        with(density) {
            (innerPadding.calculateTopPadding() - AtlasTheme.spacing.base).toPx()
        }
    }
    // This is the sheet's top edge in pixels from the layout top: expandedHeightPx is its lowest
    // position and minOffsetPx its highest.
    var sheetOffset by remember { mutableFloatStateOf(expandedHeightPx) }
    var collapsedHeight by remember { mutableFloatStateOf(0f) }

    // The same connection instance is kept across recompositions, and it reads sheetOffset through
    // state each time it is called.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                val dy = available.y
                // A positive dy is a downward drag that the list could not use, so the sheet
                // lowers only when the first item is fully visible.
                if (dy > 0 && listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 && sheetOffset < expandedHeightPx) {
                    val newOffset =
                        (sheetOffset + dy).coerceIn(minOffsetPx, expandedHeightPx)
                    // For example, with offset 500, dy 30 and expandedHeightPx 1120, newOffset is
                    // 530 and consumedPx is -30, so Offset(0, 30) is reported as used.
                    val consumedPx = sheetOffset - newOffset
                    sheetOffset = newOffset
                    // The fraction is 0 at expandedHeightPx and 1 at minOffsetPx; with 64 and
                    // 1120, an offset of 592 gives 1 - 528/1056 = 0.5.
                    val scrollFraction =
                        1f - (newOffset - minOffsetPx) / (expandedHeightPx - minOffsetPx)

                    onScrollFraction?.invoke(scrollFraction)
                    return Offset(0f, -consumedPx)
                }
                return Offset.Zero

            }

            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                val dy = available.y
                // A negative dy is an upward drag, and the sheet takes it before the list so the
                // list stays still until the sheet reaches the top.
                if (dy < 0 && sheetOffset > minOffsetPx) {
                    val newOffset =
                        (sheetOffset + dy).coerceIn(minOffsetPx, expandedHeightPx)
                    val consumedPx = sheetOffset - newOffset

                    sheetOffset = newOffset
                    val scrollFraction =
                        1f - (newOffset - minOffsetPx) / (expandedHeightPx - minOffsetPx)
                    onScrollFraction?.invoke(scrollFraction)
                    // For example, with offset 200, dy -300 and minOffsetPx 64, the sheet stops at
                    // 64, so Offset(0, -136) is used and -164 is left for the list.
                    return Offset(0f, -consumedPx)
                }

                return Offset.Zero
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
    ) {
        // Expanded content — her zaman ekranı dolduruyor
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(screenHeight)) {
            // Stays fixed behind the sheet at full screen height, so the sheet uncovers it as
            // sheetOffset grows.
            expandedContent()
        }

        // Bottom sheet
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // Because this lambda runs during placement, a drag changes only where the
                    // sheet is placed and does not recompose it.
                    IntOffset(
                        x = 0,
                        y = sheetOffset.toInt()
                    )
                }
                .zIndex(1f)
                .background(
                    color = AtlasTheme.colors.background,
                    shape = RoundedCornerShape(
                        topStart = AtlasTheme.spacing.base,
                        topEnd = AtlasTheme.spacing.base
                    )
                )
                .clip(
                    RoundedCornerShape(
                        topStart = AtlasTheme.spacing.base,
                        topEnd = AtlasTheme.spacing.base
                    )
                )
        ) {
            content(Modifier)
        }

        // The overlay sits above the sheet (zIndex 2) at the top center, and its measured height
        // is stored in collapsedHeight.
        Box(modifier = Modifier
            .onGloballyPositioned { sheetCords ->
                collapsedHeight = sheetCords.size.height.toFloat()
            }
            .align(Alignment.TopCenter)
            .zIndex(2f)
        ) {
            // Collapsed content
            collapsedContent()
        }
    }
}
