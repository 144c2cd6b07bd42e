/*
 * Reacts to pager page changes by sending a tab-click analytics event, storing the page as the
 * selected tab and hiding the software keyboard if a controller exists.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import kotlinx.coroutines.flow.FlowCollector

class PageSelectionCollector(
    private val pagerState: PagerState,
    private val fragment: CalculationFragment,
    private val controller: SoftwareKeyboardController?,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The comparison runs before the update below, so the event fires only when the view model
        // does not already hold this page.
        if (pagerState.currentPage != fragment.calculationViewModel.selectedTabIndex()) {
            // Page 0 is reported as the loan tab; every other page is reported as the account tab.
            if (pagerState.currentPage == 0) {
                LoanAnalyticTrackEvents.simulationLoanTabClicked().send()
            } else {
                LoanAnalyticTrackEvents.accSimulationAccountTabClicked().send()
            }
        }
        fragment.calculationViewModel.updateSelectedTabIndex(pagerState.currentPage)
        controller?.hide()
    }
}
