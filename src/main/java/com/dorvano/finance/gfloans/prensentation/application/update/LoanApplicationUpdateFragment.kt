/*
 * Hosts the loan application update screen as a Compose-backed fragment, wiring screen callbacks
 * to view model calls, analytics events and navigation actions. The composable content reads
 * account models and the selected account from the view model's uiState. It opens an account
 * bottom sheet and routes apply and payment plan taps to the three navigate helpers. Once the view
 * exists, onViewCreated asks the view model to fetch details, logs the screen event and starts
 * three collectors. Each collector follows the save, update or masak detail state stream only
 * while the view is resumed, toggling visible and showing message boxes or errors.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.PaymentPlanDetailListModel
import com.dorvano.finance.gfloans.prensentation.components.getAccountBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects into this fragment through the generated Hilt_ base class it extends.
 */
@AndroidEntryPoint
class LoanApplicationUpdateFragment : Hilt_LoanApplicationUpdateFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so the composable content and
     * the state collectors share one instance.
     */
    private val viewModel: LoanApplicationUpdateViewModel by viewModels()

    /**
     * Returns the screen content as a lambda. The account list comes from uiState on each
     * composition and falls back to an empty list when null, in which case the account tap sends
     * its analytics event but opens no bottom sheet.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {

        val context = LocalContext.current
        val accountCurrencyModels: List<AccountCurrencyModel> = viewModel.uiState.accountCurrencyModels ?: arrayListOf()

        LoanUpdateApplicationScreen(viewModel = viewModel, onFirstPaymentDateChanged = { date ->
            viewModel.onFirstPaymentDateChanged(date) {
                // Handed to the view model as a callback, so this analytics event is sent only if
                // and when the view model invokes it after handling the new date.
                LoanAnalyticTrackEvents.firstInstallmentDateSelectionClicked().send()
            }
        }, onAccountSelected = {
            LoanAnalyticTrackEvents.applicationAccountSelectionClicked().send()
            if (accountCurrencyModels.size > 0)
                getAccountBottomSheetDialog(
                    context = context,
                    header = localise("GF_LOANS_APPLICATION_SELECT_ACCOUNT_LABEL"),
                    selectedSourceAccount = viewModel.uiState.selectedAccount,
                    accountCurrencyModels = accountCurrencyModels,
                    onItemClick = {
                        viewModel.onAccountSelected(it)
                    }).show()
        }, onPaymentPlanClicked = {
            LoanAnalyticTrackEvents.paymentPlanViewClicked().send()
            navigateToPaymentPlanDetails(
                it
            )
        }, onClosePopUp = viewModel::closePaymentDateChangePopUp, onApply = { _, accountId, isSelect, date, paymentDetails ->
            LoanAnalyticTrackEvents.installmentDateScreenContinueClicked().send()
            if (isSelect) navigateToAccountSelection(accountId)
            else
                navigateToAccountDetail(accountId)
        })
    }

    /**
     * Used by onApply when isSelect is false; the account id is passed as accountId with a null
     * orderId.
     */
    fun navigateToAccountDetail(uniqueAccountID: String?) = safeNavigate(
        LoanApplicationUpdateFragmentDirections.actionToLoanApplicationDetails(
            orderId = null, accountId = uniqueAccountID
        )
    )

    /**
     * Receives the model from the payment plan callback, which may be null and is forwarded
     * unchanged as the navigation argument.
     */
    fun navigateToPaymentPlanDetails(paymentDetails: PaymentPlanDetailListModel?) = safeNavigate(
        LoanApplicationUpdateFragmentDirections.actionToPymentPlanDetails(
            paymentDetails
        )
    )

    /**
     * Used by onApply when isSelect is true; here the same account id is passed in the orderId
     * argument instead of accountId.
     */
    fun navigateToAccountSelection(uniqueAccountID: String?) = safeNavigate(
        LoanApplicationUpdateFragmentDirections.actionToLoanAccountSelection(orderId = uniqueAccountID))


    /**
     * Launches three independent collectors with identical handling. Each runs inside
     * repeatOnLifecycle(RESUMED), so it is cancelled when the view leaves the resumed state and
     * starts collecting again on the next resume.
     */
    private fun observeUiStates() {
        // Scoped to the view lifecycle rather than the fragment, so collection cannot outlive the
        // current view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.saveApplicationState.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            // The loading state's progress flag drives visible directly, and
                            // marking it handled records that this emission has been consumed.
                            visible = state.showProgress
                            state.handled = true
                        }

                        is GFUIState.Success<*> -> {
                            // Success clears visible before any message boxes are shown.
                            visible = false
                            val boxes = state.messageBoxes
                            if (boxes != null) {
                                // If any box waits for a user action, the boxes go through
                                // showMessageBoxesThen and the branch returns early. Otherwise,
                                // for example with two plain informational boxes, both go to
                                // showMessageBoxes and handled is set below.
                                val hasAction = boxes.any { it.isWaitForAction }
                                if (hasAction) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    state.handled = true
                                    // Leaves only this emission's lambda; the collector keeps
                                    // running for later states.
                                    return@collect
                                }
                                showMessageBoxes(boxes)
                            }
                            state.handled = true
                        }

                        is GFUIState.Error -> {
                            // An error not yet handled is always passed to handleError. One
                            // already marked handled is passed again only when it carries at least
                            // one message box, so a null or empty box list is not re-shown when
                            // the same state is seen again.
                            if (!state.handled) {
                                visible = false
                                handleError(state.error)
                            } else {
                                val boxes = state.error.messageBoxes
                                if (!boxes.isNullOrEmpty()) {
                                    visible = false
                                    handleError(state.error)
                                }
                            }
                            // Set on every path, so a later sighting of this same error takes the
                            // else branch.
                            state.handled = true
                        }
                    }
                }
            }
        }

        // Same handling as the save collector, applied to the update state stream.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateApplicationState.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            visible = state.showProgress
                            state.handled = true
                        }

                        is GFUIState.Success<*> -> {
                            visible = false
                            val boxes = state.messageBoxes
                            if (boxes != null) {
                                val hasAction = boxes.any { it.isWaitForAction }
                                if (hasAction) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    state.handled = true
                                    return@collect
                                }
                                showMessageBoxes(boxes)
                            }
                            state.handled = true
                        }

                        is GFUIState.Error -> {
                            if (!state.handled) {
                                visible = false
                                handleError(state.error)
                            } else {
                                val boxes = state.error.messageBoxes
                                if (!boxes.isNullOrEmpty()) {
                                    visible = false
                                    handleError(state.error)
                                }
                            }
                            state.handled = true
                        }
                    }
                }
            }
        }

        // Same handling again for the masak details state, whose loading is requested from
        // onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.masakDetailsState.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            visible = state.showProgress
                            state.handled = true
                        }

                        is GFUIState.Success<*> -> {
                            visible = false
                            val boxes = state.messageBoxes
                            if (boxes != null) {
                                val hasAction = boxes.any { it.isWaitForAction }
                                if (hasAction) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    state.handled = true
                                    return@collect
                                }
                                showMessageBoxes(boxes)
                            }
                            state.handled = true
                        }

                        is GFUIState.Error -> {
                            if (!state.handled) {
                                visible = false
                                handleError(state.error)
                            } else {
                                val boxes = state.error.messageBoxes
                                if (!boxes.isNullOrEmpty()) {
                                    visible = false
                                    handleError(state.error)
                                }
                            }
                            state.handled = true
                        }
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requested before the collectors start; the view model decides whether a fetch is needed,
        // and the result is handled once the fragment reaches RESUMED.
        viewModel.fetchMasakDetailsIfNeeded()
        LoanAnalyticScreenEvents.installmentDateSelectionScreen().send()
        // Runs on every view creation, so a recreated view gets collectors bound to its own
        // lifecycle owner.
        observeUiStates()
    }
}
