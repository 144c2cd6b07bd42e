/*
 * Gives transfer screens a Compose fragment base that makes each subclass handle the user's choice
 * to leave the flow, plus a shared factory for the cancelable warning box asking whether to end
 * the transfer.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.common

import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcore.wrapper.localise

abstract class TransferFragment : GFBaseComposeFragment() {

    abstract fun onExitTransferFlowUserChoice()

    companion object {
        // Only the button-styled yes action gets a handler, which calls positiveHandler; the
        // text-styled no action passes none, so picking it never calls positiveHandler.
        fun createEndTransferMessageBox(positiveHandler: () -> Unit): MessageBox {
            // Cancelable is true, so the box can also be dismissed without choosing either action.
            val model = MessageBox(
                messageType = MessageBoxType.WARNING,
                message = localise("GF_MONEYTRANSFER_END_TRANSFER_TITLE"),
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_MONEYTRANSFER_END_YES_BUTTON"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            positiveHandler()
                        })
                    ,
                    MessageBoxAction(
                        text = localise("GF_MONEYTRANSFER_END_NO_BUTTON"),
                        uiStyle = MessageBoxActionUIStyle.TEXT
                    )
                )
            )
            return model
        }
    }
}
