/*
 * Collects a flow of UI states while the owner's lifecycle is at least the given state, and turns
 * each state into loader, message box, error and navigation actions for the debit card application
 * screen. Success data is cast to AgreementModel and leads either to the agreement destination or
 * to the fragment view model's showAgreement, depending on showMasterpassAgreement. Each state
 * object carries a mutable handled flag that is set after processing, so a state delivered again
 * does not navigate twice.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * The fragment supplies both the navigation source and the view model used when the Masterpass
 * agreement is not required.
 */
internal class RepeatOnLifecycleUiStateObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: DebitCardApplicationFragment,
    private val errorHandler: UIStateHandler
) {

    /**
     * repeatOnLifecycle cancels collection when the lifecycle drops below state and restarts it
     * when the lifecycle reaches state again, so an already processed state may arrive again.
     */
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(state) {
            flow.collect {
                when (it) {
                    is GFUIState.Success -> {
                        val result = it.data
                        val messageBoxes = it.messageBoxes
                        // Captured before handled is set to true below, so the deferred callback
                        // still sees the value the state had on arrival.
                        val handled = it.handled
                        loadingHandler.setVisible(visible = false)
                        messageBoxes?.let { messageBoxes ->
                            if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                // The agreement step runs only after the user has acted on the message boxes
                                messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                    messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // Precondition: Success data must be an AgreementModel, or
                                        // this cast throws ClassCastException.
                                        val model = result as AgreementModel
                                        if (!handled) {
                                            // Comparing with true treats a null flag like false,
                                            // so null also ends in showAgreement.
                                            if (model.showMasterpassAgreement == true) {
                                                fragment.safeNavigate(
                                                    DebitCardApplicationFragmentDirections.actionDebitCardApplicationToAgreement(
                                                        applicationCardType = "VIRTUAL",
                                                        requestId = model.requestId
                                                    )
                                                )
                                            } else {
                                                fragment.viewModel.showAgreement(model.requestId)
                                            }
                                        }
                                    }
                                }

                                // Set at once, before the user acts on the message boxes; the
                                // pending callback relies on the captured handled rather than this
                                // flag.
                                it.handled = true
                            } else {
                                val model = result as AgreementModel
                                if (!handled) {
                                    if (model.showMasterpassAgreement == true) {
                                        fragment.safeNavigate(
                                            DebitCardApplicationFragmentDirections.actionDebitCardApplicationToAgreement(
                                                applicationCardType = "VIRTUAL",
                                                requestId = model.requestId
                                            )
                                        )
                                    } else {
                                        fragment.viewModel.showAgreement(model.requestId)
                                    }
                                }
                                // In this branch navigation is triggered first and the message
                                // boxes are shown after it, without waiting.
                                messageBoxHandler.showMessageBoxes(messageBoxes)
                                it.handled = true
                            }
                        } ?: run {
                            // With no message boxes at all, only the navigation step runs.
                            val model = result as AgreementModel
                            if (!handled) {
                                if (model.showMasterpassAgreement == true) {
                                    fragment.safeNavigate(
                                        DebitCardApplicationFragmentDirections.actionDebitCardApplicationToAgreement(
                                            applicationCardType = "VIRTUAL",
                                            requestId = model.requestId
                                        )
                                    )
                                } else {
                                    fragment.viewModel.showAgreement(model.requestId)
                                }
                            }
                            it.handled = true
                        }
                    }
                    is GFUIState.Error -> {
                        // An already handled error is shown again only when it carries message boxes
                        if (it.handled) {
                            // True only for a non-null, non-empty list: null gives null, empty
                            // gives false, one box gives true.
                            if (it.error.messageBoxes?.isEmpty()?.not() == true) {
                                loadingHandler.setVisible(visible = false)
                                errorHandler.handleError(it.error)
                            }
                        } else {
                            // A first delivery always hides the loader and passes the error on,
                            // whether or not it has message boxes.
                            loadingHandler.setVisible(visible = false)
                            errorHandler.handleError(it.error)
                        }

                        it.handled = true
                    }
                    is GFUIState.Loading -> {
                        // The loader follows showProgress, so a Loading state can also hide it.
                        loadingHandler.setVisible(visible = it.showProgress)
                        it.handled = true
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
