/*
 * Hosts the Compose success screen shown after a loan is executed. It hands the screen its view
 * model and three callbacks. The dashboard and account-detail callbacks each cancel pending auto
 * refreshes for their destination and the loan list, send a button-click analytics event, and
 * navigate by deep link. The remaining callback only reports success analytics.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticsAdjustEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoanExecuteSuccessFragment :
    Hilt_LoanExecuteSuccessFragment() {

    /**
     * Overrides the base fragment's view model property and is passed straight to the screen.
     */
    override val viewModel: LoanExecuteSuccessViewModel by viewModels()

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            LoanExecuteSuccessScreen(
                viewModel = viewModel,
                onDashboardClicked = remember(this) { { onDashboardClicked(it) } },
                trackSuccessEvents = remember { { successMessage, interestRate -> trackSuccessEvents(successMessage, interestRate) } },
                openAccountDetail = remember(this) { { it, buttonName -> openAccountDetail(it, buttonName) } },
            )
        }

    private fun LoanExecuteSuccessFragment.onDashboardClicked(buttonName: String) {

        // Pending refreshes for the dashboard and loan list are cancelled before the user is sent
        // to the dashboard.
        autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
        autoRefreshManager.cancelRefresh(FunctionCodes.LOAN_LIST)

        // Opening the dashboard clears the back stack; asUri may return null, in which case no
        // navigation happens.
        val uri = Deeplink.asUri(FunctionCodes.DASHBOARD, clearBackStack = true)
        uri?.let { this.performDeepLink(it) }
        // This analytics event is sent even when the deep link was null and no navigation took
        // place.
        LoanAnalyticTrackEvents.successPageButtonClicked(FunctionCodes.DASHBOARD.code.toString(), buttonName).send()
    }

    private fun trackSuccessEvents(successMessage: String, interestRate: String) {
        // The Adjust event goes only to the Adjust identifier, while the screen event uses send's
        // default target.
        LoanAnalyticsAdjustEvents.secondAdjustEvent().send(AnalyticsIdentifier.ADJUST)
        LoanAnalyticScreenEvents.successScreen(successMessage, interestRate).send()
    }

    private fun LoanExecuteSuccessFragment.openAccountDetail(
        accountNumber: String?,
        buttonName: String,
    ) {
        autoRefreshManager.cancelRefresh(FunctionCodes.ACCOUNTS)
        autoRefreshManager.cancelRefresh(FunctionCodes.LOAN_LIST)
        // On this path the click event is sent before the deep link is built, whereas the
        // dashboard path sends it after navigating.
        LoanAnalyticTrackEvents.successPageButtonClicked(FunctionCodes.ACCOUNT_DETAIL.code.toString(), buttonName).send()
        val uri = Deeplink.asUri(
            FunctionCodes.ACCOUNT_DETAIL,
            listOf(
                KeyValuePair(
                    "accountNumber",
                    accountNumber.orEmpty(),
                ),
            ),
            replace = true,
        )
        // The target replaces the current destination; a null URI skips navigation.
        uri?.let { this.performDeepLink(it) }
    }
}
