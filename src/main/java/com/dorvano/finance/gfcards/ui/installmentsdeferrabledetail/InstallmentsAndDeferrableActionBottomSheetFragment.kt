/*
 * Shows a bottom sheet where the user confirms an installment or a deferment on a card
 * transaction, with a view model holding the screen state and running order submission and
 * simulation. The Compose screen calls back into the fragment to show the payment plan, confirm
 * the action or pick an installment, and each callback forwards to the view model. Three state
 * flows are collected while the view is resumed, and one handler toggles visibility, shows message
 * boxes or errors, and marks each state handled. A success message box cancels pending auto
 * refreshes, posts a refresh flag to the parent and closes the sheet half a second later.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.screen.InstallmentsDeferrableBottomSheetScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Bottom sheet for the installment and deferment actions.
 */
@AndroidEntryPoint
internal class InstallmentsAndDeferrableActionBottomSheetFragment : Hilt_InstallmentsAndDeferrableActionBottomSheetFragment() {

    /**
     * Hilt injects this before onViewCreated runs, and it is used only to cancel refreshes once a
     * success message box appears.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    private val viewModel by viewModels<InstallmentsAndDeferrableActionBottomSheetViewModel>()

    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        InstallmentsDeferrableBottomSheetScreen(
            viewModel = viewModel,
            onShowPaymentPlan = { showPaymentPlanDialog() },
            onConfirmAction = { onConfirmAction() },
            onConfirmTransaction = { index -> onInstallmentSelected(index) },
        )
    }

    /**
     * Must run from onViewCreated or later, because reading viewLifecycleOwner before the view
     * exists throws.
     */
    private fun observeUiStates() {
        observeState(viewModel.getUiStateFlow())

        observeState(viewModel.getOrderStateFlow())

        observeState(viewModel.getSimulateOrderStateFlow())
    }

    /**
     * The view lifecycle owner is read once here, so collection ends when the view is destroyed.
     * repeatOnLifecycle restarts collection every time the view returns to RESUMED.
     */
    private fun <T : Any?> observeState(flow: Flow<GFUIState<T>>) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { handleUiState(it) }
            }
        }
    }

    private fun <T : Any?> handleUiState(it: GFUIState<T>) {
        when (it) {
            is GFUIState.Success -> {
                val messageBoxes = it.getMessageBoxes()

                // A Loading state passes its progress flag to setVisible, while every Success and
                // every unhandled Error passes false.
                setVisible(false)

                messageBoxes?.let { boxes ->
                    // Boxes waiting for a user action are shown first, the state is completed afterwards
                    if (boxes.any { mb -> mb.isWaitForAction() }) {
                        showMessageBoxesThen(boxes) {
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                            }
                        }
                        // The return skips showMessageBoxes, so the refresh cancelling and the
                        // delayed dismiss in that override do not run on this path.
                        it.setHandled(true)
                        return
                    }

                    showMessageBoxes(boxes)
                }

                it.setHandled(true)
            }
            is GFUIState.Error -> {
                val error = it.getError()

                // A state already marked handled is shown again only if its error carries message
                // boxes. An unhandled error is always passed to handleError. Either way the state
                // ends up marked handled.
                if (it.isHandled()) {
                    if (!error.getMessageBoxes().isNullOrEmpty()) {
                        setVisible(false)
                        handleError(error)
                    }
                } else {
                    setVisible(false)
                    handleError(error)
                }

                it.setHandled(true)
            }
            is GFUIState.Loading -> {
                setVisible(it.getShowProgress())
                it.setHandled(true)
            }
            // EMPTY is not marked handled and does not change visibility.
            GFUIState.EMPTY -> Unit
        }
    }

    private fun showPaymentPlanDialog() {
        // Reads the current value once. Nothing is shown unless that value is a Success holding
        // InstallmentsDeferrableUiState with a non-empty payment plan.
        val uiState = viewModel.getUiStateFlow().value

        val ui = (uiState as? GFUIState.Success<*>)?.getData() as? InstallmentsDeferrableUiState

        val list = ui?.getOrderModel()?.getPaymentPlanItems()

        if (list.isNullOrEmpty()) return

        ConfirmationSheetDialog(
            context = requireActivity(),
            toolbarTitle = TextWrapper.Localise("GF_CARD_LS_PAYMENT_PLAN_TABLE".localise()),
            messageItems = list,
            onDialogDismissed = {},
            positiveBtnTxt = "GF_GENERAL_BUTTON_OK",
        ).show()
    }

    private fun onConfirmAction() {
        sendActionAnalytics()
        viewModel.submitOrder()
    }

    private fun onInstallmentSelected(index: Int) {
        viewModel.simulateOrder(index)
    }

    /**
     * Returns null when the state is not a Success, and callers treat null the same as a
     * deferment.
     */
    private fun currentItemType(): TransactionItemType? {
        val state = viewModel.getUiStateFlow().value
        return (state as? GFUIState.Success<*>)?.getData()?.let {
            (it as? InstallmentsDeferrableUiState)?.getItemType()
        }
    }

    private fun sendActionAnalytics() {
        if (currentItemType() == TransactionItemType.INSTALLMENT) {
            CardAnalyticsTrackEvents.installmentConfirmClicked().send()
        } else {
            CardAnalyticsTrackEvents.deferConfirmClicked().send()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUiStates()

        // This uses the state at view creation, so if the data has not loaded yet the deferment
        // start event is sent.
        if (currentItemType() == TransactionItemType.INSTALLMENT) {
            CardAnalyticsScreenEvents.transactionInstallmentStart().send()
        } else {
            CardAnalyticsScreenEvents.transactionDefermentStart().send()
        }
    }

    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        // True if any box is of type SUCCESS. For example [INFO, SUCCESS] gives true and [INFO]
        // gives false.
        val isSuccess = messageBoxes.firstOrNull {
            it.getMessageType() == MessageBoxType.SUCCESS
        } != null

        if (isSuccess) {
            autoRefreshManager.cancelRefresh(FunctionCodes.MY_CARDS)
            autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
            // The listener registered under this key receives IS_REFRESH_REQUIRED = true.
            setFragmentResult(
                "CARD_SETTINGS_REQUEST_KEY",
                bundleOf("IS_REFRESH_REQUIRED" to true)
            )
            if (currentItemType() == TransactionItemType.INSTALLMENT) {
                CardAnalyticsScreenEvents.transactionInstallmentSuccess().send()
            } else {
                CardAnalyticsScreenEvents.transactionDefermentSuccess().send()
            }
        }

        super.showMessageBoxes(messageBoxes)

        // The sheet is dismissed 500 ms after any call, success or not. The coroutine is tied to
        // the view lifecycle, so if the view is destroyed first, dismiss is never called.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            delay(500)
            dismiss()
        }
    }
}
