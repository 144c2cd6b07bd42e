/*
 * Reports the loan product list analytics screen event as a no-argument function object. It reads
 * the product list from the untyped data and the id from the fragment's view model.
 */
package com.dorvano.finance.gfloans.prensentation.application

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel
import androidx.lifecycle.lifecycleScope

// Sends the product list screen event once the view resumes, unless the state was already handled.
class LoanStateLoadCallbackDefault(
    private val handler: UIStateHandler,
    private val data: Any?,
    private val isHandled: Boolean,
    private val fragment: LoanApplicationFragment
) : () -> Unit {
    override fun invoke() {
        // The work runs in the scope of the handler's view lifecycle owner, so it is tied to that
        // view's lifecycle rather than the fragment's own.
        with(handler.viewLifecycleOwner.lifecycleScope) {
            launchOnResume {
                // The cast runs before the isHandled check, so data that is null or not a
                // LoanProductListModel throws even when the event would be skipped.
                val productList = data as LoanProductListModel

                if (isHandled.not()) {
                    val mixpanelId = fragment.viewModel.mixpanelId
                    // A missing interest rate is still reported, sent as an empty string rather
                    // than dropping the event.
                    val mixpanelProductInterest = productList.mixpanelFormattedInterestRate ?: ""
                    LoanAnalyticScreenEvents
                        .productListScreen(mixpanelId, mixpanelProductInterest)
                        .send()
                }
            }
        }
    }
}
