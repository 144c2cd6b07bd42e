/*
 * Hosts the interim payment success screen in Compose and turns its button taps into analytics
 * events and deep link navigation. The screen gets its state from the view model and reports each
 * tap with a button name. Each handler sends that name with the target function code, cancels any
 * pending auto refresh where needed, and then opens the deep link.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoanExecuteInterimFragment : Hilt_LoanExecuteInterimFragment() {

    @Inject
    internal lateinit var autoRefreshManager: AutoRefreshManager

    val viewModel: LoanExecuteInterimViewModel by viewModels()

    /**
     * Each callback of the screen is bound to a private handler here, so the screen only reports
     * what was tapped and this fragment decides where to go.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        LoanExecuteInterimScreen(
            viewModel = viewModel,
            onScreenViewed = ::trackScreen,
            onReceiptClick = ::onReceiptClick,
            onGoCreditDetailsClick = ::onLoanDetailsClick,
            onGoToDashboardClick = ::onDashboardClick,
        )
    }

    private fun trackScreen(type: String) {
        LoanAnalyticScreenEvents.successMessageScreen(type).send()
    }

    /**
     * The click is logged, and the dashboard's auto refresh is cancelled, before the deep link is
     * built. If asUri returns null, nothing navigates, but the event and the cancellation have
     * already happened.
     */
    private fun onDashboardClick(buttonName: String) {
        FunctionCodes.DASHBOARD.apply {
            LoanAnalyticTrackEvents.successPageButtonClicked(this.code.toString(), buttonName).send()
            autoRefreshManager.cancelRefresh(this)
            Deeplink.asUri(this, initialTab = true)?.let { performDeepLink(it) }
        }
    }

    private fun onReceiptClick(buttonName: String) {
        // If the loan model, its success screen model or the reference number is null, the tap
        // does nothing at all, not even analytics.
        viewModel.loanModel?.successScreenModel?.referenceNo?.let { referenceNo ->
            FunctionCodes.ACCOUNT_RECEIPT.apply {
                LoanAnalyticTrackEvents.successPageButtonClicked(this.code.toString(), buttonName).send()
                val extras = listOf("operationRefNo".toKeyValuePair(referenceNo))
                Deeplink.asUri(this, extras)?.let { performDeepLink(it) }
            }
        }
    }

    private fun onLoanDetailsClick(buttonName: String) {
        // Both refreshes are cancelled before the creditOid check, so they are stopped even when
        // no navigation follows.
        autoRefreshManager.cancelRefresh(FunctionCodes.LOAN_DETAILS)
        autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
        viewModel.loanModel?.creditOid?.let { creditOid ->
            FunctionCodes.LOAN_DETAILS.apply {
                LoanAnalyticTrackEvents.successPageButtonClicked(this.code.toString(), buttonName).send()
                val extras = listOf("creditOid".toKeyValuePair(creditOid))
                // The back stack is cleared, so back from loan details does not return to this
                // success screen.
                Deeplink.asUri(this, extras, isBackStackClear = true)?.let { performDeepLink(it) }
            }
        }
    }

}
