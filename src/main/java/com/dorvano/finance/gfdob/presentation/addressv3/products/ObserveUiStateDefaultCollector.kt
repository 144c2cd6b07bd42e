/*
 * Acts as a FlowCollector that sends each GFUIState to the loading, success or error handler and
 * reports the product selection screen to the fragment. Success data is cast to
 * DobProductInitViewData, and tracking fires only when the state was not yet marked handled. Each
 * Success, Error and Loading state is marked handled after dispatch.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveUiStateDefaultCollector(
    val fragment: DobProductsFragment,
    val successHandler: UIStateHandler,
    val loadingHandler: UIStateHandler,
    val errorHandler: UIStateHandler,
    val scope: CoroutineScope
) : FlowCollector<GFUIState<*>> {

    override suspend fun emit(uiState: GFUIState<*>) {
        when (uiState) {
            is GFUIState.Success<*> -> {
                // The handled flag is copied here before being set to true below, so the deferred
                // tracking lambda still sees the value from the first delivery.
                val (data, messageBoxes, _, _, isHandled) = uiState
                loadingHandler.setVisible(false)
                messageBoxes?.let {
                    // When a box waits for action, tracking moves into the callback given to
                    // showMessageBoxesThen and is launched on resume of the view lifecycle; the
                    // early return skips the immediate tracking and showMessageBoxes below.
                    if (it.any { messageBox -> messageBox.isWaitForAction }) {
                        successHandler.showMessageBoxesThen(it) {
                            successHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                val viewData = data as DobProductInitViewData
                                if (!isHandled) {
                                    fragment.trackProductSelectionScreen(viewData)
                                }
                            }
                        }
                        uiState.isHandled = true
                        return
                    }
                    val viewData = data as DobProductInitViewData
                    if (!isHandled) {
                        fragment.trackProductSelectionScreen(viewData)
                    }
                    successHandler.showMessageBoxes(it)
                } ?: run {
                    val viewData = data as DobProductInitViewData
                    if (!isHandled) {
                        fragment.trackProductSelectionScreen(viewData)
                    }
                }
                uiState.isHandled = true
            }
            is GFUIState.Error -> {
                val (error, isHandled, _) = uiState
                // An error delivered again after being handled is shown only if it carries at
                // least one message box.
                if (isHandled) {
                    error.messageBoxes?.let { messageBoxes ->
                        if (messageBoxes.isNotEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(error)
                        }
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(error)
                }
                uiState.isHandled = true
            }
            is GFUIState.Loading -> {
                // Loading visibility follows the state's first component directly.
                val (isVisible, _, _) = uiState
                loadingHandler.setVisible(isVisible)
                uiState.isHandled = true
            }
            else -> {
                /* NO-OP */
            }
        }
    }

}
