/*
 * Tells the view model whether the pager has settled, meaning its current page offset fraction is
 * exactly zero, each time that flag changes.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

suspend fun collectIsSettled(
    pagerState: PagerState,
    fragment: CalculationFragment,
) {
    snapshotFlow {
        pagerState.currentPageOffsetFraction == 0f
    }.collect(SettledCollector(fragment))
}
