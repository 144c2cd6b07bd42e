/*
 * Collects UI states from the flow and maps them onto loading, error and message-box handlers, and
 * after a successful card-settings save navigates by deep link to the add-address screen. Because
 * the collect sits inside repeatOnLifecycle, it is cancelled below minActiveState and restarted
 * when the lifecycle returns. Each state is flagged handled once processed, and that flag keeps a
 * state that is delivered again from repeating navigation or an error display.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cardApplication.SetCardSettingsModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * Here loadingHandler only toggles visibility, errorHandler only receives errors, and
 * uiStateHandler shows message boxes and provides the view lifecycle owner for the deferred
 * launch.
 */
internal suspend fun DebitCardApplicationFragment.observersRepeatOnLifecycle5(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    uiStateHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // This suspends until the lifecycle is destroyed; each fall below minActiveState cancels the
    // collect and each return starts a new one.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect { state ->
            when (state) {
                //region Success
                is GFUIState.Success -> {
                    val data = state.data
                    val messageBoxes = state.messageBoxes
                    // The flag is captured here because the deferred callback can run after
                    // setHandled(true) has already flipped it on the state.
                    val isHandled = state.isHandled
                    // Loading is hidden for every Success, even when no navigation follows.
                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        // A box that waits for an action defers navigation into the
                        // showMessageBoxesThen callback; without such a box, navigation runs
                        // immediately.
                        if (messageBoxes.any { mb -> mb.isWaitForAction }) {
                            uiStateHandler.showMessageBoxesThen(messageBoxes) {
                                uiStateHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    // A Success whose data is not SetCardSettingsModel makes this
                                    // cast throw ClassCastException.
                                    val eventData = data as SetCardSettingsModel
                                    // Example: isHandled false with result true yields one link to
                                    // CARD_APPLICATION_ADD_ADDRESS carrying fromFlow, requestId,
                                    // orderProductType and processType; isHandled true or a result
                                    // that is not true yields none.
                                    if (!isHandled && eventData.result == true) {
                                        val getirDeeplink = Deeplink.asUri(
                                            FunctionCodes.CARD_APPLICATION_ADD_ADDRESS,
                                            listOf(
                                                KeyValuePair("fromFlow", "DEBIT_CARD_APPLICATION"),
                                                KeyValuePair("requestId", eventData.requestId),
                                                KeyValuePair("orderProductType", "debit_card"),
                                                KeyValuePair("processType", "card_application")
                                            )
                                        )
                                        // A null result from asUri silently skips navigation.
                                        getirDeeplink?.let { getirDeeplink -> performDeepLink(getirDeeplink) }
                                    }
                                }
                            }
                        } else {
                            val eventData = data as SetCardSettingsModel
                            if (!isHandled && eventData.result == true) {
                                val getirDeeplink = Deeplink.asUri(
                                    FunctionCodes.CARD_APPLICATION_ADD_ADDRESS,
                                    listOf(
                                        KeyValuePair("fromFlow", "DEBIT_CARD_APPLICATION"),
                                        KeyValuePair("requestId", eventData.requestId),
                                        KeyValuePair("orderProductType", "debit_card"),
                                        KeyValuePair("processType", "card_application")
                                    )
                                )
                                getirDeeplink?.let { getirDeeplink -> performDeepLink(getirDeeplink) }
                            }
                            // The link is fired before these non-waiting boxes are shown.
                            uiStateHandler.showMessageBoxes(messageBoxes)
                        }
                    } else {
                        val eventData = data as SetCardSettingsModel
                        if (!isHandled && eventData.result == true) {
                            val getirDeeplink = Deeplink.asUri(
                                FunctionCodes.CARD_APPLICATION_ADD_ADDRESS,
                                listOf(
                                    KeyValuePair("fromFlow", "DEBIT_CARD_APPLICATION"),
                                    KeyValuePair("requestId", eventData.requestId),
                                    KeyValuePair("orderProductType", "debit_card"),
                                    KeyValuePair("processType", "card_application")
                                )
                            )
                            getirDeeplink?.let { getirDeeplink -> performDeepLink(getirDeeplink) }
                        }
                    }
                    // The flag is set regardless of which branch ran, so a re-emitted instance is
                    // treated as already seen.
                    state.setHandled(true)
                }
                //endregion
                //region Error
                is GFUIState.Error -> {
                    // An already handled error is only shown again when it carries message boxes
                    if (state.isHandled) {
                        val messageBoxes = state.error.messageBoxes
                        if (!messageBoxes.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(state.error)
                        }
                    } else {
                        // Loading is hidden only on the paths that call handleError.
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }
                    state.setHandled(true)
                }
                //endregion
                //region IsLoading
                is GFUIState.Loading -> {
                    val isLoading: Boolean = (state as GFUIState.Loading).showProgress
                    // A Loading with showProgress false hides the progress view, so this state
                    // both shows and clears it.
                    loadingHandler.setVisible(isLoading)
                    state.setHandled(true)
                }
                //endregion
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
