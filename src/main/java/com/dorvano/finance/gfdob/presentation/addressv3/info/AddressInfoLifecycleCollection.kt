package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import kotlinx.coroutines.flow.Flow

/**
 * Collects and handles UI states from a Flow for the Address Info screen,
 * handling loading, success, and error states.
 *
 * State collection only occurs while [lifecycleOwner] is at least in [minActiveState].
 * It delegates UI component management to the provided handlers.
 * The function sets the `handled` flag to true after processing each state change.
 *
 * @param lifecycleOwner The owner whose lifecycle is used for state collection.
 * @param minActiveState The lifecycle state in which collection is active.
 * @param fragment The Address Info screen that receives the loaded data.
 * @param messageBoxHandler The handler for showing message boxes and handling their actions.
 *                          It acts as a dependency for calling `showMessageBoxes` and `showMessageBoxesThen`.
 * @param loadingHandler The handler for managing the loading state indicator.
 * @param errorHandler The handler for displaying error messages.
 */
suspend fun Flow<GFUIState<*>>.collectAddressInfoStates(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    fragment: DobAddressInfoFragment,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle stops collecting when the lifecycle falls below minActiveState and starts
    // a fresh collect when it returns. If the flow re-emits its last state then, isHandled is what
    // keeps analytics from being sent twice.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        collect { result ->
            when (result) {
                GFUIState.EMPTY -> Unit
                is GFUIState.Success -> {
                    val data = result.data
                    val warningMessageBoxes = result.messageBoxes
                    // Copied into a local before handled is set below, so the deferred message-box
                    // callback still sees the value the state arrived with.
                    val isHandled = result.isHandled

                    loadingHandler.setVisible(false)

                    if (warningMessageBoxes != null) {
                        // If any box waits for an action, analytics go out only from the callback.
                        // Otherwise they are sent first and the boxes are shown without waiting.
                        val hasAction = warningMessageBoxes.any { it.isWaitForAction }
                        if (hasAction) {
                            messageBoxHandler.showMessageBoxesThen(warningMessageBoxes) {
                                if (!isHandled) {
                                    // The cast throws if data is null or of another type.
                                    fragment.sendMissingFieldsAnalytics(data as GenericAddressInfoInitViewData)
                                }
                            }
                        } else {
                            if (!isHandled) {
                                fragment.sendMissingFieldsAnalytics(data as GenericAddressInfoInitViewData)
                            }
                            messageBoxHandler.showMessageBoxes(warningMessageBoxes)
                        }
                        // Set as soon as the boxes are shown, before any deferred callback has
                        // run.
                        result.handled = true
                    } else {
                        if (!isHandled) {
                            fragment.sendMissingFieldsAnalytics(data as GenericAddressInfoInitViewData)
                        }
                        result.handled = true
                    }
                }

                is GFUIState.Error -> {
                    val exception = result.error
                    val isHandled = result.isHandled

                    // An already handled error is shown again only if it carries message boxes.
                    // Otherwise the loader is left as it is.
                    if (isHandled) {
                        if (exception.messageBoxes.isNullOrEmpty().not()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(exception)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(exception)
                    }

                    result.handled = true
                }

                is GFUIState.Loading -> {
                    // showProgress drives the loader both ways: true shows it, false hides it.
                    result.showProgress.let { show ->
                        loadingHandler.setVisible(show)
                    }
                    result.handled = true
                }
            }
        }
    }
}
