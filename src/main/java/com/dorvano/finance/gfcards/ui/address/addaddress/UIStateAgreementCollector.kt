/*
 * Turns each GFUIState emitted by a flow into UI actions on the add-address fragment: the loading
 * indicator, message boxes, error handling, and a confirmation sheet for an agreement. Success
 * data is cast to AcceptAgreementModel, and the sheet built from its summary rows is shown only
 * when the state was not yet handled and summaryList is non-null. Every branch marks the state
 * object as handled, so the same object emitted again does not show the sheet a second time. If
 * any message box waits for an action, the sheet is deferred until the boxes are done.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class UIStateAgreementCollector<T>(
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

    /**
     * Values that are not Success, Error or Loading fall through the when and do nothing.
     */
    override suspend fun emit(value: T) {
        when (value) {
            is GFUIState.Success -> {
                val data = (value as GFUIState.Success).data
                val messageBoxes = (value as GFUIState.Success).messageBoxes
                // Read before the flag is set to true further down, so the deferred callback below
                // still sees the original value.
                val isHandled = (value as GFUIState.Success).isHandled


                loadingHandler.setVisible(false)

                if (messageBoxes != null) {
                    // One waiting box is enough to defer the sheet, for example three boxes where
                    // only the second waits.
                    if (messageBoxes.any { it.isWaitForAction }) {

                        messageBoxHandler.showMessageBoxesThen(messageBoxes = messageBoxes) {
                            // The sheet is built inside launchOnResume on the message box
                            // handler's view lifecycle scope, not on the collector's own scope.
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                //on prompt done function

                                val model = data as AcceptAgreementModel

                                if (!isHandled && model.summaryList != null) {
                                    ConfirmationSheetDialog(
                                        context = fragment.requireActivity(),
                                        toolbarTitle = localise("GF_CARD_CS_APPROVE2"),
                                        informationRowList = model.summaryList,
                                        onPrimaryActionClick = { handleAgreement(fragment, model) },
                                        subtitle = model.warningText
                                    ).show()
                                }

                            }
                        }

                        (value as GFUIState.Success).isHandled = true
                        return
                    }

                    // A failed cast here throws ClassCastException, so Success data for this
                    // collector must be an AcceptAgreementModel.
                    val model = data as AcceptAgreementModel

                    // With no waiting boxes, the sheet is shown first and the message boxes are
                    // shown right after it.
                    if (!isHandled && model.summaryList != null) {


                        ConfirmationSheetDialog(
                            context = fragment.requireActivity(),
                            toolbarTitle = localise("GF_CARD_CS_APPROVE2"),
                            informationRowList = model.summaryList,
                            onPrimaryActionClick = { handleAgreement(fragment, model) },
                            subtitle = model.warningText
                        ).show()
                    }

                    //handle event
                    messageBoxHandler.showMessageBoxes(messageBoxes = messageBoxes)
                    (value as GFUIState.Success).isHandled = true
                    return

                } else {
                    // With no message boxes at all, only the sheet is shown.
                    val model = data as AcceptAgreementModel

                    //Show success directly

                    if (!isHandled && model.summaryList != null) {


                        ConfirmationSheetDialog(
                            context = fragment.requireActivity(),
                            toolbarTitle = localise("GF_CARD_CS_APPROVE2"),
                            informationRowList = model.summaryList,
                            onPrimaryActionClick = { handleAgreement(fragment, model) },
                            subtitle = model.warningText
                        ).show()
                    }
                    (value as GFUIState.Success).isHandled = true
                    return
                }


            }

            is GFUIState.Error -> {
                // An error that was already handled is handled again only if it carries message
                // boxes, otherwise it is skipped.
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
                // showProgress alone decides visibility, so a Loading with false also hides the
                // indicator.
                loadingHandler.setVisible((value as GFUIState.Loading).showProgress)

                (value as GFUIState.Loading).isHandled = true

            }
        }

    }
}
