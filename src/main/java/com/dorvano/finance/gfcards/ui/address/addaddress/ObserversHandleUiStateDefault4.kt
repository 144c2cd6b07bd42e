/*
 * Renders add-address UI states while the owner is at least minState. A success payload of type
 * SummaryUpdateAddressModel becomes a confirmation sheet listing its items, with its warning text
 * as footer and a click listener from observers4Listener. Message boxes are shown before the sheet
 * if one waits for action, otherwise after it. Errors go to stateDelegate, loading toggles
 * progressDelegate, and each of these three branches sets handled to true.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cardApplication.SummaryUpdateAddressModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal suspend fun observeHandleUiStateDefault4(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    notificationDelegate: UIStateHandler,
    progressDelegate: UIStateHandler,
    fragment: CardApplicationAddAddressFragment,
    stateDelegate: UIStateHandler
) {
    // repeatOnLifecycle cancels the collection when the owner drops below minState and starts a
    // fresh one when it returns, suspending until the owner is destroyed.
    owner.repeatOnLifecycle(minState) {
        flow.collect { state ->
            when (state) {
                is GFUIState.Success<*> -> {
                    val payload = state.data
                    val notices = state.messageBoxes
                    // Read before any branch sets handled, so the deferred lambda still sees the
                    // value the state arrived with.
                    val handled = state.isHandled
                    progressDelegate.setVisible(false)
                    // At least one box waiting for action defers the sheet until
                    // showMessageBoxesThen calls back. Empty or passive boxes take the immediate
                    // path below.
                    if (notices != null && notices.any { mb -> mb.isWaitForAction }) {
                        notificationDelegate.showMessageBoxesThen(notices) {
                            // The sheet is shown from a coroutine started through launchOnResume
                            // on the notification delegate's view lifecycle scope, not from the
                            // collector.
                            notificationDelegate.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                val model = payload as SummaryUpdateAddressModel
                                if (!handled) {
                                    val addr =
                                        model.items ?: return@launchOnResume
                                    ConfirmationSheetDialog(
                                        activity = fragment.requireActivity(),
                                        header = TextWrapper.Localise(
                                            localise("GF_CARD_CS_APPROVE2")
                                        ),
                                        informationRowList = addr,
                                        itemClickListener = observers4Listener(
                                            fragment = fragment,
                                            model = model
                                        ),
                                        footer = model.warningText
                                    ).show()
                                }
                            }
                            Unit
                        }
                        // Set right away, before the boxes are dismissed. The return skips the
                        // immediate path so the sheet is not built twice.
                        state.handled = true
                        return@collect
                    }

                    // Any other payload type, or null, makes this cast throw and ends the
                    // collection.
                    val model = payload as SummaryUpdateAddressModel
                    if (!handled) {
                        val addr = model.items
                        if (addr != null) {
                            ConfirmationSheetDialog(
                                activity = fragment.requireActivity(),
                                header = TextWrapper.Localise(
                                    localise("GF_CARD_CS_APPROVE2")
                                ),
                                informationRowList = addr,
                                itemClickListener = observers4Listener(
                                    fragment = fragment,
                                    model = model
                                ),
                                footer = model.warningText
                            ).show()
                        }
                    }
                    // On this path the boxes come after the sheet and nothing waits on them.
                    if (notices != null) {
                        notificationDelegate.showMessageBoxes(notices)
                    }
                    state.handled = true
                }

                is GFUIState.Error -> {
                    val err = state.error
                    // A state already handled is reported again only if its error carries message
                    // boxes. For example, an empty list leaves progress untouched and shows
                    // nothing.
                    if (state.isHandled) {
                        val boxes = state.error.messageBoxes
                        if (boxes != null && boxes.isNotEmpty()) {
                            progressDelegate.setVisible(false)
                            stateDelegate.handleError(err)
                        }
                    } else {
                        progressDelegate.setVisible(false)
                        stateDelegate.handleError(err)
                    }
                    state.handled = true
                }

                is GFUIState.Loading -> {
                    // showProgress sets visibility directly, so a Loading state with false hides
                    // the indicator.
                    val flag = state.showProgress
                    progressDelegate.setVisible(flag)
                    state.handled = true
                }

                else -> {}
            }
        }
    }
}
