/*
 * Handles the confirm click in a confirm drawer: it sends the tracking event for that click first,
 * then passes the click to the fragment's view model.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents

private class ConfirmDrawerClickAction(
    private val fragment: LoanInsuranceDetailFragment
) : () -> Unit {
    override fun invoke() {
        LoanAnalyticTrackEvents.applicationConfirmDrawerConfirmClicked().send()
        fragment.viewModel.onConfirmDrawerConfirmClick()
    }
}
