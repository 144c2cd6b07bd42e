/*
 * Draws a dot indicator for a Compose PagerState in a fixed-width LazyRow that shows about
 * maxVisibleDots dots at once. GFLimitedDotPageIndicator reads the current page, scrolls the row
 * so the selected dot sits at the viewport's middle, and passes page count and selection to
 * indicatorItems. indicatorItems emits one item per page and sizes it by its position relative to
 * the selection. The selected page becomes a wide filled shape, dots in certain ranges before and
 * after it shrink to three quarters, and the rest are full-size outlined rings. Size changes
 * animate whenever the selection moves.
 */
package com.dorvano.finance.gfcomponents.components.gfwormpageindicator

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcore.extensions.emptyString

@Composable
fun GFLimitedDotPageIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    maxVisibleDots: Int = 5,
    dotSize: Dp = Spacing.spacing7,
    shape: Shape = CircleShape,
    dotSpacing: Dp = Spacing.spacing4,
    color: Color = GFComposeColor.primary
) {
    val listState = rememberLazyListState()
    // Reserves room for maxVisibleDots dots, as many gaps, and a small margin; with 5 dots that is
    // 5 dotSize + 5 dotSpacing + spacing2, so further pages fall outside until the row scrolls.
    val listWidth = dotSize * maxVisibleDots + dotSpacing * maxVisibleDots + Spacing.spacing2
    val density = LocalDensity.current
    val selectedDotSize = dotSize * 1.75f
    // Half the selected dot's width in pixels, used below to center that dot; it matches the 1.75
    // width factor applied in indicatorItems.
    val positionX = with(density) {
        (selectedDotSize / 2).toPx()
    }
    // derivedStateOf changes only when the integer page changes, so the effect below restarts on
    // page switches and not on every frame of a swipe.
    val pageValue by remember { derivedStateOf { pagerState.currentPage } }

    // Jump when the selected page is further ahead than the visible dots, otherwise animate.
    LaunchedEffect(pageValue) {
        val viewportWidth = listState.layoutInfo.viewportSize.width
        // A negative offset places the item that many pixels right of the viewport start, aiming
        // the selected dot's center at the viewport's center; viewport 200px and positionX 12px
        // give offset -88.
        val offset = (positionX - viewportWidth / 2).toInt()
        // A long move, such as from first visible index 0 to page 9 with 5 dots, snaps at once
        // instead of animating across many items.
        if (pageValue - listState.firstVisibleItemIndex > maxVisibleDots) {
            listState.scrollToItem(pageValue, offset)
        } else {
            listState.animateScrollToItem(pageValue, offset)
        }
    }

    // userScrollEnabled is false, so only the effect above moves the row.
    LazyRow(
        modifier = modifier.width(listWidth),
        state = listState,
        contentPadding = PaddingValues(vertical = dotSpacing),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(dotSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = false,
    ) {
        indicatorItems(
            selectedIndex = pageValue,
            maxVisibleItems = maxVisibleDots,
            itemsCount = pagerState.pageCount,
            shape = shape,
            color = color,
            size = dotSize
        )
    }
}

private fun LazyListScope.indicatorItems(
    itemsCount: Int,
    selectedIndex: Int,
    maxVisibleItems: Int,
    shape: Shape,
    color: Color,
    size: Dp
) {
    items(itemsCount) { modelIndex ->
        val isSelected = modelIndex == selectedIndex
        // With maxVisibleItems 5 (half 2) and 10 pages, selection 0 or 1 shrinks indices 4 and up,
        // and selection 2 shrinks 4 through 8. Selection 5 shrinks 7 and 8 through the second
        // flag, and 0 to 3 through isMediumVisibleItem. That flag applies only once the selection
        // passes 2 and the index is below itemsCount - 4.
        val isRightEdgeVisibleItem = selectedIndex < maxVisibleItems / 2 && (modelIndex >= maxVisibleItems - 1)
        val isLeftEdgeVisibleItem = selectedIndex >= maxVisibleItems / 2 && (modelIndex >= selectedIndex + maxVisibleItems / 2) && modelIndex < itemsCount - (maxVisibleItems / 2) + 1
        val isEdgeVisibleItem = isRightEdgeVisibleItem || isLeftEdgeVisibleItem
        val isMediumVisibleItem = modelIndex <= selectedIndex - maxVisibleItems / 2 &&
                selectedIndex > maxVisibleItems / 2 &&
                modelIndex < itemsCount - maxVisibleItems + 1

        // Factors multiply size for each axis, and animateDpAsState below eases between them when
        // an item's role changes.
        val width = when {
            isSelected -> 1.75f
            isMediumVisibleItem || isEdgeVisibleItem -> .75f
            else -> 1f
        }

        val height = when {
            isSelected -> 1.05f
            isMediumVisibleItem || isEdgeVisibleItem -> .75f
            else -> 1f
        }

        // The selected page is a filled, clipped shape; every other page is an outlined ring.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .width(animateDpAsState(targetValue = size * width, label = String.emptyString).value)
                    .height(animateDpAsState(targetValue = size * height, label = String.emptyString).value)
                    .clip(shape = shape)
                    .background(color, shape = shape)
            )
        } else {
            Canvas(
                modifier = Modifier
                    .width(animateDpAsState(targetValue = size * width, label = String.emptyString).value)
                    .height(animateDpAsState(targetValue = size * height, label = String.emptyString).value)
            ) {
                // A 3px stroke straddles the radius, so radius (width - 3) / 2 keeps the ring's
                // outer edge at width / 2, inside the canvas.
                drawCircle(
                    color = color,
                    radius = (this.size.width - 3) / 2,
                    center = this.center,
                    style = Stroke(3f)
                )
            }
        }
    }
}
