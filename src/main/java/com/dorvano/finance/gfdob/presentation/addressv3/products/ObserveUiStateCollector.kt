/*
 * Routes each emitted UI state to the loading, message-box and error handlers, and to the fragment
 * for deep links, then marks the state handled. On success the loading indicator is hidden; if any
 * message box waits for an action, the deep link is deferred to an ObserveUiStateLaunch run after
 * the boxes finish, otherwise it runs at once and the boxes are shown. A handled error is shown
 * again only when it carries message boxes.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessCompleteViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveUiStateCollector(private val scope: CoroutineScope,
                              private val messageBoxHandler: UIStateHandler,
                              private val loadingHandler: UIStateHandler,
                              private val fragment: DobProductsFragment,
                              private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {

    override suspend fun emit(value: GFUIState<*>) {
        when (value) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                // Read before isHandled is set below, so the deferred callback receives the
                // state's earlier flag, not true.
                val handled = value.isHandled

                loadingHandler.setVisible(false)

                if (messageBoxes != null) {
                    // One waiting box is enough to defer the deep link until the boxes complete.
                    val whileAction = messageBoxes.any { it.isWaitForAction }
                    if(whileAction) {
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes,
                            onCompletionHandler = ObserveUiStateLaunch(
                                messageBoxHandler,
                                data,
                                handled,
                                fragment
                            )
                        )
                        value.isHandled = true
                    } else {
                        (data as ProductProcessCompleteViewData).deeplink?.let { deeplink ->
                            fragment.performDeepLink(deeplink)
                        }
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                        value.isHandled = true
                    }
                } else {
                    (data as ProductProcessCompleteViewData).deeplink?.let { deeplink ->
                        fragment.performDeepLink(deeplink)
                    }
                    value.isHandled = true
                }
            }

            is GFUIState.Loading -> {
                loadingHandler.setVisible(value.showProgress)
                value.isHandled = true
            }

            is GFUIState.Error -> {
                val error = value.error

                // A re-delivered, already handled error with no message boxes or an empty list is
                // ignored, leaving the loading indicator as it is.
                if(value.isHandled) {
                    val messageBoxes = error.messageBoxes
                    if (messageBoxes != null && messageBoxes.isNotEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(error)
                }
                value.isHandled = true
            }
        }
    }
}
