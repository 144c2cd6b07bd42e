package com.dorvano.finance.gfloans.prensentation.loan

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * This only builds the collector. The callback fires once per emission, including repeated values.
 */
internal fun collectProductPageChanges(
    pagerState: PagerState,
    onProductChanged: (Int) -> Unit,
): FlowCollector<Int> = FlowCollector {
    // The emitted value is ignored; the page is read from the pager state.
    onProductChanged(pagerState.currentPage)
}
