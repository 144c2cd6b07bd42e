/*
 * Hosts the Compose screen for an interim loan payment and connects its callbacks to account
 * selection, navigation and deep links. While the view is resumed, it collects two view model
 * state streams: one for loan details and one for the payment plan. Each emission toggles the
 * loading indicator, shows message boxes or errors, and is then marked handled so it is not
 * processed twice. The payment plan stream also sends a "new plan created" analytics event, but
 * only for emissions not handled before. Message box actions are checked for loan installment or
 * closure deep links and for a loan limit focus action before falling back to the default
 * handling.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.InterimPaymentDetailModel
import com.dorvano.finance.gfloans.prensentation.components.getAccountBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoanInterimPaymentFragment : Hilt_LoanInterimPaymentFragment() {

    /**
     * The view model is scoped to this fragment through viewModels(), so the Compose content, the
     * collectors and the message box handling all use the same instance.
     */
    private val viewModel: LoanInterimPaymentViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Each composition reads the current UI state, and the callbacks below capture that
            // value. The account selector and the continue action therefore act on the state from
            // the latest recomposition. Inside this lambda, this refers to the fragment.
            val uiState = viewModel.getUiState()

            LoanInterimPaymentDetailScreen(
                viewModelInterimPayment = viewModel,
                onAccountItemClicked = { showAccountSelector(uiState, this, it) },
                onInterimPaymentClicked = { navigateToInterimDetail(this, it) },
                onContinueClick = { navigateToPaymentPlan(this, uiState) },
                onNavigate = { performDeepLink(it) },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onViewCreated, so the screen event fires once per
        // fragment instance and not again when only the view is recreated.
        send(LoanAnalyticScreenEvents.interimPaymentScreen())
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading state each time the fragment resumes.
        viewModel.hideLoadingState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to viewLifecycleOwner, so both collectors end together with the view
        // rather than the fragment.
        observeUiStates()
    }

    private fun observeUiStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every resume and is cancelled on pause. A state delivered
            // again after resuming still carries its isHandled flag, which the branches below
            // check.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.getLoanDetailState().collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            val loanDetails = state.data
                            val messageBoxes = state.messageBoxes

                            val isExecuted = state.isHandled
                            // The loader is hidden before any message box is shown.
                            setVisible(false)
                            messageBoxes?.let {
                                // If any box waits for a user action, the boxes go through
                                // showMessageBoxesThen. The emission is marked handled first, and
                                // return@collect then skips the plain showMessageBoxes call.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {}
                                    }
                                    state.setHandled(true)
                                    return@collect
                                }
                                showMessageBoxes(messageBoxes)
                                state.setHandled(true)
                            } ?: state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                val error = state.error
                                setVisible(false)
                                handleError(error)
                            }
                            // Every error is marked handled, whether or not it was shown, so a
                            // repeat delivery without message boxes stays silent.
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            val isLoading = state.isLoading
                            // The loading indicator simply follows the flag carried by the state.
                            setVisible(isLoading)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                // Follows the same pattern as the loan detail collector, with plan creation
                // analytics added.
                viewModel.getPaymentPlanState().collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            val paymentPlanState = state.data
                            val messageBoxes = state.messageBoxes

                            // Read before setHandled(true) runs below. This way, the analytics
                            // checks reflect whether this emission was already processed when an
                            // earlier resume collected it.
                            val isExecuted = state.isHandled
                            setVisible(false)
                            messageBoxes?.let {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // When a box waits for an action, the plan created event
                                        // is deferred to the completion callback and launched once
                                        // the fragment is resumed.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (isExecuted.not()) {
                                                send(
                                                    LoanAnalyticTrackEvents.interimPaymentNewPlanCreated()
                                                )
                                            }
                                        }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                }
                                // Without waiting boxes, the event is sent before the boxes are
                                // shown.
                                if (isExecuted.not()) {
                                    send(
                                        LoanAnalyticTrackEvents.interimPaymentNewPlanCreated()
                                    )
                                }
                                showMessageBoxes(messageBoxes)
                                state.setHandled(true)
                            } ?: run {
                                if (isExecuted.not()) {
                                    send(
                                        LoanAnalyticTrackEvents.interimPaymentNewPlanCreated()
                                    )
                                }
                                state.setHandled(true)
                            }
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                val error = state.error
                                setVisible(false)
                                handleError(error)
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            val isLoading = state.isLoading
                            setVisible(isLoading)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }
    }

    private fun showAccountSelector(
        uiState: LoanInterimUiState,
        fragment: LoanInterimPaymentFragment,
        item: AccountModel
    ) {
        val accountList = uiState.getAccountCurrencies()
        // With an empty account list no selector opens, and a null context (fragment detached)
        // also shows nothing.
        if (accountList.size > 0)
            fragment.context?.getAccountBottomSheetDialog(
                title = localise(
                    "GF_LOANS_INTERIM_PAYMENT_ACCOUNT_DETAIL_LABEL"
                ),
                selectedItem = uiState.getSelectedAccount(),
                list = accountList,
                onItemSelected = { onAccountSelected(fragment, uiState, it) }
            )?.show()
    }

    private fun onAccountSelected(
        fragment: LoanInterimPaymentFragment,
        uiState: LoanInterimUiState,
        accountModel: AccountModel
    ) {
        // Forwards the chosen account together with the amount to be paid, both taken from the UI
        // state captured when the selector was opened.
        fragment.viewModel.onAccountSelected(accountModel, uiState.getAmountToBePaid())

    }

    private fun navigateToInterimDetail(
        fragment: LoanInterimPaymentFragment,
        item: InterimPaymentDetailModel
    ) {
        // Tracked before navigating, so the click is recorded even when safeNavigate does not
        // move.
        send(
            LoanAnalyticTrackEvents.interimPaymentPlanClicked()
        )
        fragment.safeNavigate(
            LoanInterimPaymentFragmentDirections.actionToLoanInterimPaymentPlanFragment(item)
        )
    }

    private fun navigateToPaymentPlan(
        fragment: LoanInterimPaymentFragment,
        uiState: LoanInterimUiState
    ) {
        send(
            LoanAnalyticTrackEvents.interimPaymentContinueClicked()
        )
        // The documents screen gets the credit oid from the view model and the selected account
        // number from the captured UI state.
        fragment.safeNavigate(
            LoanInterimPaymentFragmentDirections.actionToLoanInterimDocumentsFragment(
                fragment.viewModel.getCreditOid(),
                uiState.getSelectedAccountNumber()
            )
        )
    }

    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        // An action counts as an amount change when any of its raw deep links has an authority
        // equal to the loan installment or loan closure function code, compared as strings. A null
        // deep link list yields false through orFalse. For example, an authority matching
        // LOAN_CLOSURE.code.toString() enables amount editing.
        val isAmountChangeAction = messageBoxAction.getRawDeeplink()?.any { uri ->
            val code = uri.authority.orEmpty()
            code == FunctionCodes.LOAN_INSTALLMENT.code.toString() || code == FunctionCodes.LOAN_CLOSURE.code.toString()
        }.orFalse()
        if (isAmountChangeAction) {
            viewModel.enableAmountEditing()
        }

        // This check is independent of the one above, so one action can both enable amount editing
        // and reset the amount. The FOCUS_LOAN_LIMIT action dismisses the dialog itself and never
        // reaches the default handling in super.
        if (messageBoxAction.getRawActionId() == "FOCUS_LOAN_LIMIT") {
            dialog?.dismiss()
            viewModel.resetLoanAmount()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }


}
