package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted GFUIState to loading, message box, error and navigation-tracking calls; values
 * of any other type are ignored.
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
        when (value) {
            is GFUIState.Success -> {
                val data = (value as GFUIState.Success).data
                val messageBoxes = (value as GFUIState.Success).messageBoxes
                // Read before isHandled is set below, so the deferred callback sees the flag as it
                // was at emission.
                val isHandled = (value as GFUIState.Success).isHandled


                // The loader is hidden before any message box appears, whichever branch follows.
                loadingHandler.setVisible(false)

                if (messageBoxes != null) {
                    // If any box waits for user action, tracking is deferred until the boxes are
                    // done and the view lifecycle is resumed.
                    if (messageBoxes.any { it.isWaitForAction }) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxes = messageBoxes) {
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                //on prompt done function

                                val model = data as CardApplicationGetAddressListModel

                                // A state already marked handled, such as one delivered again
                                // after a lifecycle restart, tracks no navigation a second time.
                                if (!isHandled) {
                                    // The list may be null; a null or empty list both track
                                    // "no_address".
                                    model.dobProductInitData?.address?.items.let {
                                        if (!it.isNullOrEmpty()) {
                                            val selectedId =
                                                model.dobProductInitData?.address?.selectedId

                                            // An empty selectedId counts as no selection and
                                            // tracks "address_list".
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

                        (value as GFUIState.Success).isHandled = true
                        // The value is marked handled now, before the deferred callback runs.
                        return
                    }

                    // Throws ClassCastException if the success data is not a
                    // CardApplicationGetAddressListModel.
                    val model = data as CardApplicationGetAddressListModel

                    // Here the boxes need no action, so tracking happens right away and the boxes
                    // are shown afterwards.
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
                    (value as GFUIState.Success).isHandled = true
                    return

                } else {
                    //Show success directly

                    val model = data as CardApplicationGetAddressListModel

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


                    (value as GFUIState.Success).isHandled = true

                    return
                }


            }

            is GFUIState.Error -> {
                // A handled error is shown again only if it carries message boxes; otherwise only
                // the flag is set.
                if ((value as GFUIState.Error).isHandled) {
                    val messageBoxes = (value as GFUIState.Error).error.messageBoxes

                    if (!messageBoxes.isNullOrEmpty()) {
                        (value as GFUIState.Error).apply {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(error)
                        }
                    }
                } else {
                    (value as GFUIState.Error).apply {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                }
                (value as GFUIState.Error).isHandled = true

            }

            is GFUIState.Loading -> {
                // showProgress drives visibility directly, so a Loading state can also hide the
                // loader.
                loadingHandler.setVisible((value as GFUIState.Loading).showProgress)

                (value as GFUIState.Loading).isHandled = true

            }
        }

    }
}
