/*
 * Shows the detail screen for one instruction in Compose and turns its events and the view model's
 * states into analytics, message boxes, navigation and a two-step delete. Three collectors in
 * observer() each follow one view model flow while the view is RESUMED: the detail load, the
 * delete confirmation and the delete execution. Pressing the delete action button calls
 * requestDelete(), which feeds deleteConfirmState. Choosing the same action id in a message box
 * calls confirmDelete(), which feeds deleteExecuteState. Each state object's isHandled flag is set
 * once it has been processed, so the same object arriving again does not repeat analytics or
 * navigation.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDetailModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InstructionDetailFragment : Hilt_InstructionDetailFragment() {

    companion object

    /**
     * Fragment-scoped view model, shared by the Compose screen and all three collectors, so both
     * sides read and drive the same states.
     */
    val viewModel by viewModels<InstructionDetailViewModel>()

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * The screen gets member references rather than its own handlers, so edit, action-button and
     * message-box events all come back to this fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        InstructionDetailScreen(
            viewModel = viewModel,
            showMessageBox = ::showMessageBoxes,
            onEditClicked = ::onEditClicked,
            onActionButtonClicked = ::onActionButtonClicked,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are started after the view exists because they use viewLifecycleOwner;
        // repeatOnLifecycle cancels each collection when the view drops below RESUMED and starts
        // it again on return.
        observer()
    }

    private fun observer() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val data = uiState.data

                            // isHandled is copied before it is set to true below, because the
                            // deferred completion handler runs later and must still see the value
                            // from delivery time.
                            val isHandled = uiState.isHandled
                            val messageBoxes = uiState.messageBoxes
                            // If any box waits for user action, success handling is deferred until
                            // the boxes complete; otherwise it runs at once and any boxes are then
                            // shown without waiting.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(
                                    messageBoxes = messageBoxes,
                                    onCompletionHandler = {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            onDetailApiSuccess(data, isHandled)
                                        }
                                    }
                                )
                            } else {
                                onDetailApiSuccess(data, isHandled)
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Set in every branch so a later delivery of this same state object
                            // skips the analytics in onDetailApiSuccess.
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // The detail flow's Error and Loading states show nothing here; they
                            // are only marked handled.
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.deleteConfirmState.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            // On success the visibility flag passed to setVisible is false,
                            // matching the Loading branch, which passes showProgress.
                            setVisible(false)
                            val messageBoxes = uiState.messageBoxes
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                }
                            } else {
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // A fresh error is always passed to handleError, but an already
                            // handled one is passed on again only if it carries message boxes; for
                            // example, a handled error with null or empty messageBoxes becomes
                            // null and nothing is shown.
                            val error = if (!uiState.isHandled) {
                                uiState.error
                            } else {
                                uiState.error.takeIf { !it.messageBoxes.isNullOrEmpty() }
                            }
                            if (error != null) {
                                setVisible(false)
                                handleError(error)
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            val showProgress = uiState.showProgress
                            setVisible(showProgress)
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.deleteExecuteState.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            // Captured before the flag changes at the end of this branch, for the
                            // same reason as in the detail collector, so that onDeleteSuccess
                            // navigates only on the first delivery.
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            val messageBoxes = uiState.messageBoxes
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        onDeleteSuccess(isHandled)
                                    }
                                }
                            } else {
                                onDeleteSuccess(isHandled)
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // Same rule as the confirmation collector: a fresh error is always
                            // shown, and a handled one only when it still carries message boxes.
                            val error = if (!uiState.isHandled) {
                                uiState.error
                            } else {
                                uiState.error.takeIf { !it.messageBoxes.isNullOrEmpty() }
                            }
                            if (error != null) {
                                setVisible(false)
                                handleError(error)
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            val showProgress = uiState.showProgress
                            setVisible(showProgress)
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the viewed-detail screen event only when the success state has not been handled, so
     * resuming the screen does not count a second view.
     */
    private fun onDetailApiSuccess(
        data: InstructionDetailModel,
        isHandled: Boolean,
    ) {
        if (isHandled.not()) {
            // actions is null when the model has no action buttons; a button without
            // actualTitleAlt contributes an empty string, so one entry is kept for each button.
            PaymentAnalyticScreenEvents.viewedAutoPaymentDetail(
                source = viewModel.selectedInstruction.first,
                actions = data.actionButtons?.map { it.actualTitleAlt ?: "" }
            ).send()
        }
    }

    private fun onDeleteSuccess(isHandled: Boolean) {
        if (isHandled.not()) {
            // Dashboard auto-refresh for the payment dashboard is cancelled before deep-linking
            // there, and the instruction-detail screen value is passed in the source query
            // parameter.
            autoRefreshManager.cancelRefresh(FunctionCodes.PAYMENT_DASHBOARD)
            // asUri may return null, in which case no navigation happens even though the refresh
            // is already cancelled.
            Deeplink.asUri(
                functionCode = FunctionCodes.PAYMENT_DASHBOARD,
                queryParams = listOf(
                    "source".toKeyValuePair(PaymentAnalyticScreens.INSTRUCTION_DETAIL.value)
                ),
                shouldForceOpenInApp = true,
            )?.let { deepLinkUri ->
                performDeepLink(deepLinkUri, NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE)
            }
        }
    }

    /**
     * Opens the edit screen for the current instructionId and tags the instruction-detail screen
     * as the source.
     */
    fun onEditClicked() {
        safeNavigate(
            PaymentNavGraphDirections.actionGlobalInstructionEdit(
                paramId = viewModel.instructionId,
                source = PaymentAnalyticScreens.INSTRUCTION_DETAIL.value,
            ),
        )
    }

    /**
     * The click is tracked for every button before dispatch. The delete action id starts the
     * confirmation step instead of navigating, and any other button follows its deeplinkUris,
     * doing nothing when they are null.
     */
    fun onActionButtonClicked(actionButton: ActionButtonModel) {
        PaymentAnalyticTrackEvents.autoPaymentDetailButtonClicked(
            title = actionButton.actualTitle,
            action = actionButton.deeplinkCode,
        ).send()

        when (actionButton.actionId) {
            "BILL_INSTRUCTION_DELETE" -> {
                viewModel.requestDelete()
            }

            else -> {
                actionButton.deeplinkUris?.let { deepLinkUri ->
                    performDeepLink(deepLinkUri)
                }
            }
        }
    }

    /**
     * The dialog is dismissed first for every action. A message-box action with the delete id
     * moves the flow from confirmation to execution through confirmDelete(), and every other
     * action goes to the base handler.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        dialog?.dismiss()
        when (messageBoxAction.actionId) {
            "BILL_INSTRUCTION_DELETE" -> {
                viewModel.confirmDelete()
            }

            else -> {
                super.onActionSelected(dialog, messageBoxAction)
            }
        }
    }
}
