/*
 * Renders a stream of UI states for the card agreement screen, collecting it only while the
 * lifecycle owner is at least in the given state. Success states hide the loader and either open
 * the agreement sheet through the fragment or publish the model to a Compose state. When a message
 * box waits for user action, the boxes are shown first and the rest is left to a callback. Errors
 * go to the error handler, loading toggles the progress indicator, and each processed state is
 * marked handled.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel
import kotlinx.coroutines.flow.Flow

internal class AgreementSheetLifecycleLoop(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<GFUIState<Any?>>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: CardAgreementFragment,
    private val sheetState: MutableState<Any?>,
    private val errorHandler: UIStateHandler,
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle starts a fresh collection each time the owner reaches lifecycleState
        // and cancels it when the owner drops below, so a state may be delivered again; the
        // isHandled checks keep it from reopening the sheet.
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect { uiState ->
                when (uiState) {
                    is GFUIState.Success -> {
                        val data = uiState.data
                        val messageBoxes = uiState.consume()
                        // Read before this pass sets isHandled to true, so it tells whether an
                        // earlier pass already processed this state.
                        val isHandled = uiState.isHandled
                        loadingHandler.setVisible(false)
                        if (messageBoxes != null) {
                            // When any box waits for user action, what follows is left to
                            // AgreementSheetCallback, which receives the captured data and flag.
                            if (messageBoxes.any { it.isWaitForAction == true }) {
                                messageBoxHandler.showMessageBoxesThen(
                                    messageBoxes,
                                    AgreementSheetCallback(
                                        messageBoxHandler,
                                        data,
                                        isHandled,
                                        fragment,
                                        sheetState
                                    )
                                )
                            } else {
                                // Data must be a VirtualCreditApproveAgreementModel here; any
                                // other type throws ClassCastException out of the collector.
                                data as VirtualCreditApproveAgreementModel
                                if (!isHandled) {
                                    // A non-empty sheetItems list opens the sheet with the
                                    // application number and warning text; with sheetItems =
                                    // emptyList() or null, sheetState.value is set to the whole
                                    // model instead.
                                    data.sheetItems?.takeIf { it.isNotEmpty() }
                                        ?.let {
                                            fragment.showSheetWithDefaults(
                                                it,
                                                applicationNo = data.applicationNo,
                                                warningText = data.warningText
                                            )
                                        } ?: run {
                                        sheetState.value = data
                                    }
                                }
                                // The message boxes are shown even when the state was already
                                // handled.
                                messageBoxHandler.showMessageBoxes(messageBoxes)
                            }
                            uiState.isHandled = true
                        } else {
                            data as VirtualCreditApproveAgreementModel
                            if (!isHandled) {
                                data.sheetItems?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        fragment.showSheetWithDefaults(
                                            it,
                                            applicationNo = data.applicationNo,
                                            warningText = data.warningText
                                        )
                                    } ?: run {
                                    sheetState.value = data
                                }
                            }
                            uiState.isHandled = true
                        }
                    }

                    is GFUIState.Error -> {
                        // An already handled error is reported again only when it carries message
                        // boxes; an unhandled error is always reported, so a handled error without
                        // boxes is skipped.
                        if (uiState.isHandled && !uiState.error.messageBoxes.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(uiState.error)
                        } else if (!uiState.isHandled) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(uiState.error)
                        }
                        uiState.isHandled = true
                    }
                    is GFUIState.Loading -> {
                        // Loading can show or hide the indicator, depending on showProgress.
                        loadingHandler.setVisible(uiState.showProgress)
                        uiState.isHandled = true
                    }
                    GFUIState.EMPTY -> Unit
                }
            }
        }
    }
}
