/*
 * Shows the user's cash advance list as a Compose screen and turns each of its three taps into an
 * analytics event followed by navigation. CashAdvanceListScreen reads its data from the
 * activity-scoped CashAdvanceSharedViewModel. The fragment supplies callbacks that first send a
 * tracking event, then build directions and hand them to safeNavigate. A screen-view event is sent
 * each time the view is created, and resolving a required action leaves the screen through a back
 * press.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceListItemModel
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceFragmentDirections
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CashAdvanceListFragment : Hilt_CashAdvanceListFragment() {
    /**
     * Scoped to the host activity, so this fragment reads the same instance, and the same
     * initializeModel, that other fragments of that activity fill. If initializeModel is null,
     * requestId in the directions below is null too and the screen draws nothing.
     */
    private val viewModel: CashAdvanceSharedViewModel by activityViewModels()

    /**
     * Both item callbacks receive the tapped CashAdvanceListItemModel and pass its id as
     * cashAdvanceId, together with the shared request id. The get-cash-advance callback opens the
     * request flow with fromCashAdvanceList set to true.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        CashAdvanceListScreen(
            viewModel = viewModel,
            toolbarRightIconClick = {
                trackGetCashAdvanceClick()
                val directions = CashAdvanceFragmentDirections.actionToCashAdvanceFragment(
                    fromCashAdvanceList = true
                )
                safeNavigate(directions)
            },
            onCashAdvanceListButtonClickListener = {
                trackCashAdvanceDetailClick()
                val directions =
                    CashAdvanceDetailFragmentDirections.actionToCashAdvanceEarlyReleaseFragment(
                        requestId = viewModel.initializeModel?.requestId,
                        cashAdvanceId = it.id
                    )
                safeNavigate(directions)
            },
            onCashAdvanceListItemClickListener = {
                trackCashAdvanceItemClick(it)
                val directions =
                    CashAdvanceDetailFragmentDirections.actionToCashAdvanceDetailFragment(
                        requestId = viewModel.initializeModel?.requestId,
                        cashAdvanceId = it.id
                    )
                safeNavigate(directions)
            }
        )
    }

    /**
     * Called before navigation in the toolbarRightIconClick callback, which the screen wires to
     * its bottom button.
     */
    private fun trackGetCashAdvanceClick() {
        CardAnalyticsTrackEvents.addCashAdvanceClicked().send()
    }

    /**
     * Tracked as an early-close click; it is wired to each list item's button, which opens the
     * early-release screen.
     */
    private fun trackCashAdvanceDetailClick() {
        CardAnalyticsTrackEvents.cashAdvanceEarlyCloseClicked().send()
    }

    /**
     * Each item's preformatted strings are sent as they are: monthlyAmountStr as
     * installmentAmount, installmentMonthToPayStr as installmentToPay and cashAdvanceAmountStr as
     * totalAmount.
     */
    private fun trackCashAdvanceItemClick(item: CashAdvanceListItemModel) {
        CardAnalyticsTrackEvents.cashAdvanceBadgeClicked(
            installmentAmount = item.monthlyAmountStr,
            installmentToPay = item.installmentMonthToPayStr,
            totalAmount = item.cashAdvanceAmountStr
        ).send()
    }

    /**
     * Sent from onViewCreated, so it fires again whenever the view is recreated, such as when the
     * user returns to this fragment from the back stack.
     */
    private fun trackScreenView() {
        CardAnalyticsScreenEvents.cashAdvanceList().send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
    }

    /**
     * Runs the base handling first, then dispatches a back press so the fragment leaves the list
     * instead of staying on it.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        dispatchOnBackPressed()
    }
}
