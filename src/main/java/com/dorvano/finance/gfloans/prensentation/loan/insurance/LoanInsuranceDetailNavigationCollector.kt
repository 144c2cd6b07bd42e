/*
 * Reacts to UI states from the insurance cancellation flow by switching the loading indicator,
 * showing message boxes and errors, and navigating to the cancel-execute screen with the model
 * carried by a success state. Each state object is marked handled once processed, and a success
 * that was already handled no longer navigates. When a message box waits for user action,
 * navigation is deferred to that box's callback and then to the next resume of the message box
 * handler's view lifecycle.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoanInsuranceDetailNavigationCollector<T>(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: LoanInsuranceDetailFragment,
    private val errorHandler: UIStateHandler
) : FlowCollector<Any> {

    /**
     * States of any type other than the three below fall through the when and are ignored.
     */
    override suspend fun emit(value: Any) {
        when (value) {
            is GFUIState.Success<*> -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                // Read before setHandled(true) at the end of this branch, so the deferred callback
                // still sees the flag as it was when the state arrived.
                val isHandled = value.isHandled

                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // A message box waiting for user action defers the navigation until it is dismissed
                    if (messageBoxes.any { box -> box.isWaitForAction }) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                // The cast throws if the success data is not a cancel-execute
                                // model.
                                val model = data as LoanInsuranceCancelExecuteModel
                                if (!isHandled) {
                                    fragment.safeNavigate(
                                        LoanInsuranceDetailFragmentDirections.actionToCancelExecute(model)
                                    )
                                }
                            }
                        }
                    } else {
                        val model = data as LoanInsuranceCancelExecuteModel

                        if (!isHandled) {
                            fragment.safeNavigate(
                                LoanInsuranceDetailFragmentDirections.actionToCancelExecute(model)
                            )
                        }

                        // Boxes that do not wait for action are shown only after navigation has
                        // been requested.
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                    }
                } else {
                    val model = data as LoanInsuranceCancelExecuteModel

                    if (!isHandled) {
                        fragment.safeNavigate(
                            LoanInsuranceDetailFragmentDirections.actionToCancelExecute(model)
                        )
                    }
                }

                // Marks the state object so a later delivery of the same object skips navigation.
                value.setHandled(true)
            }

            is GFUIState.Error -> {
                // A redelivered error is shown again only when it carries message boxes; otherwise
                // nothing happens and the loading indicator keeps its current visibility.
                if (value.isHandled) {
                    if (value.error.messageBoxes.isNullOrEmpty().not()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(value.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(e = value.error)
                }

                value.setHandled(true)
            }

            is GFUIState.Loading -> {
                // The loading indicator follows showProgress directly.
                loadingHandler.setVisible(visible = value.showProgress)
                value.setHandled(true)
            }
        }
    }
}
