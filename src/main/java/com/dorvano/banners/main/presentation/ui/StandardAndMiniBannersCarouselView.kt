/*
 * Shows a horizontal banner carousel and reports its lifecycle through onEvent: a loaded event
 * once, a displayed event whenever the pager settles, a scrolled event after a user swipe ends on
 * another page, and a tap event per click. With more than two banners the pager spans
 * Int.MAX_VALUE pages and maps each page to a banner by modulo, so it can be swiped either way for
 * a very long time. A swipe flag links the pager's drag state to its scroll-in-progress flow, and
 * a stored job runs timed auto-advance that a drag cancels. Each page shrinks vertically as it
 * moves off centre.
 */
package com.dorvano.banners.main.presentation.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerUiEvent

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun StandardAndMiniBannersCarouselView(
    uiModel: BannerListModel,
    autoScroll: Boolean,
    height: Dp,
    onEvent: (BannerUiEvent) -> Unit,
) {
    // Keyed on Unit, so the loaded event fires once when the view enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onEvent(
            BannerUiEvent.onBannersLoaded(
                uiModel.bannerList
            )
        )
    }
    val banners = uiModel.bannerList
    val bannerCount = banners.size
    // More than two banners scroll endlessly over a virtually unbounded page count
    val infiniteLoop = bannerCount > 2
    val pageCount = if (infiniteLoop) Int.MAX_VALUE else bannerCount
    // Starts near the middle so both directions have room, rounded down to a multiple of
    // bannerCount so the first page shows banner 0. For example, with 5 banners the middle page is
    // 1073741823, and subtracting 1073741823 % 5 (3) gives 1073741820. With 1 or 2 banners this
    // gives page 0.
    val initialPage = pageCount / 2 - pageCount / 2 % bannerCount
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { pageCount })
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    val interactionSource = remember { MutableInteractionSource() }
    // Set when a drag starts and cleared once the following scroll stops, so settles caused only
    // by auto-advance produce no scrolled event.
    var isSwiping by remember { mutableStateOf(false) }
    // Page at the start of the drag, compared with the page after the scroll to tell whether the
    // swipe changed banners.
    var currentPage by remember { mutableIntStateOf(pagerState.currentPage) }
    val coroutineScope = rememberCoroutineScope()
    var job by remember { mutableStateOf<Job?>(null) }

    LaunchedEffect(Unit) {
        val initialIndex = pagerState.currentPage % bannerCount
        onEvent(
            BannerUiEvent.onBannerDisplayed(
                banners[initialIndex],
                initialIndex,
            )
        )
        // settledPage changes only after a scroll finishes, so pages passed during a fling are not
        // reported. Collection also begins with the current settled page.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val index = page % bannerCount
            onEvent(
                BannerUiEvent.onBannerDisplayed(
                    banners[index],
                    index
                )
            )
        }
    }
    LaunchedEffect(isDragged) {
        if (isDragged) {
            isSwiping = true
            currentPage = pagerState.currentPage
        }
    }
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.isScrollInProgress }
            .collect { isScrolling ->
                if (!isScrolling && isSwiping) {
                    if (pagerState.currentPage != currentPage) {
                        val previousIndex = currentPage % bannerCount
                        val currentIndex = pagerState.currentPage % bannerCount
                        // Direction is the shorter way round the ring of banners. For example,
                        // with 5 banners, moving from index 4 to 0 gives forward 1 and backward 4,
                        // so the result is "right". If the pages differ by whole laps, both values
                        // are 0 and the direction stays empty.
                        val forward = (currentIndex - previousIndex + bannerCount) % bannerCount
                        val backward = (previousIndex - currentIndex + bannerCount) % bannerCount
                        val direction = when {
                            forward in 1..bannerCount / 2 -> "right"
                            backward in 1..bannerCount / 2 -> "left"
                            else -> ""
                        }
                        onEvent(
                            BannerUiEvent.onBannerScrolled(previousIndex, currentIndex, direction)
                        )
                    }
                    // Cleared even when the page did not change, so a swipe that snaps back is not
                    // reported later.
                    isSwiping = false
                }
            }
    }

    // Runs on every change of the drag state. A drag stops the loop, and releasing starts a new
    // one that advances 3000 ms after the user lets go.
    LaunchedEffect(isDragged, interactionSource) {
        if (isDragged) {
            job?.cancel()
            job = null
        } else {
            if (autoScroll && infiniteLoop) {
                // Launched in the composition scope rather than this effect's scope, so it
                // outlives the effect restarting and is stopped only through job.
                job = coroutineScope.launch {
                    delay(3000)
                    while (true) {
                        pagerState.animateScrollToPage(
                            page = (pagerState.currentPage + 1) % Int.MAX_VALUE
                        )
                        delay(3000)
                    }
                }
            }
        }
    }

    HorizontalPager(
        state = pagerState,
        pageSpacing = AtlasTheme.spacing.bannerSpacing,
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds(),
        contentPadding = PaddingValues(
            start = (uiModel.bannerConfigModel.startPadding ?: 16).dp,
            top = (uiModel.bannerConfigModel.topPadding ?: 8).dp,
            end = (uiModel.bannerConfigModel.endPadding ?: 16).dp,
            bottom = (uiModel.bannerConfigModel.bottomPadding ?: 8).dp
        ),
        userScrollEnabled = autoScroll
    ) { page ->
        val pageIndex = page % bannerCount
        // Signed distance of this page from the current one, in page widths, including the partial
        // drag fraction.
        val pageOffset =
            (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
        val absPageOffset = abs(pageOffset)

        // An offset of 0 gives full height and 1 or more gives 86%. For example, an offset of 0.5
        // gives 0.93 of the height.
        val targetScale = calculateLerpValue(
            height = height,
            fraction = 1f - absPageOffset.coerceIn(0f, 1f)
        )

        // Dividing by height turns the Dp into a plain ratio between 0.86 and 1, animated over 300
        // ms.
        val scale by animateFloatAsState(
            targetValue = targetScale / height,
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            )
        )

        BannerView(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clip(RoundedCornerShape(AtlasTheme.radius.bannerRadius))
                .graphicsLayer {
                    // Only the vertical axis scales, so neighbouring pages lose height but keep
                    // their width.
                    scaleY = scale
                }
                .clickable(
                    indication = LocalIndication.current,
                    interactionSource = interactionSource,
                    onClick = {
                        onEvent(
                            BannerUiEvent.onBannerTap(
                                bannerUiModel = banners[pageIndex],
                                position = pageIndex,
                            )
                        )
                    }
                ),
            imageUrl = banners[pageIndex].picUrlValue
        )

    }

}

/**
 * Linear interpolation in Dp, from 86% of height at fraction 0 to the full height at fraction 1.
 */
private fun calculateLerpValue(height: Dp, fraction: Float): Dp =
    androidx.compose.ui.unit.lerp(
        height * 0.86f,
        height,
        fraction
    )
