/*
 * Turns each emitted GFUIState into UI work: Loading drives the loading indicator, Success hides
 * it and shows message boxes, and Error hides it and passes the error to the error handler. Every
 * state except EMPTY is marked handled afterwards, and the Error branch reads that flag to limit
 * what is shown when a state is seen again.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * GFUIState akışını işler: yükleme göstergesi, mesaj kutuları ve hata gösterimi; her durumdan sonra setHandled(true).
 */
internal class OnViewCreatedUIStateFlowCollector(
    private val scope: CoroutineScope,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {
    override suspend fun emit(value: GFUIState<*>) {
        val state = value
        when (state) {
            // EMPTY does nothing and is not marked handled.
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                val successData = state.data
                val messageBoxes = state.messageBoxes
                val toSetHandled = state.isHandled

                loadingHandler.setVisible(false)

                // WaitForAction içeren mesaj kutusu varsa kapanınca callback çalışır
                messageBoxes?.let {
                    // A single box with isWaitForAction selects the callback variant; an empty
                    // list returns false here and goes to showMessageBoxes.
                    if (it.any { messageBox -> messageBox.isWaitForAction }) {
                        messageHandler.showMessageBoxesThen(it) {
                            messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume(
                                block = {
                                }
                            )
                        }
                        state.setHandled(true)
                        return
                    } else {
                        // WaitForAction yoksa anında
                        messageHandler.showMessageBoxes(it)
                        state.setHandled(true)
                    }
                } ?: state.setHandled(true) // messageBoxes yok → handle edildi say
            }

            is GFUIState.Error -> {
                // isHandled ise hata yalnızca messageBoxes doluysa gösterilir
                if (state.isHandled) {
                    // Example: an already handled error whose messageBoxes is null or empty shows
                    // nothing and leaves the loading indicator unchanged, but it is still marked
                    // handled below.
                    if (state.error.messageBoxes?.isNotEmpty() == true) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(e = state.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(e = state.error)
                }
                state.setHandled(true)
            }

            is GFUIState.Loading -> {
                // Visibility follows showProgress, so a Loading state with showProgress false
                // hides the indicator.
                loadingHandler.setVisible(state.showProgress)
                state.setHandled(true)
            }
        }
    }
}
