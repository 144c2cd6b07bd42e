/*
 * Draws one rounded dot per pager page in a centred row and widens the dots around the scroll
 * position so the highlight slides between pages. On each composition it reads the pager offset,
 * picks the current page and the neighbour it moves toward, widens those two, and marks any dot
 * wider than a threshold as active, animating width and colour toward these targets.
 */
package com.dorvano.finance.gfcomponents.components.gfwormpageindicator

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DotPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    dotSize: Dp = Spacing.spacing6,
    activeColor: Color = GFComposeColor.primary,
    inactiveColor: Color = GFComposeColor.secondary,
    spacing: Dp = Spacing.spacing4,
    selectedScale: Float = 1.1f,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // toInt truncates toward zero, so an offset of -0.3 gives offsetPage 0 and offsetFraction
        // -0.3.
        val offset = pagerState.currentPageOffsetFraction
        val offsetPage = offset.toInt()
        val offsetFraction = offset - offsetPage

        val firstIndex = pagerState.currentPage + offsetPage
        // The sign of the offset picks the neighbour, and at exactly zero the next page is used.
        val secondIndex = if (offset < 0) firstIndex - 1 else firstIndex + 1

        // The current dot shrinks and the neighbouring dot grows as the pager scrolls
        val firstDotSize = dotSize * ((1f - abs(offsetFraction)) * selectedScale + 1)
        val secondDotSize = dotSize * (1f + abs(offsetFraction) * selectedScale)

        repeat(pagerState.pageCount) { page ->
            val size = when (page) {
                firstIndex -> firstDotSize
                secondIndex -> secondDotSize
                else -> dotSize
            }
            // With the default scale the threshold equals dotSize, so at fraction 0.25 the
            // neighbour (1.275) is already active. Plain dots stay inactive only while
            // selectedScale is at least 1.1.
            val color = if(size > (selectedScale-0.1f) * dotSize) activeColor else inactiveColor
            val animatedColor = animateColorAsState(targetValue = color)
            val animatedSize = animateDpAsState(targetValue = size)
            // The height stays dotSize, so widened dots become pills whose corners round into
            // fully circular ends.
            Box(
                modifier = Modifier
                    .width(animatedSize.value)
                    .width(size)
                    .height(dotSize)
                    .background(
                        animatedColor.value,
                        RoundedCornerShape(dotSize)
                    )
            )
        }
    }
}
