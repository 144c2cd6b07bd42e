/*
 * Builds the account detail area inside a top-start column and box, and turns each of its user
 * callbacks into an AccountDetailClickType sent through the single onClick handler. Analytics
 * events and share actions all travel through that one channel. The nearest-ATM case also calls
 * the view model directly. The pager states and the card layout state are handed down unchanged.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailClickType
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailViewModel
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcore.manager.GFTextManager

/**
 * Holds every dependency at construction, so that paddingContent can be called from a scaffold
 * slot with only the padding values.
 */
class AccountDetailPaddingContent(
    private val viewModel: AccountDetailViewModel,
    private val pagerState: PagerState,
    private val secondPagerState: PagerState,
    private val cardLayoutState: CardLayoutState,
    private val onClick: (AccountDetailClickType) -> Unit,
    private val textManager: GFTextManager,
) {
    @Composable
    fun paddingContent(paddingValues: PaddingValues) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // The nearest-ATM callback first sends a tracking event whose label is resolved to
                // a string through textManager, then calls viewModel.postInterestDetail, so the
                // event is dispatched before that call. Share passes its value straight through as
                // OnShareClicked. A page change sends a slide tracking event with the value it
                // receives. The GetirPara callback sends its event, with the deeplink attached,
                // only when the item, its buttonModel and its deeplinkValue are all non-null; if
                // any of them is null, nothing is sent.
                AccountDetailArea(
                    viewModel = viewModel,
                    pagerState = pagerState,
                    secondPagerState = secondPagerState,
                    cardLayoutState = cardLayoutState,
                    onNearestAtmClick = {
                        onClick(
                            AccountDetailClickType.SendTrackEvent(
                                AccountAnalyticsTrackEvents.trackNearestAtmButtonClicked(
                                    it.asString(textManager)
                                )
                            )
                        )
                        viewModel.postInterestDetail()
                    },
                    onShareClicked = {
                        onClick(AccountDetailClickType.OnShareClicked(it))
                    },
                    onPageChanged = {
                        onClick(
                            AccountDetailClickType.SendTrackEvent(
                                AccountAnalyticsTrackEvents.trackDetailSlided(
                                    it
                                )
                            )
                        )
                    },
                    onGetirParaClick = {
                        it?.buttonModel?.deeplinkValue?.let { deeplink ->
                            onClick(
                                AccountDetailClickType.SendTrackEvent(
                                    AccountAnalyticsTrackEvents.trackGetirparaIconClicked(),
                                    deeplink
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}
