/*
 * Collects a flow of UI states while the owner is at least in the given lifecycle state and maps
 * each state onto the renew settings screen. Success hides the loader, shows any message boxes,
 * and opens a confirmation sheet built from the RenewSummaryModel's summary list. Error and
 * Loading go to the error and loading handlers. Every consumed state is marked handled, so if the
 * same state object arrives again after the lifecycle restarts collection, the sheet is not
 * reopened.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.renew.RenewSummaryModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectOnLifecycle(
    lifecycleState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: RenewSettingsFragment,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle cancels this block when the lifecycle drops below lifecycleState and
    // restarts it when it returns. That restart is why the isHandled checks below matter.
    repeatOnLifecycle(lifecycleState) {
        flow.collect {
            when (it) {
                is GFUIState.Success -> {
                    val data = it.data
                    val messages = it.messageBoxes
                    // The flag is read before setHandled(true) runs, so deferred work still sees
                    // whether the state had been consumed before this emission.
                    val handled = it.isHandled
                    loadingHandler.setVisible(false)
                    if (messages != null) {
                        // If any message box has maskAsOKIsCloseSheet, the follow-up is not done
                        // here. It is handed to RenewSettingsLaunchInScope, which runs once the
                        // message boxes are dismissed and receives the data and the earlier
                        // handled flag.
                        if (messages.any { m -> m.maskAsOKIsCloseSheet }) {
                            messageBoxHandler.showMessageBoxesThen(
                                messages,
                                RenewSettingsLaunchInScope(
                                    messageBoxHandler, data, handled, fragment
                                )
                            )
                            it.setHandled(true)
                            // This ends handling of this emission only; the flow keeps collecting
                            // later states.
                            return@collect
                        } else {
                            // A Success carrying anything other than a RenewSummaryModel throws
                            // ClassCastException here.
                            val renewSummary = data as RenewSummaryModel
                            if (!handled) {
                                // With a null summaryList no sheet is shown, but the state is
                                // still marked handled below.
                                renewSummary.summaryList?.let { summaryList ->
                                    ConfirmationSheetDialog(
                                        fragment.requireContext(),
                                        TextWrapper.Localise("GF_CARD_CS_APPROVE2".localise()),
                                        summaryList,
                                        RenewSettingsOnRenewConfirmed(fragment, renewSummary),
                                        renewSummary.warningText,
                                        onConfirmationMaskedAsClose = RenewSettingsShowExitDialog(
                                            fragment
                                        )
                                    ).show()
                                }
                            }
                            // The message boxes are shown after the sheet's show() call.
                            messageBoxHandler.showMessageBoxes(messages)
                            it.setHandled(true)
                        }
                    } else {
                        val renewSummary =
                            data as RenewSummaryModel
                        if (!handled) {
                            renewSummary.summaryList?.let {
                                ConfirmationSheetDialog(
                                    fragment.requireContext(),
                                    TextWrapper.Localise("GF_CARD_CS_APPROVE2".localise()),
                                    informationRowList = it,
                                    RenewSettingsOnRenewConfirmed(fragment, renewSummary),
                                    maskAsCloseMessage = renewSummary.warningText,
                                    onConfirmationMaskedAsClose = RenewSettingsShowExitDialog(
                                        fragment
                                    )
                                ).show()
                            }
                        }
                        it.setHandled(true)
                    }
                }
                is GFUIState.Error -> {
                    // An already handled error is shown again only when it carries message boxes;
                    // one with a null or empty list is skipped silently.
                    if (it.isHandled) {
                        val messages = it.error.messageBoxes
                        if (!messages.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(it.error)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(it.error)
                    }
                    it.setHandled(true)
                }
                is GFUIState.Loading -> {
                    // The loader follows showProgress, so a Loading state with showProgress false
                    // hides it.
                    loadingHandler.setVisible(it.showProgress)
                    it.setHandled(true)
                }
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
