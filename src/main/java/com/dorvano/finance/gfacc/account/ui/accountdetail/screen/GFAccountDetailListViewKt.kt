/*
 * Shows a horizontally swipeable row of account product cards, with a loading shimmer or a page
 * indicator below them, all inside a sequential tooltip host. Each pager page draws its card from
 * items.list, and a page with no entry draws nothing. The caller may pass its own pager state. The
 * current page is also used to choose between shimmer and indicator, and is reported back through
 * onPageChanged.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.product.DashboardProductView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.components.gfwormpageindicator.GFLimitedDotPageIndicator
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.SequentialToolTip
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.TooltipItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun BoxScope.GFAccountDetailListView(
    items: DashboardProductListViewData,
    selectedPosition: Int,
    pagerState: PagerState? = null,
    cardLayoutState: CardLayoutState,
    isTooltipVisible: Boolean = false,
    onCardClick: ((TextWrapper?) -> Unit)? = null,
    onOfferInfoViewClick: ((TextWrapper) -> Unit)? = null,
    onPageChanged: ((Int) -> Unit)? = null,
    onTooltipDismissRequest: (() -> Unit)? = null,
    onInfoViewClick: ((DashboardProductInfoItem?) -> Unit)? = null,
) {
    // A caller-supplied state wins. Otherwise the page count comes from selectedPosition rather
    // than the list size, so selectedPosition 3 gives pages 0 to 2 whatever the list holds.
    val cardPagerState = pagerState ?: rememberPagerState(
        pageCount = { selectedPosition },
    )
    // Read once per composition and shared by every page except the first, so all later cards
    // animate with the same layout progress.
    val cardLayoutScrolled = cardLayoutState.cardProgress

    // Visibility is driven only by isTooltipVisible. Since the tooltip is not cancelable, closing
    // it relies on onDismissRequest, which is forwarded to the caller.
    SequentialToolTip(
        modifier = Modifier,
        shouldAnimate = false,
        isVisible = isTooltipVisible,
        isCancelable = false,
        isFullScreenTooltip = false,
        cornerRadius = 4,
        extraPadding = 12,
        onDismissRequest = { onTooltipDismissRequest?.invoke() },
    ) {
        HorizontalPager(
            state = cardPagerState,
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
        ) { position ->
            val accountCard = items.list?.getOrNull(position)
            // Positions past the end of the list, or null entries, compose nothing, so a page
            // count larger than the list leaves blank pages.
            accountCard?.let {
                // Page 0 is always fully expanded with an opaque title, while later pages follow
                // the shared card progress. Text clicks pass only non-null text to
                // onOfferInfoViewClick, and offer clicks pass only a non-null offerId to
                // onCardClick.
                DashboardProductView(
                    modifier = Modifier.fillMaxSize(),
                    viewData = it,
                    progress = if (position == 0) 1f else cardLayoutScrolled,
                    titleAlphaProgress = if (position == 0) 1f else cardLayoutScrolled,
                    lineAlphaProgress = 1f,
                    isLessSpaceToSwipe = false,
                    onInfoViewClick = onInfoViewClick,
                    onTextClick = { text -> text?.let { onOfferInfoViewClick?.invoke(it) } },
                    onOfferInfoViewClick = { offer -> offer?.offerId?.let { onCardClick?.invoke(it) } },
                )
            }
        }
        // Shimmer while the current card's product name is not loaded yet
        if (items.list?.getOrNull(cardPagerState.currentPage)?.detail?.productName?.componentValue() == null) {
            GFShimmerView(listOf(ShimmerType.CENTER_SMALL_MID))
        } else if (selectedPosition > 1) {
            // The indicator appears only with at least two pages. With selectedPosition 1 and a
            // loaded name, neither shimmer nor indicator is shown. The indicator doubles as the
            // anchor for the swipe tutorial tooltip.
            GFLimitedDotPageIndicator(
                modifier = addTooltip(
                    modifier = Modifier
                        .padding(bottom = Spacing.spacing16)
                        .align(Alignment.BottomCenter),
                    item = TooltipItem(
                        id = "accountDetailSwipeTutorial",
                        text = localise(value = "GF_ACC_DETAIL_TUTORIAL_TEXT"),
                        arrowPadding = Spacing.spacing12,
                        textStyle = getTypography().bodyMedium.withSemiBold().copy(
                            color = GFComposeColor.primaryText
                        ),
                    ),
                ),
                pagerState = cardPagerState,
                unselectedColor = GFComposeColor.indicatorInactive,
            )
        }
    }

    // Keyed on the pager state, so a new state object restarts collection. snapshotFlow emits the
    // starting page at once and then only distinct page changes, so onPageChanged also receives
    // the initial page.
    LaunchedEffect(cardPagerState) {
        snapshotFlow { cardPagerState.currentPage }.collect { onPageChanged?.invoke(it) }
    }
}
