/*
 * Jumps pagerState to page 0 without animation, but only when transactionListSize is above zero.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import androidx.compose.foundation.pager.PagerState

suspend fun scrollPagerToFirstPage(
    transactionListSize: Int,
    pagerState: PagerState
) {
    if (transactionListSize > 0) {
        pagerState.scrollToPage(0)
    }
}
