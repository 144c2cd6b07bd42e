package com.dorvano.finance.gfdob.presentation.addressv3.info

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressCompleteViewData
import kotlinx.coroutines.flow.Flow

/**
 * Collects and handles UI states from a Flow for the Add Address Complete step within the Address Info screen,
 * handling loading, success, and error states.
 *
 * State collection only occurs while [lifecycleOwner] is at least in [minActiveState].
 * It delegates UI component management to the provided handlers.
 * The function sets the `handled` flag to true after processing each state change.
 *
 * @receiver The Flow of GFUIState
 * @param lifecycleOwner The owner whose lifecycle is used for state collection.
 * @param minActiveState The lifecycle state in which collection is active.
 * @param fragment The Address Info screen that performs the deep links of a successful state.
 * @param messageBoxHandler The handler for showing message boxes and handling their actions.
 *                          It acts as a dependency for calling `showMessageBoxes` and `showMessageBoxesThen`.
 * @param loadingHandler The handler for managing the loading state indicator.
 * @param errorHandler The handler for displaying error messages.
 */
suspend fun Flow<GFUIState<*>>.collectAddAddressCompleteStates(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    fragment: DobAddressInfoFragment,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // Collection restarts each time the lifecycle reaches minActiveState again. Because Success
    // never checks isHandled, a re-emitted success performs its deep link again.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        collect { result ->
            when (result) {
                GFUIState.EMPTY -> Unit
                is GFUIState.Success -> {
                    val data = result.data
                    val warningMessageBoxes = result.messageBoxes

                    loadingHandler.setVisible(false)

                    if (warningMessageBoxes != null) {
                        val hasAction = warningMessageBoxes.any { it.isWaitForAction }
                        if (hasAction) {
                            messageBoxHandler.showMessageBoxesThen(warningMessageBoxes) {
                                // The deep link runs in the view lifecycle's scope, not the box
                                // callback, so it ends when that view lifecycle is destroyed.
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    (data as AddAddressCompleteViewData).deeplinksRef?.let {
                                        fragment.performDeepLink(it)
                                    }
                                }
                            }
                        } else {
                            (data as AddAddressCompleteViewData).deeplinksRef?.let {
                                // With no box waiting for an action, navigation starts before the
                                // boxes are shown.
                                fragment.performDeepLink(it)
                            }
                            messageBoxHandler.showMessageBoxes(warningMessageBoxes)
                        }
                        result.handled = true
                    } else {
                        (data as AddAddressCompleteViewData).deeplinksRef?.let {
                            // The cast throws if data is null or not AddAddressCompleteViewData. A
                            // null deeplinksRef skips navigation, but the state is still marked
                            // handled.
                            fragment.performDeepLink(it)
                        }
                        result.handled = true
                    }
                }

                is GFUIState.Error -> {
                    val exception = result.error
                    val isHandled = result.isHandled

                    // A handled error is shown again only when it has message boxes.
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
                    // true shows the loader and false hides it.
                    result.showProgress.let { show ->
                        loadingHandler.setVisible(show)
                    }
                    result.handled = true
                }
            }
        }
    }
}
