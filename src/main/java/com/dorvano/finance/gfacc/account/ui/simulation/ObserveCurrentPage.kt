/*
 * Reacts to each change of the pager's current page. It sends a tab analytics event when the page
 * differs from the view model's input value, stores the page there, and hides the keyboard.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfbase.extensions.send

@ExperimentalFoundationApi
suspend fun observeCurrentPage(
    pagerState: PagerState,
    fragment: AccountCalculationFragment,
    keyboardController: SoftwareKeyboardController?
) {
    snapshotFlow { pagerState.currentPage }.collect { page ->
        if (pagerState.currentPage != fragment.calculationViewModel.inputValue) {
            // Page 0 counts as the daily tab, and any other index counts as the time deposit tab.
            if (pagerState.currentPage == 0) {
                AccountAnalyticsTrackEvents.trackSimulationDailyTabClicked().send()
            } else {
                AccountAnalyticsTrackEvents.trackSimulationTimeDepositTabClicked().send()
            }
        }
        fragment.calculationViewModel.setInputValue(pagerState.currentPage)
        keyboardController?.hide()
    }
}
