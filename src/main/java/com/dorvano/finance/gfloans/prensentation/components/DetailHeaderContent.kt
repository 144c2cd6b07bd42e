/*
 * Shows a product card header at the card's height, either as one static card or as a horizontal
 * pager over the entries of headerMap. DetailPagerContent works out a fade value from
 * cardLayoutState and the formatted amount of the given data, then passes both down to every card
 * it draws. PagerContent reports the pager's current page back through onPageChanged. It shows a
 * dot indicator only when there is more than one page. A card whose formatted amount equals the
 * given data's amount stays fully opaque, while the others fade.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationConstants
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.product.DashboardProductView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentAmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.formatAmountText
import com.dorvano.finance.gfcomponents.components.gfwormpageindicator.GFLimitedDotPageIndicator

@Composable
internal fun DetailPagerContent(
    modifier: Modifier = Modifier,
    data: DashboardProductViewData?,
    headerMap: SnapshotStateMap<Int, DashboardProductViewData>,
    selectedIndex: Int,
    cardLayoutState: CardLayoutState,
    onPageChanged: (Int) -> Unit
) {
    // While expanding, the value is held at 1f. In any other animation state it follows
    // cardProgress, so a cardProgress of 0.4 gives 0.4 for both the fading content and the
    // progress argument.
    val alphaForMinimizedState = if (cardLayoutState.animationState != AnimationState.Expanding)
        cardLayoutState.cardProgress else 1f

    // If data, detail or amountItem is null, amountText becomes null. A card that also has no
    // amount then compares equal (null == null) and stays opaque.
    val detailData = data?.detail?.amountItem
        ?.let { amountDate -> componentAmountItem(amountDate) as DashboardProductAmountItem? }

    val amountText = detailData
        ?.amountView
        ?.let { formatAmountText(it) }

    Box(
        modifier = modifier
            .size(AnimationConstants.cardHeight),
        contentAlignment = Alignment.Center
    ) {
        // No page selected: the given card is shown on its own, without a pager.
        if (selectedIndex == -1) {
            data?.let { selectedCardData ->
                val selectedCardAmountText = selectedCardData.detail?.amountItem
                    ?.let{ componentAmountItem(it) as DashboardProductAmountItem? }
                    ?.amountView
                    ?.let { formatAmountText(it) }

                // The content stays at 1F only when this card's formatted amount matches
                // amountText; otherwise it fades with alphaForMinimizedState.
                val alpha = if (amountText == selectedCardAmountText) 1F else alphaForMinimizedState

                DashboardProductView(
                    data = selectedCardData,
                    imageAlpha = 1F,
                    contentAlpha = alpha,
                    progress = alphaForMinimizedState,
                    isExpanded = false,
                    onMenuItemClick = {}
                )
            }
        } else {
            // When the map is empty, nothing is drawn inside the box.
            if (headerMap.isNotEmpty()) {
                PagerContent(
                    initialPage = selectedIndex,
                    headerMap = headerMap,
                    amountText = amountText,
                    defaultAlpha = alphaForMinimizedState,
                    onPageChanged = onPageChanged
                )
            }
        }
    }
}

@Composable
private fun BoxScope.PagerContent(
    initialPage: Int,
    headerMap: SnapshotStateMap<Int, DashboardProductViewData>,
    amountText: String?,
    defaultAlpha: Float,
    onPageChanged: (Int) -> Unit
) {
    // pageCount reads the size of the snapshot map, so adding entries to headerMap changes the
    // page count. initialPage only matters when the state is first remembered.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { headerMap.size }
    )

    // This is keyed on pagerState, so a single collector runs for that state. snapshotFlow emits
    // the current page as soon as collection starts and again on each change, so onPageChanged
    // also receives the initial page.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onPageChanged(it) }
    }

    // Pages are looked up by index as map keys, so a page index with no entry in headerMap draws
    // nothing.
    HorizontalPager(state = pagerState) { page ->
        headerMap[page]?.let { data ->
            val selectedCardAmountText = data.detail?.amountItem
                ?.let { componentAmountItem(it) as DashboardProductAmountItem? }
                ?.amountView
                ?.let { formatAmountText(it) }

            val alpha = if (amountText == selectedCardAmountText) 1F else defaultAlpha

            DashboardProductView(
                data = data,
                imageAlpha = 1F,
                contentAlpha = alpha,
                progress = defaultAlpha,
                isExpanded = false,
                onMenuItemClick = {}
            )
        }
    }

    // The indicator fades with the same defaultAlpha as the card content and sits at the bottom
    // centre of the box.
    if (headerMap.size > 1) {
        GFLimitedDotPageIndicator(
            modifier = Modifier
                .graphicsLayer { alpha = defaultAlpha }
                .padding(bottom = Spacing.spacing16)
                .align(Alignment.BottomCenter),
            pagerState = pagerState,
            unselectedIndicatorColor = GFComposeColor.neutralBorderDefault
        )
    }
}
