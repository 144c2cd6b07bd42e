/*
 * Hosts the Compose success screen shown after an installment payment and turns its callbacks into
 * analytics events and deep-link navigation. The screen gets the view model and four callbacks.
 * Each button callback sends a click event tagged with the target function code, then calls
 * performDeepLink. The receipt and loan-details buttons first read the view model's paymentModel.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute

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
internal class LoanExecuteInstallmentFragment : Hilt_LoanExecuteInstallmentFragment() {

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Fragment-scoped view model, so the screen and the click handlers read the same paymentModel.
     */
    val viewModel: LoanExecuteInstallmentViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        LoanExecuteInstallmentScreen(
            viewModel = viewModel,
            onScreenViewed = ::trackScreenEvent,
            onReceiptClick = ::onReceiptClick,
            onGoCreditDetailsClick = ::onLoanDetailsClick,
            onGoToDashboardClick = ::onDashboardClick
        )
    }

    /**
     * Sends the success-message screen event with the value the screen passes when it is viewed.
     */
    private fun trackScreenEvent(it: String) {
        LoanAnalyticScreenEvents.successMessageScreen(it).send()
    }

    private fun onDashboardClick(buttonName: String) {
        val code = FunctionCodes.DASHBOARD
        LoanAnalyticTrackEvents.successPageButtonClicked(code.code.toString(), buttonName).send()
        // Pending dashboard auto-refresh is cancelled before navigating there with the back stack
        // cleared.
        autoRefreshManager.cancelRefresh(code)
        val deepLinkData = Deeplink.asUri(code, clearBackStack = true)
        // asUri can return null; then the tap is tracked but no navigation happens.
        deepLinkData?.let { performDeepLink(it) }
    }

    private fun onReceiptClick(buttonName: String) {
        val data = viewModel.paymentModel
        val referenceNo = data?.successScreenModel?.referenceNoValue
        // Without a reference number the tap does nothing at all, not even analytics.
        if (referenceNo != null) {
            val code = FunctionCodes.ACCOUNT_RECEIPT
            LoanAnalyticTrackEvents.successPageButtonClicked(code.code.toString(), buttonName).send()
            val deepLinkData =
                Deeplink.asUri(code, listOf("operationRefNo".toKeyValuePair(referenceNo)))
            deepLinkData?.let { performDeepLink(it) }
        }
    }

    private fun onLoanDetailsClick(buttonName: String) {
        // Both refreshes are cancelled before the creditOid check, so they stay cancelled even
        // when a null creditOid blocks navigation.
        autoRefreshManager.cancelRefresh(FunctionCodes.LOAN_DETAILS)
        autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
        val data = viewModel.paymentModel
        val creditOid = data?.creditOid

        if (creditOid != null) {
            val code = FunctionCodes.LOAN_DETAILS
            LoanAnalyticTrackEvents.successPageButtonClicked(code.code.toString(), buttonName).send()
            val deepLink = Deeplink.asUri(
                functionCode = code,
                params = listOf("creditOid".toKeyValuePair(creditOid)),
                shouldEndsFlow = true
            )
            deepLink?.let { performDeepLink(it) }
        }
    }
}
