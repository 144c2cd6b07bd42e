/*
 * Collects a flow of UI states while the owner's lifecycle is at least lifecycleState and routes
 * each one to the loading, message-box and error handlers. A success stores its AgreementModel,
 * which may be null, into the fragment's agreementState. The store happens at once, or only after
 * message boxes that wait for an action are done. Each branch sets isHandled on the state it
 * consumed.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal class AgreementStateCollector(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: CardAgreementFragment,
    private val errorHandler: UIStateHandler
) {
    suspend operator fun invoke() {
        // Collection restarts each time the owner reaches lifecycleState and is cancelled below
        // it, so a replayed state can arrive again, already marked by isHandled.
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect {
                when (it) {
                    is GFUIState.Success<*> -> {
                        // handled is captured before isHandled is set to true below, so the
                        // deferred callback still acts on the arrival value.
                        val (data, messageBoxs, handled) = it
                        loadingHandler.setVisible(false)
                        messageBoxs?.let { messageBoxes ->
                            if (messageBoxes.any { it.isWaitForAction }) {
                                // The result is applied only after the waiting message boxes are done
                                messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                    messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // The nullable cast lets a success with no data write null
                                        // to agreementState instead of throwing, and it runs even
                                        // when handled is true.
                                        val agreementModel = data as AgreementModel?
                                        if (!handled) {
                                            fragment.agreementState.value = agreementModel
                                        }
                                    }
                                }
                                it.isHandled = true
                                // Skips the immediate store and the second showMessageBoxes below,
                                // which would otherwise run before the waiting boxes close.
                                return@collect
                            }
                        }
                        // Smart-casts data for the store below, where any non-null value of
                        // another type throws ClassCastException.
                        data as AgreementModel?
                        if (!handled) {
                            fragment.agreementState.value = data
                        }

                        // Boxes with no waiting action appear after agreementState has been
                        // updated.
                        if (messageBoxs != null) {
                            messageBoxHandler.showMessageBoxes(messageBoxs)
                        }
                        it.isHandled = true
                    }
                    is GFUIState.Error -> {
                        // A flagged error is reported only when it carries message boxes
                        val exception = when (it.isHandled) {
                            true -> {
                                val messageBoxes = it.first.messageBoxes
                                if (messageBoxes.isNullOrEmpty()) {
                                    it.isHandled = true
                                    return@collect
                                } else {
                                    it.first
                                }
                            }
                            false -> {
                                it.first
                            }
                        }
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(exception)
                        it.isHandled = true
                    }
                    is GFUIState.Loading -> {
                        // Only this branch can show the loading indicator, since Success and
                        // reported errors always hide it.
                        loadingHandler.setVisible(it.visible)
                        it.isHandled = true
                    }
                }
            }
        }
    }
}
