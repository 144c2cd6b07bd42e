/*
 * Builds the bottom-sheet transaction area of the account detail screen and fades it with the card
 * animation progress. Each sheet callback becomes an AccountDetailClickType sent through one
 * onClick handler, and some callbacks also call the view model. The current page of pagerState is
 * used as the selected tab index, while transactionPagerState drives the sheet's own pager.
 * uiState is read as it was captured when this object was built.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailClickType
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailUiState
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailViewModel
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcore.manager.GFTextManager

/**
 * uiState is a fixed val, so the filter flag and account title seen by the callbacks are the ones
 * passed at construction. A new instance is needed to reflect later state.
 */
class AccountDetailSheetContent(
    private val cardLayoutState: CardLayoutState,
    private val uiState: AccountDetailUiState,
    private val pagerState: PagerState,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val viewModel: AccountDetailViewModel,
    private val transactionPagerState: PagerState,
    private val onClick: (AccountDetailClickType) -> Unit,
    private val textManager: GFTextManager,
) {
    @Composable
    fun bottomSheetContent(bottomSheetScope: ColumnScope) {
        // cardProgress is read inside the graphicsLayer block, so it only sets alpha when the
        // layer is drawn. The sheet fades with the card without any change to its size or
        // position.
        Box(modifier = Modifier.graphicsLayer {
            alpha = cardLayoutState.cardProgress
        }) {
            // A filter click passes accountTitle as it is, even when null, while a transaction
            // click uses orEmpty, so a null title becomes an empty string. Tab selection resolves
            // its label through textManager only when the label is non-null, and otherwise sends
            // null. The switch callback sends the interest tracking event first and then passes
            // the same value to viewModel.setLoadingState. The full onClick is also passed down
            // for click types not mapped here.
            AccountDetailBottomSheetContentArea(
                bottomSheetScaffoldState = bottomSheetScaffoldState,
                viewModel = viewModel,
                isFiltered = uiState.isFilterActive,
                pagerState = transactionPagerState,
                selectedTabIndex = pagerState.currentPage,
                onFilterClicked = {
                    onClick(
                        AccountDetailClickType.OnFilterClicked(
                            uiState.accountTitle
                        )
                    )
                },
                onTransactionClicked = {
                    onClick(
                        AccountDetailClickType.OnTransactionClicked(
                            uiState.accountTitle.orEmpty(), it
                        )
                    )
                },
                onCallEvent = {
                    onClick(
                        AccountDetailClickType.OnCallEvent
                    )
                },
                selectedTab = {
                    onClick(
                        AccountDetailClickType.SendTrackEvent(
                            AccountAnalyticsTrackEvents.trackTransactionsTabClicked(
                                it?.asString(textManager)
                            )
                        )
                    )
                },
                onButtonClick = {
                    onClick(
                        AccountDetailClickType.OnButtonClick(
                            it
                        )
                    )
                },
                onSwitchClicked = {
                    onClick(
                        AccountDetailClickType.SendTrackEvent(
                            AccountAnalyticsTrackEvents.trackInterestTransactionsListed(
                                it
                            )
                        )
                    )
                    viewModel.setLoadingState(it)
                },
                onClick = onClick,
            )
        }
    }

}
