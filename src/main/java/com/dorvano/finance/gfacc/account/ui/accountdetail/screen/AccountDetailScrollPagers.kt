/*
 * Keeps the tab pager and the second pager in step when the tab selection is restored.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import androidx.compose.foundation.pager.PagerState
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailUiState

suspend fun scrollPagersForTab(
    transactionListSize: Int,
    uiState: AccountDetailUiState,
    pagerState: PagerState,
    secondPagerState: PagerState
) {
    // Runs only with at least one transaction and a non-negative tab index. The main pager moves
    // to that tab, and the second pager resets to page 0.
    if (transactionListSize > 0 && uiState.selectedTabIndex >= 0) {
        pagerState.scrollToPage(uiState.selectedTabIndex)
        secondPagerState.scrollToPage(0)
    }
}
