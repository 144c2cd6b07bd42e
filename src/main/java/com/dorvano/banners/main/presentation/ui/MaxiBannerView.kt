/*
 * Shows a horizontally paged banner carousel with a scrolling dot indicator overlaid at its
 * bottom. MaxiBannerView gives the pager an effectively endless page range and maps each page to a
 * banner by taking it modulo the list size. It reports settled pages and taps through onEvent, and
 * auto-advances every three seconds until the user drags. ScrollingDotIndicator receives the
 * banner index derived from the pager's current page, asks getScrollTargetIndex and
 * getHighlightedIndices which window of dots to show and which to shrink, and scrolls its LazyRow
 * to that window.
 */
package com.dorvano.banners.main.presentation.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerUiEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pages, tap handling and auto-scroll all work on real banner indices, computed as page %
 * banners.size.
 */
@Suppress("MagicNumber")
@Composable
fun MaxiBannerView(
    uiModel: BannerListModel,
    bannerHeight: Dp,
    onEvent: (BannerUiEvent) -> Unit
) {
    val banners = uiModel.bannerList
    // A single banner gets one page; otherwise the pager is made practically endless
    val pageCount = if (banners.size == 1) {
        banners.size
    } else {
        Int.MAX_VALUE
    }
    // Start in the middle, aligned to the first banner, so the user can scroll both ways
    val startPage = pageCount / 2 - (pageCount / 2) % banners.size
    val pagerState = rememberPagerState(startPage) { pageCount }
    // True only while a finger is dragging the pager; both effects below react to it.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    
    val bannerInteractionSource = remember { MutableInteractionSource() }
    var hasBeenDragged by remember { mutableStateOf(false) }
    var lastDraggedPage by remember { mutableIntStateOf(pagerState.currentPage) }
    var autoScrollJob by remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        // snapshotFlow emits the starting page first and later only changed values. settledPage
        // moves only once a scroll stops, so pages passed mid-animation are not reported.
        snapshotFlow { pagerState.settledPage }
            .collect { page ->
                val realIndex = page % banners.size
                onEvent(BannerUiEvent.onBannerDisplayed(banners[realIndex], realIndex))
            }
    }

    LaunchedEffect(isDragged) {
        if (isDragged) {
            hasBeenDragged = true
            lastDraggedPage = pagerState.currentPage
        }
    }

    // The effect restarts on every isDragged change. The job runs in the composable's scope rather
    // than in the effect, so it survives the restart and stops only through the cancel below or
    // when the view leaves composition.
    LaunchedEffect(isDragged, bannerInteractionSource) {
        if (isDragged) {
            autoScrollJob?.cancel()
            autoScrollJob = null
        } else if (banners.size >= 2) {
            autoScrollJob = scope.launch {
                delay(3000)
                while (true) {
                    // Steps from the page currently shown, so after a drag the rotation continues
                    // from where the user left it.
                    pagerState.animateScrollToPage((pagerState.currentPage + 1) % Int.MAX_VALUE)
                    delay(3000)
                }
            }
        }
    }

    Box {
        // beyondViewportPageCount = 1 keeps the neighbouring page on each side composed so its
        // image is ready before it scrolls in. Swiping is turned off for a single banner.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            beyondViewportPageCount = 1,
            userScrollEnabled = banners.size > 1
        ) { page ->
            val index = page % banners.size
            BannerView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bannerHeight)
                    .clickable(
                        interactionSource = bannerInteractionSource,
                        indication = LocalIndication.current
                    ) {
                        // Each page reports its real index, not the pager page.
                        onEvent(BannerUiEvent.onBannerTap(banners[index], index))
                    },
                imageUrl = banners[index].picUrlValue
            )
        }
        if (banners.size > 1) {
            // Uses currentPage instead of settledPage, so the selected dot follows a swipe before
            // it settles.
            ScrollingDotIndicator(
                modifier = Modifier.align(Alignment.BottomCenter),
                currentIndex = pagerState.currentPage % banners.size,
                totalBanners = banners.size,
                maxVisibleDots = 5,
                selectedDotOffset = 3
            )
        }
    }
}

