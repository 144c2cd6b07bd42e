/*
 * Hosts a Compose success screen for a loan insurance operation and turns its three buttons into
 * deeplink navigation. Each handler sends a success-page analytics event tagged with the target
 * function code and the clicked button name, then builds a deeplink URI and performs it only when
 * that URI is non-null. The credit-details and dashboard handlers first cancel the dashboard
 * auto-refresh. The credit-details and receipt handlers read their id from the view model's model
 * and navigate nowhere when it is missing.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.execute

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoanExecuteInsuranceFragment : Hilt_LoanExecuteInsuranceFragment() {
    /**
     * Injected by Hilt and used only to cancel the dashboard refresh before the credit-details or
     * dashboard navigation.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Fragment-scoped view model; a null model leaves the credit-details and receipt buttons
     * without navigation.
     */
    val viewModel: LoanExecuteInsuranceViewModel by viewModels()

    /**
     * Credit details is pushed onto the back stack with the credit oid as "creditOid", while the
     * dashboard link resets the back stack.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        LoanExecuteInsuranceScreen(
            viewModel = viewModel,
            onGoCreditDetailsClick = { buttonName ->
                autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                LoanAnalyticTrackEvents.successPageButtonClicked(
                    deeplinkCode = FunctionCodes.LOAN_DETAILS.code.toString(),
                    buttonName = buttonName
                ).send()
                viewModel.model?.readCreditOid()?.let { creditId ->
                    Deeplink.asUri(
                        functionCode = FunctionCodes.LOAN_DETAILS,
                        queryParams = listOf("creditOid".toKeyValuePair(creditId)),
                        insertToBackStack = true
                    )?.let { url ->
                        performDeepLink(url)
                    }
                }
            },
            onGoToDashboardClick = { buttonName ->
                autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                LoanAnalyticTrackEvents.successPageButtonClicked(
                    deeplinkCode = FunctionCodes.DASHBOARD.code.toString(),
                    buttonName = buttonName
                ).send()
                Deeplink.asUri(
                    functionCode = FunctionCodes.DASHBOARD,
                    resetBackStack = true
                )?.let { url ->
                    performDeepLink(url)
                }
            },
            onReceiptClick = { buttonName ->
                viewModel.model?.readSuccessScreenModel()?.getReferenceNoValue()?.let { operationNo ->
                    LoanAnalyticTrackEvents.successPageButtonClicked(
                        deeplinkCode = FunctionCodes.ACCOUNT_RECEIPT.code.toString(),
                        buttonName = buttonName
                    ).send()
                    // Unlike the other two handlers, the receipt analytics event is sent only
                    // after a reference number is found, and no back-stack flag is passed.
                    Deeplink.asUri(
                        functionCode = FunctionCodes.ACCOUNT_RECEIPT,
                        queryParams = listOf("operationRefNo".toKeyValuePair(operationNo))
                    )?.let { url ->
                        performDeepLink(url)
                    }
                }
            }
        )
    }
}
