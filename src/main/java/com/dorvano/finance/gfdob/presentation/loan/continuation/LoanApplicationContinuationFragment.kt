/*
 * Hosts the loan-continuation screen in a non-cancelable fragment and turns each of the screen's
 * choices into navigation. The optional loan limit arrives through navigation arguments and is
 * reformatted for display. System back presses are absorbed at the activity level, while the
 * Compose back handler sends the user to the dashboard. Choosing the dashboard from the screen
 * instead rebuilds a task stack, so the loan application opens on top of the dashboard.
 */
package com.dorvano.finance.gfdob.presentation.loan.continuation

import android.app.TaskStackBuilder
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.formatAmount
import com.dorvano.finance.gfcore.extensions.parseAmount
import com.dorvano.finance.gfdob.presentation.loan.continuation.screen.LoanApplicationContinuationScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LoanApplicationContinuationFragment : Hilt_LoanApplicationContinuationFragment() {

    private val args: LoanApplicationContinuationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside taps and default back handling cannot close it; only the actions below call
        // dismiss.
        setCancelable(false)

        // Swallows system back presses so the sheet can only be left through its actions
        activity?.onBackPressedDispatcher
            ?.addCallback(this) { }
    }

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        BackHandler {
            // toIntent may yield null; then no navigation happens, but the fragment is still
            // dismissed.
            routerManager.toIntent(Route.Dashboard())?.navigate(requireContext())
            dismiss()
        }

        LoanApplicationContinuationScreen(
            limit = args.loanLimit?.parseAmount()?.formatAmount() ?: String.emptyString(),
            onActionSelected = { action: MessageBoxAction -> onActionSelected(null, action) },
            onGoToDashboardSelected = {
                val loanApplicationIntent = routerManager.toIntent(Route.LoanApplication())
                val dashboardIntent = routerManager.toIntent(Route.Dashboard())
                TaskStackBuilder.create(requireContext()).apply {
                    // Adding the dashboard first puts it beneath the loan application and any
                    // parent activities that the application declares, so going back from the
                    // application lands on the dashboard.
                    addNextIntent(dashboardIntent)
                    addNextIntentWithParentStack(loanApplicationIntent)
                    startActivities()
                }
                dismiss()
            },
            exitApplicationSelected = {
                routerManager.toIntent(Route.Dashboard())?.navigate(requireContext())
                dismiss()
            }
        )
    }
}
