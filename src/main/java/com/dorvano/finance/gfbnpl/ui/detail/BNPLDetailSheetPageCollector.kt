/*
 * Collects page indices from a flow. When an index differs from the pager's current page, it sends
 * a tab-click analytics event and then reports the selection, so emitting the current page is
 * ignored.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.foundation.pager.PagerState
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import kotlinx.coroutines.flow.FlowCollector

internal class BNPLDetailSheetPageCollector(
    private val pagerState: PagerState,
    private val onPageSelected: (Int) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (pagerState.currentPage != value) {
            BNPLAnalyticsTrackEvents.detailsTabClicked(
                tabIndex = value.toString()
            ).send()
            onPageSelected(value)
        }
    }
}
