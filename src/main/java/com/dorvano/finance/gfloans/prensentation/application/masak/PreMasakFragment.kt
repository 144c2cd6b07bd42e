/*
 * Shows a Compose screen and wires its two callbacks. The first asks for confirmation and, if
 * confirmed, cancels the dashboard auto-refresh and closes the activity. The second moves on to
 * the Masak fragment with the view model's account ID. An analytics screen event is sent each time
 * the view is created.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.prensentation.components.cancelConfirmMessageBox
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreMasakFragment : Hilt_PreMasakFragment() {

    /**
     * lateinit, so reading it before Hilt injects it throws.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Scoped to this fragment, so it survives configuration changes.
     */
    val viewModel: PreMasakViewModel by viewModels()

    /**
     * The callbacks are positional: cancel comes first, continue second, so swapping them swaps
     * the actions.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        PreMasakScreen(
            viewModel,
            {
                // Cancelling asks first instead of leaving at once.
                addMessageBox(
                    cancelConfirmMessageBox(
                        subTitle = null,
                        message = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_TEXT"),
                        positiveButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_PRIMARY_BUTTON"),
                        negativeButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_SECONDARY_BUTTON"),
                        positiveHandler = {
                            // Leave the loan application and go back to the dashboard
                            autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                            activity?.finish()
                        })
                )
            },
            {
                // uniqueAccountID is read when the user taps, not when the screen is composed.
                safeNavigate(
                    PreMasakFragmentDirections.actionPreMasakFragmentToMasakFragment(
                        uniqueAccountID = viewModel.uniqueAccountID
                    )
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a view recreated from the back stack logs the event
        // again.
        LoanAnalyticScreenEvents.openAccountWarningScreen().send()
    }
}
