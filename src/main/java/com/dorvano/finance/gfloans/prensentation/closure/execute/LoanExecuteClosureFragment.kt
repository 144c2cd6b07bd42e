/*
 * Hosts the Compose success screen shown after a loan closure is executed, feeding it the success
 * screen model held by the fragment's view model. The success button sends an analytics event,
 * then opens the account receipt through a deeplink that carries operationRefNo and evuCode. The
 * home button sends the same kind of event, then opens the dashboard with a deeplink that removes
 * all activities. Once the view exists, the fragment cancels auto refresh for the loan list.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute

import android.os.Bundle
import android.view.View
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
internal class LoanExecuteClosureFragment : Hilt_LoanExecuteClosureFragment() {

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * The view model is scoped to this fragment, so its model outlives recomposition but not the
     * fragment itself.
     */
    private val viewModel: LoanExecuteClosureViewModel by viewModels()

    /**
     * The model is read each time the lambda composes; if the view model has no model yet, the
     * screen receives null.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {

        LoanExecuteClosureScreen(
            model = viewModel.model?.successScreenModel,
            onSuccessScreenViewed = {
                LoanAnalyticScreenEvents.successMessageScreen(it).send()
            },
            onSuccessButtonClicked = { buttonTag ->
                val successScreenModel = viewModel.model?.successScreenModel
                val evuCode = successScreenModel?.evuCode ?: ""
                val operationRefNo = successScreenModel?.operationRefNo
                if (successScreenModel != null && operationRefNo != null) {
                    // This branch runs only when both the success model and operationRefNo are
                    // non-null, and a missing evuCode becomes an empty string; otherwise the click
                    // sends no analytics and does not navigate.
                    val accountReceiptFunctionCode = FunctionCodes.ACCOUNT_RECEIPT

                    LoanAnalyticTrackEvents.successPageButtonClicked(
                        screenId = accountReceiptFunctionCode.code.toString(),
                        clickedName = buttonTag
                    ).send()


                    // If asUri returns null, no navigation happens even though the analytics event
                    // was already sent.
                    Deeplink.asUri(
                        functionCode = accountReceiptFunctionCode,
                        keyValuePair = mutableListOf(
                            toKeyValuePair("operationRefNo", operationRefNo),
                            toKeyValuePair("evuCode", evuCode)
                        )
                    )?.let { performDeepLink(it) }

                }
            },
            onHomeClick = {
                val dashboardFunctionCode = FunctionCodes.DASHBOARD

                LoanAnalyticTrackEvents.successPageButtonClicked(
                    screenId = dashboardFunctionCode.code.toString(),
                    clickedName = it
                ).send()

                Deeplink.asUri(functionCode = dashboardFunctionCode, removeAllActivities = true)
                    ?.let { performDeepLink(it) }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is rebuilt from the back stack, so
        // loan list refresh stays cancelled while this screen shows.
        autoRefreshManager.cancelRefresh(FunctionCodes.LOAN_LIST)
    }
}
