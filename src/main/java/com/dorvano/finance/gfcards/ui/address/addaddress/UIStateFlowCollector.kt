/*
 * Routes each UI state emitted by a flow to the fragment and three handlers. Success states are
 * split by payload type: an address-list model goes to emitAddressList, which only reports a
 * navigation name, while a set-address model opens the delivery address dialog with an
 * ApplyAddressAction. In both, loading is hidden first and message boxes decide the timing: a box
 * waiting for action defers the follow-up to the showMessageBoxesThen callback, and other boxes
 * are shown after it. Success, error and loading states are marked handled once processed.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSetAddressModel
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * Maps each emitted GFUIState to loading, message box, error and navigation-tracking calls; a value
 * of any other type throws ClassCastException.
 */
class UIStateFlowCollector<T>(
    scope: CoroutineScope,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: CardApplicationAddAddressFragment,
    errorHandler: UIStateHandler
) : FlowCollector<T> {

    private val scope = scope
    private val messageBoxHandler = messageBoxHandler
    private val loadingHandler = loadingHandler
    private val fragment = fragment
    private val errorHandler = errorHandler

    override suspend fun emit(value: T) {
        when (val response = value as GFUIState<*>) {
            is GFUIState.Success -> {
                // Success of the address-list call carries CardApplicationGetAddressListModel and
                // only tracks navigation; the set-address call opens the delivery address dialog.
                if (response.data is CardApplicationGetAddressListModel) {
                    // emitAddressList marks the state through isHandled itself, so this return
                    // skips the handled flag set at the end of this branch.
                    emitAddressList(response)
                    return
                }
                val data = response.data
                val messageBoxes = response.messageBoxes
                // Copied into a local so the deferred callback below checks the value read at
                // emission, not whatever the state holds when the callback runs.
                val isHandled = response.isHandled

                loadingHandler.setVisible(false)

                // Three timings: with no boxes the dialog opens at once; if any box waits for
                // action, e.g. [A(wait=false), B(wait=true)], the dialog opens only from the
                // showMessageBoxesThen callback; otherwise the dialog is requested first and the
                // boxes are shown after.
                if (messageBoxes == null) {
                    // A success payload of neither model type throws here.
                    val data1 = data as CardApplicationSetAddressModel
                    if (!isHandled) {
                        // getOrNull(0) passes null steps when stepItems is empty instead of
                        // throwing.
                        fragment.showDeliveryAddressDialog(
                            fragment.viewModel.selectedAddress.value?.addressText,
                            data1.drawerItem?.stepItems?.getOrNull(0)?.steps,
                            data1.drawerInfoModel,
                            "GF_GENERAL_BUTTON_CONTINUE".localise(),
                            ApplyAddressAction(fragment, data1)
                        )
                    }
                } else if (messageBoxes.any { it.isWaitForAction }) {
                    // Loading is already hidden here; only the dialog call is wrapped in
                    // launchOnResume on the handler's view lifecycle scope.
                    messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                        messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                            val data1 = data as CardApplicationSetAddressModel
                            if (!isHandled) {
                                fragment.showDeliveryAddressDialog(
                                    fragment.viewModel.selectedAddress.value?.addressText,
                                    data1.drawerItem?.stepItems?.getOrNull(0)?.steps,
                                    data1.drawerInfoModel,
                                    "GF_GENERAL_BUTTON_CONTINUE".localise(),
                                    ApplyAddressAction(fragment, data1)
                                )
                            }
                        }
                    }
                } else {
                    val data1 = data as CardApplicationSetAddressModel
                    if (!isHandled) {
                        fragment.showDeliveryAddressDialog(
                            fragment.viewModel.selectedAddress.value?.addressText,
                            data1.drawerItem?.stepItems?.getOrNull(0)?.steps,
                            data1.drawerInfoModel,
                            "GF_GENERAL_BUTTON_CONTINUE".localise(),
                            ApplyAddressAction(fragment, data1)
                        )
                    }
                    messageBoxHandler.showMessageBoxes(messageBoxes)
                }
                // Set on every success path in this branch, in the deferred case as soon as
                // showMessageBoxesThen returns, and even when isHandled was already true.
                response.handled = true
            }

            is GFUIState.Error -> {
                // An already handled error is only surfaced when it carries message boxes
                if (response.isHandled) {
                    // An already handled error is re-sent only with message boxes; a null or empty
                    // list shows nothing and leaves loading visibility untouched.
                    if (response.error.messageBoxes.isNullOrEmpty().not()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(response.error)
                    }
                } else {
                    // An unhandled error always hides loading and goes to the error handler, with
                    // or without message boxes.
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(response.error)
                }
                response.handled = true
            }

            is GFUIState.Loading -> {
                loadingHandler.setVisible(response.showProgress)
                response.handled = true
            }
            // EMPTY does nothing and is not marked handled.
            GFUIState.EMPTY -> Unit
        }
    }

    /**
     * Uses the same message-box timing as the set-address success, but the follow-up is a
     * navigation name: missing or empty items give no_address, items with a non-empty selectedId
     * give nearest_address, and items without one give address_list. For example, two items and a
     * null selectedId track address_list.
     */
    private suspend fun emitAddressList(value: GFUIState.Success<*>) {
        val data = value.data
        val messageBoxes = value.messageBoxes
        val isHandled = value.isHandled


        loadingHandler.setVisible(false)

        if (messageBoxes != null) {
            if (messageBoxes.any { it.isWaitForAction }) {
                messageBoxHandler.showMessageBoxesThen(messageBoxes = messageBoxes) {
                    messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                        //on prompt done function

                        val model = data as CardApplicationGetAddressListModel

                        if (!isHandled) {
                            // let is called without ?., so a null items list still reaches the
                            // block and isNullOrEmpty routes it to no_address.
                            model.dobProductInitData?.address?.items.let {
                                if (!it.isNullOrEmpty()) {
                                    val selectedId =
                                        model.dobProductInitData?.address?.selectedId

                                    if (!selectedId.isNullOrEmpty()) {
                                        fragment.trackNavigation("nearest_address")
                                    } else {
                                        //address list screen
                                        fragment.trackNavigation("address_list")

                                    }
                                } else {
                                    //“no address screen”
                                    fragment.trackNavigation("no_address")
                                }

                            }
                        }

                    }
                }

                // Marked handled right after the callback is registered; the return keeps the
                // immediate tracking and showMessageBoxes below from also running.
                value.isHandled = true
                return
            }

            val model = data as CardApplicationGetAddressListModel

            // With no box waiting for action, the navigation is tracked before the boxes are
            // shown.
            if (!isHandled) {
                model.dobProductInitData?.address?.items.let {
                    if (!it.isNullOrEmpty()) {
                        val selectedId = model.dobProductInitData?.address?.selectedId

                        if (!selectedId.isNullOrEmpty()) {
                            fragment.trackNavigation("nearest_address")
                        } else {
                            //address list screen
                            fragment.trackNavigation("address_list")

                        }
                    } else {
                        //“no address screen”
                        fragment.trackNavigation("no_address")
                    }

                }
            }


            //handle event
            messageBoxHandler.showMessageBoxes(messageBoxes = messageBoxes)
            value.isHandled = true
            return

        } else {
            //Show success directly

            val model = data as CardApplicationGetAddressListModel

            // No message boxes: only the navigation is tracked, unless the state was already
            // handled.
            if (!isHandled) {
                model.dobProductInitData?.address?.items.let {
                    if (!it.isNullOrEmpty()) {
                        val selectedId = model.dobProductInitData?.address?.selectedId

                        if (!selectedId.isNullOrEmpty()) {
                            fragment.trackNavigation("nearest_address")
                        } else {
                            //address list screen
                            fragment.trackNavigation("address_list")

                        }
                    } else {
                        //“no address screen”
                        fragment.trackNavigation("no_address")
                    }
                }
            }


            value.isHandled = true

            return
        }


    }
}
