/*
 * Watches a flow of UI states while the owner's lifecycle is at least the given state, and sends
 * each one to the loading, error or message-box handlers. On Success it hides loading and then
 * collects the shared flow into a StateValueCollector that carries the success data, inside the
 * supplied context if one was given. If any message box waits for action, that collection is put
 * off until the box callback starts a job on the handler's view lifecycle. Success, Error and
 * Loading messages are marked handled afterwards.
 */
package com.dorvano.finance.gfbase.state

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

class SuccessStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val messageFlow: Flow<GFUIState<*>>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val context: CoroutineContext,
    private val sharedFlow: SharedFlow<Any>,
    private val producerScope: ProduceStateScope<Any>,
    private val errorHandler: UIStateHandler
) {

    suspend fun collectWhileStarted() {
        // repeatOnLifecycle starts this block each time the lifecycle reaches the given state and
        // cancels it when the lifecycle drops below that state, so collection restarts from a
        // fresh subscription on every return.
        owner.repeatOnLifecycle(state) {
            messageFlow
                .collect { message ->
                    when (message) {
                        is GFUIState.Success -> {
                            val value = message.data
                            val messageBoxes = message.messageBoxes
                            // Loading is hidden before any value is sent on, so the progress
                            // indicator never overlaps the delivered data.
                            loadingHandler.setVisible(false)
                            if (messageBoxes == null) {
                                // EmptyCoroutineContext means no context was supplied, so
                                // collection stays on the current context. A SharedFlow collect
                                // does not complete normally, so this suspends the handling of
                                // later messages until it is cancelled.
                                if (context == EmptyCoroutineContext) sharedFlow.collect(
                                    StateValueCollector(producerScope, value)
                                )
                                else withContext(context) {
                                    sharedFlow.collect(StateValueCollector(producerScope, value))
                                }
                            } else {
                                // A single box with isWaitForAction is enough to defer collection
                                // until the boxes are dismissed.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    messageHandler.showMessageBoxesThen(messageBoxes) {
                                        // The collection is launched in the view lifecycle owner's
                                        // scope rather than the repeatOnLifecycle block, so
                                        // cancelling that block does not cancel it.
                                        messageHandler.getViewLifecycleOwner().lifecycleScope.launchOnResume {
                                            if (context != EmptyCoroutineContext) withContext(
                                                context
                                            ) {
                                                sharedFlow.collect(
                                                    StateValueCollector(
                                                        producerScope,
                                                        value
                                                    )
                                                )
                                            } else sharedFlow.collect(
                                                StateValueCollector(
                                                    producerScope,
                                                    value
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    if (context != EmptyCoroutineContext) {
                                        withContext(context) {
                                            sharedFlow.collect(
                                                StateValueCollector(producerScope, value)
                                            )
                                        }
                                        messageHandler.showMessageBoxes(messageBoxes)
                                    } else sharedFlow.collect(
                                        StateValueCollector(
                                            producerScope,
                                            value
                                        )
                                    )
                                }
                            }
                        }
                        is GFUIState.Error -> {
                            val messageBoxes = message.error.messageBoxes
                            // isHandled == false excludes null. For example, isHandled true with
                            // two boxes still reaches the handler, while isHandled null with no
                            // boxes skips it.
                            if (message.isHandled == false || !messageBoxes.isNullOrEmpty()) {
                                loadingHandler.setVisible(false)
                                errorHandler.handleError(message.error)
                            }
                        }
                        is GFUIState.Loading -> {
                            // showProgress both shows and hides the indicator, so a Loading(false)
                            // state also clears it.
                            loadingHandler.setVisible(message.showProgress)
                        }
                        else -> {
                            // Other states are left unmarked
                            return@collect
                        }
                    }
                    // Only states that reach this point are marked; the else branch returns before
                    // it.
                    message.isHandled = true
                }
        }
    }
}
