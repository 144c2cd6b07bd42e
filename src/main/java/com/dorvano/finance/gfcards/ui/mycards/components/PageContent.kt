/*
 * Renders the my-cards carousel of dashboard product cards and keeps it in step with the view
 * model's selection in both directions. The view model's UI state supplies the page map, the
 * selected index and the card detail list. A pager shows one product view per map entry, with a
 * dot indicator when there are several pages. One effect scrolls the pager when the selected index
 * changes. Another watches the pager's current page and pushes the matching detail item back into
 * the view model. A product's partial-expand action toggles the modal sheet and may navigate to
 * the limit-update route.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.dorvano.finance.gfcards.GFNavigationWrapper
import com.dorvano.finance.gfcards.ui.mycards.MyCardsViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.ButtonActionModel
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFCardDetailItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationConstants
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.product.DashboardProductView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.gfwormpageindicator.GFLimitedDotPageIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When the page map is empty, nothing is drawn and neither effect is started.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun PageContent(
    modalSheetState: ModalBottomSheetState,
    myCardsViewModel: MyCardsViewModel,
    onButtonActionClick: ((ButtonActionModel) -> Unit)? = null,
    cardLayoutState: CardLayoutState,
    onVirtualCardMaskOpenClicked: () -> Unit,
    navigateTo: (
        route: String,
        cardItemData: GFCardDetailItemViewData?,
        navWrapper: GFNavigationWrapper?,
        serializableFlashbarData: List<Uri>?
    ) -> Unit,
    onProductInfoItemClick: ((DashboardProductInfoItem) -> Unit)? = null,
) {
    val uiState by myCardsViewModel.uiState.collectAsState()
    val pageMap = uiState.dashboardProductMap
    val coroutineScope = rememberCoroutineScope()
    val transitionFraction = cardLayoutState.transitionFraction
    val selectedPage = uiState.selectedCardIndex

    // The pager state exists only while there are pages, so every later `!!` relies on the
    // emptiness guard below. The pageCount lambda reads the map size each time it is called.
    val pagerState =
        if (pageMap.isEmpty()) null else rememberPagerState(
            initialPage = selectedPage,
            initialPageOffsetFraction = 0f,
            pageCount = { pageMap.size },
        )

    // The indicator fades with the card layout transition: alpha 0 hides it and 1 shows it fully.
    val maskIndicatorModifier = Modifier.graphicsLayer {
        alpha = transitionFraction
    }
    pageMap.takeIf { it.isNotEmpty() }?.let {
        Box {

            HorizontalPager(
                state = pagerState!!,
                verticalAlignment = Alignment.Top,
            ) { currentIndex ->
                pageMap[currentIndex]?.let { dashboardProductData ->
                    DashboardProductView(
                        modifier = Modifier.size(
                            size = AnimationConstants.cardSize
                        ),
                        dashboardProductData,
                        carouselTransitionFraction = 1f,
                        topCarouselTransitionFraction = if (currentIndex == 0) 1f else transitionFraction,
                        logoTransitionFraction = 1f,
                        enableAnimation = false,
                        partialExpandAction = { viewData ->
                            coroutineScope.launch {
                                // The sheet toggle runs in a launched coroutine, so the navigation
                                // below is requested without waiting for the sheet animation to
                                // finish.
                                if (modalSheetState.isVisible)
                                    modalSheetState.hide()
                                else
                                    modalSheetState.show()
                            }
                            val cardDataList = uiState.cardDetailListData?.detailItems

                            val matchedItem =
                                cardDataList?.firstOrNull { (it as? GFCardDetailItemViewData)?.productId == viewData.productDetail?.productId } as? GFCardDetailItemViewData
                            if (matchedItem?.productId != null) {
                                // Navigation happens only when a detail item with the tapped
                                // view's product id is found. That item is passed as the card
                                // data, with no wrapper and no Uri list.
                                navigateTo("UPDATE_CARD_LIMIT", matchedItem, null, null)
                            }
                        },
                        onShowChangeMask = {
                            onVirtualCardMaskOpenClicked.invoke()
                        },
                        onProductInfoItemClick = onProductInfoItemClick,
                    )
                } }

            // A single card gets no indicator.
            if (pageMap.size > 1) {
                GFLimitedDotPageIndicator(
                    modifier = maskIndicatorModifier
                        .padding(bottom = Spacing.indicatorBottomPadding)
                        .align(Alignment.BottomCenter),
                    state = pagerState!!,
                    unselectedDotColor = GFComposeColor.indicatorDotColor,
                )
            }
        }

        // Give the pager a moment before scrolling to the currently selected card
        LaunchedEffect(key1 = uiState.selectedCardIndex) {
            // The effect is keyed on the index, so a new selection cancels a pending delay and
            // restarts it, and only the latest index is scrolled to.
            delay(50)
            pagerState?.animateScrollToPage(uiState.selectedCardIndex)
        }

        // Keying on the detail list restarts the collector when the list changes, so the lookup
        // below reads the fresh list rather than one captured earlier.
        LaunchedEffect(
            key1 = pagerState,
            key2 = uiState.cardDetailListData?.detailItems,
        ) {
            // snapshotFlow emits the current page when collection starts and again on each page
            // change. The page number is used directly as an index into the detail list.
            snapshotFlow { pagerState!!.currentPage }.collect { page ->

                uiState.cardDetailListData?.detailItems?.get(page)?.let { item ->
                    if (item is GFCardDetailItemViewData &&
                        myCardsViewModel.uiState.value.selectedCardDetail?.cardId != item.cardId
                    ) {
                        // The card id check reads the view model's live state, not the captured
                        // uiState. This skips re-selecting a card that is already selected, for
                        // example when the scroll started by the first effect lands on that card's
                        // page. Only a real change triggers the product id update and the button
                        // action callback.
                        myCardsViewModel.selectCardItem(cardItemData = item)
                        myCardsViewModel.updateProductId(pId = item.productId.orEmpty())
                        onButtonActionClick?.invoke(item.buttonAction)
                    }
                }
            }
        }
    }
}
