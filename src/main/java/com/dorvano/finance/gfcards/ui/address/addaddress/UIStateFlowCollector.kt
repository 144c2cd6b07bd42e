package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.lifecycleScope

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSetAddressModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class UIStateFlowCollector(
    private val scope: CoroutineScope,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: CardApplicationAddAddressFragment,
    private val errorHandler: UIStateHandler
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a GFUIState throws ClassCastException here.
        when (val response = value as GFUIState) {
            is GFUIState.Success -> {
                val data = response.data
                val messageBoxes = response.messageBoxes
                val isHandled = response.isHandled

                loadingHandler.setVisible(false)

                // With no boxes only the dialog shows. If any box waits for action, the dialog is
                // deferred until the boxes finish. Otherwise the dialog shows first and the boxes
                // appear over it.
                if (messageBoxes == null) {
                    // Throws if a Success state does not carry CardApplicationSetAddressModel.
                    val data1 = data as CardApplicationSetAddressModel
                    if (!isHandled) {
                        fragment.showDeliveryAddressDialog(
                            fragment.viewModel.selectedAddress.value?.addressText,
                            data1.drawerItemValue?.stepItems?.getOrNull(0)?.steps,
                            data1.drawerInfoModelValue,
                            "GF_GENERAL_BUTTON_CONTINUE".localise(),
                            ApplyAddressAction(fragment, data1)
                        )
                    }
                } else if (messageBoxes.any { it.isWaitForAction }) {
                    messageHandler.showMessageBoxesThen(messageBoxes) {
                        // The deferred dialog runs only once the view lifecycle is resumed, so it
                        // is not shown while paused.
                        launchOnResume(messageHandler.viewLifecycleOwner.lifecycleScope) {
                            val data1 = data as CardApplicationSetAddressModel
                            // isHandled was read at emission, before the flag below is set, so the
                            // deferred check still sees the original value.
                            if (!isHandled) {
                                fragment.showDeliveryAddressDialog(
                                    fragment.viewModel.selectedAddress.value?.addressText,
                                    data1.drawerItemValue?.stepItems?.getOrNull(0)?.steps,
                                    data1.drawerInfoModelValue,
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
                            data1.drawerItemValue?.stepItems?.getOrNull(0)?.steps,
                            data1.drawerInfoModelValue,
                            "GF_GENERAL_BUTTON_CONTINUE".localise(),
                            ApplyAddressAction(fragment, data1)
                        )
                    }
                    messageHandler.showMessageBoxes(messageBoxes)
                }
                // Marks the state handled so a re-collected copy after a lifecycle restart does
                // not show the dialog again.
                response.handled = true
            }

            is GFUIState.Error -> {
                // An already handled error is only surfaced when it carries message boxes
                if (response.isHandled) {
                    // A handled error without boxes is ignored entirely, and the loading indicator
                    // keeps its state.
                    if (response.error.messageBoxes.isNullOrEmpty().not()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(response.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(response.error)
                }
                response.handled = true
            }

            is GFUIState.Loading -> {
                loadingHandler.setVisible(response.showProgress)
                response.handled = true
            }
        }
    }
}
