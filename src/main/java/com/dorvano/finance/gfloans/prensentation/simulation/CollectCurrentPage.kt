/*
 * Turns the pager's current page into a snapshot flow and hands each value to
 * PageSelectionCollector.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun collectCurrentPage(
    pagerState: PagerState,
    fragment: CalculationFragment,
    controller: SoftwareKeyboardController?,
) {
    // snapshotFlow emits only when the page index read here changes, so a page stays selected
    // without repeated events.
    snapshotFlow {
        pagerState.currentPage
    }.collect(PageSelectionCollector(pagerState, fragment, controller))
}
