/*
 * Handles UI states from the address page entry flow, with the same loading and error handling as
 * the auto-save collector but reading success data as a StartKycProcessModel. A success may open
 * the change-address drawer through the fragment, passing the duration text along. When a message
 * box waits for an action, the follow-up is handed to an AddressPageEntryAction built from the
 * success data, the handler, the fragment and the handled flag the state had on arrival.
 */
package com.dorvano.finance.gfdob.presentation.address

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfdob.domain.model.StartKycProcessModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AddressPageEntryStateCollector<T>(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: AddressPageFragment,
    private val errorHandler: UIStateHandler
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-GFUIState value throws here, EMPTY is ignored, and Loading and Error toggle the
        // indicator and set handled just as in the auto-save collector.
        val state = value as GFUIState<*>
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Loading -> {
                loadingHandler.setVisible(state.showProgress)
                state.handled = true
            }

            is GFUIState.Error -> {
                // When the flag is set, the error is only shown if it carries message boxes
                if (state.handled) {
                    if (!state.error.messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(state.error)
                }
                state.handled = true
            }

            is GFUIState.Success<*> -> {
                val successData = state.data
                val messageBoxes = state.messageBoxes
                val handled = state.handled
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    if (messageBoxes.any { it.isWaitForAction }) {
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes = messageBoxes,
                            onCompletionHandler = AddressPageEntryAction(
                                messageBoxHandler = messageBoxHandler,
                                successData = successData,
                                isHandled = handled,
                                fragment = fragment
                            )
                        )
                        state.handled = true
                    } else {
                        // Data of any other type fails the cast; a null shouldShowBottomSheet
                        // counts as false and a null durationInDaysText becomes an empty string.
                        val model = successData as StartKycProcessModel
                        if (model.shouldShowBottomSheet.orFalse()) {
                            // The drawer is opened before the message boxes are shown on the next
                            // line.
                            fragment.showChangeAddressDrawer(model.durationInDaysText.orEmpty())
                        }
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                        state.handled = true
                    }
                } else {
                    // Without message boxes, only the drawer check runs before the state is marked
                    // handled.
                    val model = successData as StartKycProcessModel
                    if (model.shouldShowBottomSheet.orFalse()) {
                        fragment.showChangeAddressDrawer(model.durationInDaysText.orEmpty())
                    }
                    state.handled = true
                }
            }
        }
    }
}
