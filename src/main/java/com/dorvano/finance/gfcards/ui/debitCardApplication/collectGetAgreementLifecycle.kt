/*
 * Collects a get-agreement UI state flow while the owner is at least in the given lifecycle state.
 * It drives the loading indicator, message boxes and error handling, and publishes a successful
 * VirtualCreditGetAgreementModel to the fragment's virtualAgreementState unless that emission was
 * already handled. Every branch then marks the emission handled.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditGetAgreementModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal suspend fun collectGetAgreementLifecycle(owner: LifecycleOwner, lifecycleState: Lifecycle.State, getAgreementState: Flow<Any?>, messageHandler: UIStateHandler, loadingHandler: UIStateHandler, fragment: CardAgreementFragment, errorHandler: UIStateHandler
) {
    // repeatOnLifecycle cancels collection below lifecycleState and restarts it on return, so a
    // value already seen can arrive again; the isHandled checks guard that replay.
    owner.repeatOnLifecycle(lifecycleState) {
        getAgreementState.collect { value ->
            when (value) {
                is GFUIState.Loading -> {
                    loadingHandler.setVisible(value.showProgress)
                    value.isHandled = true
                }
                is GFUIState.Success -> {
                    val result = value.data
                    val messageBoxes = value.messageBoxes
                    // This is read before any branch sets isHandled, so the deferred callback
                    // below still sees the flag as it was on arrival.
                    val handled = value.isHandled
                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        // When a box waits for action, the model is published only from the
                        // callback given to showMessageBoxesThen, on resume; otherwise it is
                        // published first and the boxes are shown right after.
                        if (messageBoxes.any { it.isWaitForAction }) {
                            messageHandler.showMessageBoxesThen(messageBoxes) {
                                messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    with(result as VirtualCreditGetAgreementModel) {
                                        if (!handled) {
                                            fragment.virtualAgreementState.value = result
                                        }
                                    }
                                }
                            }
                            value.isHandled = true
                        } else {
                            with(result as VirtualCreditGetAgreementModel) {
                                if (!handled) {
                                    fragment.virtualAgreementState.value = this
                                }
                            }
                            messageHandler.showMessageBoxes(messageBoxes)
                            value.isHandled = true
                        }
                    } else {
                        with(result as VirtualCreditGetAgreementModel) {
                            if (!handled) {
                                fragment.virtualAgreementState.value = this
                            }
                        }
                        value.isHandled = true
                    }
                }
                is GFUIState.Error -> {
                    // An error already handled is passed on again only if it carries message
                    // boxes; an unhandled error always reaches errorHandler.
                    if (value.isHandled) {
                        val messageBoxes = value.error.messageBoxes
                        if (!messageBoxes.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(value.error)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(value.error)
                    }
                    value.isHandled = true
                }
            }
        }
    }
}
