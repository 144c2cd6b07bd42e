/*
 * Turns each UI state from the flow into loading, error and message-box updates, and after a
 * successful card-settings save opens the add-address screen through a deep link. Collection runs
 * inside repeatOnLifecycle, so it stops when the owner falls below minActiveState and starts again
 * from scratch when it returns. Each state is marked with setHandled(true), and the Success and
 * Error branches read that flag so that a state seen again after a restart does not navigate or
 * show the same error twice.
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
 * In this function loadingHandler is used only for setVisible, errorHandler only for handleError,
 * and uiStateHandler for message boxes and its viewLifecycleOwner.
 */
internal suspend fun DebitCardApplicationFragment.observersRepeatOnLifecycle4(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    uiStateHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // The call suspends until the lifecycle is destroyed; dropping below minActiveState cancels
    // the collect, and reaching it again starts a fresh collect of the same flow.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect { state ->
            when (state) {
                //region Success
                is GFUIState.Success -> {
                    val data = state.data
                    val messageBoxes = state.messageBoxes
                    // isHandled is copied before the setHandled(true) call below, because the
                    // message-box callback may run after that call and must still see the value
                    // the state had when it arrived.
                    val isHandled = state.isHandled
                    // Any Success ends loading, whether or not it leads to navigation.
                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        // If any box waits for an action, navigation is passed to the
                        // showMessageBoxesThen callback; otherwise it happens right away.
                        if (messageBoxes.any { mb -> mb.isWaitForAction }) {
                            uiStateHandler.showMessageBoxesThen(messageBoxes) {
                                uiStateHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    // The cast throws ClassCastException if a Success carries
                                    // anything but SetCardSettingsModel, so this flow must deliver
                                    // only that model on success.
                                    val eventData = data as SetCardSettingsModel
                                    // Example: a fresh state (isHandled false) with result true
                                    // builds one link to CARD_APPLICATION_ADD_ADDRESS with four
                                    // parameters; a state already marked handled, or one whose
                                    // result is not true, opens nothing.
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
                                        // asUri may return null, in which case no navigation
                                        // happens and nothing is reported.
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
                            // In this branch the deep link is triggered before the non-waiting
                            // boxes are shown.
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
                    // The state is marked even when navigation was deferred or skipped, so a later
                    // collection of the same object treats it as already seen.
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
                        // Loading is hidden only when an error is actually passed to errorHandler;
                        // a handled error without boxes leaves the loading view unchanged.
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }
                    state.setHandled(true)
                }
                //endregion
                //region IsLoading
                is GFUIState.Loading -> {
                    val isLoading: Boolean = (state as GFUIState.Loading).showProgress
                    // showProgress drives the progress view both ways, so a Loading with false
                    // also hides it.
                    loadingHandler.setVisible(isLoading)
                    state.setHandled(true)
                }
                //endregion
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
