/*
 * Enables the calculation input only while the pager rests exactly on a page.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

@ExperimentalFoundationApi
suspend fun observePageSettled(
    pagerState: PagerState,
    fragment: AccountCalculationFragment
) {
    snapshotFlow {
        // snapshotFlow emits only when this Boolean changes, so offsets of 0.3 and then 0.6 during
        // a swipe produce a single false.
        pagerState.currentPageOffsetFraction == 0F
    }.collect { isSettled ->
        fragment.calculationViewModel.setEnabledValue(enabled = isSettled)
    }
}