@Composable
fun ScrollingDotIndicator(
    modifier: Modifier = Modifier,
    currentIndex: Int,
    totalBanners: Int,
    maxVisibleDots: Int,
    selectedDotOffset: Int
) {
    val listState = rememberLazyListState()
    // Index of the first dot in the visible window. The LazyRow scrolls to it, and highlighted
    // positions are measured from it.
    val targetScrollIndex = getScrollTargetIndex(
        totalBanners = totalBanners,
        maxVisibleDots = maxVisibleDots,
        currentIndex = currentIndex,
        selectedDotOffset = selectedDotOffset
    )

    val highlightedRelativeIndices = getHighlightedIndices(
        totalBanners = totalBanners,
        maxVisibleDots = maxVisibleDots,
        currentIndex = currentIndex,
        scrollTargetIndex = targetScrollIndex
    )

    // Scrolls only when the dots overflow the window; otherwise every dot is already visible.
    LaunchedEffect(currentIndex) {
        if (totalBanners > maxVisibleDots) {
            listState.animateScrollToItem(targetScrollIndex)
        }
    }

    Box(
        modifier = modifier
            .padding(bottom = AtlasTheme.spacing.indicatorBottomPadding)
            .height(AtlasTheme.spacing.indicatorHeight)
            .background(
                color = Color.White.copy(alpha = 0.12f),
                shape = RoundedCornerShape(AtlasTheme.radius.indicatorCorner)
            ),
        contentAlignment = Alignment.Center
    ) {
        LazyRow(
            state = listState,
            modifier = Modifier
                .then(
                    if (totalBanners > maxVisibleDots) {
                        Modifier.padding(start = AtlasTheme.spacing.edgeDotSize)
                    } else {
                        Modifier.padding(horizontal = AtlasTheme.spacing.edgeDotSize)
                    }
                )
                .padding(vertical = AtlasTheme.spacing.indicatorVerticalPadding)
                .width(getIndicatorWidth(totalBanners, maxVisibleDots))
                .height(AtlasTheme.spacing.dotSize),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.dotSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(totalBanners) { index ->
                val isSelected = index == currentIndex
                // Converts the absolute dot index to its position in the visible window before
                // checking it against the set.
                val isHighlighted = highlightedRelativeIndices.contains(index - targetScrollIndex)

                // A selected dot is widened. A highlighted dot is shrunk to edgeDotSize in both
                // width and height, and is never the selected one, given the sets in
                // getHighlightedIndices.
                val width = animateDpAsState(
                    targetValue = when {
                        isSelected -> AtlasTheme.spacing.selectedDotWidth
                        isHighlighted -> AtlasTheme.spacing.edgeDotSize
                        else -> AtlasTheme.spacing.dotSize
                    },
                    animationSpec = tween(300)
                ).value

                val height = animateDpAsState(
                    targetValue = if (isHighlighted) {
                        AtlasTheme.spacing.edgeDotSize
                    } else {
                        AtlasTheme.spacing.dotSize
                    },
                    animationSpec = tween(300)
                ).value

                val color = animateColorAsState(
                    targetValue = if (isSelected) {
                        Color.White
                    } else {
                        Color.White.copy(alpha = 0.4f)
                    },
                    animationSpec = tween(300)
                ).value

                Box(
                    modifier = Modifier
                        .height(height)
                        .width(width)
                        .background(color = color, shape = RoundedCornerShape(AtlasTheme.radius.dotCorner))
                        .animateContentSize()
                )
            }
            // Acts as end padding that scrolls with the dots, so the last dot is not flush with
            // the edge when the window reaches the end.
            if (totalBanners > maxVisibleDots) {
                item {
                    Spacer(modifier = Modifier.width(AtlasTheme.spacing.edgeDotSize))
                }
            }
        }
    }
}

fun getIndicatorWidth(totalBanners: Int, maxVisibleDots: Int): Dp {
    return when {
        // Below these fixed widths, the width is the selected dot plus indicatorVerticalPadding
        // plus twice dotSize for each other dot, one dot and one spacedBy gap each. Three banners
        // give selectedDotWidth + indicatorVerticalPadding + 4 × dotSize.
        totalBanners > maxVisibleDots -> 67.dp
        totalBanners == maxVisibleDots -> 65.dp
        else -> AtlasTheme.spacing.selectedDotWidth + AtlasTheme.spacing.indicatorVerticalPadding +
            AtlasTheme.spacing.dotSize * (totalBanners - 1) * 2
    }
}

/**
 * Picks the first visible dot so that the selected one sits at selectedDotOffset where possible,
 * clamped at both ends.
 */
fun getScrollTargetIndex(
    totalBanners: Int,
    maxVisibleDots: Int,
    currentIndex: Int,
    selectedDotOffset: Int
): Int {
    return when {
        currentIndex <= selectedDotOffset -> 0
        // With 8 banners, 5 visible and offset 3: indices 0–3 give 0, indices 4 and 5 give 1 and
        // 2, and indices 6 and 7 give the last window, starting at 3.
        currentIndex >= totalBanners - (maxVisibleDots - selectedDotOffset) -> totalBanners - maxVisibleDots
        else -> currentIndex - selectedDotOffset
    }
}

// Positions, relative to the first visible dot, of the edge dots drawn smaller to hint at more banners
fun getHighlightedIndices(
    totalBanners: Int,
    maxVisibleDots: Int,
    currentIndex: Int,
    scrollTargetIndex: Int
): Set<Int> {
    return if (totalBanners > maxVisibleDots) {
        // The selected dot's position in the window decides which edges shrink. With offset 3,
        // positions 0–2 occur only in the first window, so the last two dots shrink. Position 3
        // shrinks both edge dots, and position 4, the last banner, shrinks the first two. The
        // values assume a five-dot window.
        when (currentIndex - scrollTargetIndex) {
            0, 1, 2 -> setOf(3, 4)
            3 -> setOf(0, 4)
            4 -> setOf(0, 1)
            else -> emptySet()
        }
    } else {
        emptySet()
    }
}
