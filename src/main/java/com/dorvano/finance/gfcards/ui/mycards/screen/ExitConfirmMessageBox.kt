/*
 * Builds and shows a warning bottom-sheet that asks the user to confirm ending a transaction,
 * offering a "no" button and a "yes" text action. Picking "yes" runs onExit when one is supplied,
 * otherwise it finishes the given activity. The caller's onMessageBoxAction is handed to the sheet
 * dialog unchanged.
 */
package com.dorvano.finance.gfcards.ui.mycards.screen

import android.app.Activity
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.MessageBoxSheetDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

fun showEndTransactionDialog(
    activity: Activity,
    onMessageBoxAction: (GFDialogInterface, MessageBoxAction) -> Unit,
    onExit: (() -> Unit)? = null
) {
    // The "no" action sets no handler of its own.
    val noAction = MessageBoxAction(
        text = TextWrapper.Localise(localise("GF_CARD_LS_NO")),
        uiStyle = MessageBoxActionUIStyle.BUTTON
    )

    val yesAction = MessageBoxAction(
        text = TextWrapper.Localise(localise("GF_CARD_LS_YES")),
        uiStyle = MessageBoxActionUIStyle.TEXT,
        handler = {
            // Without an exit callback the activity is simply closed
            onExit?.invoke()?:run{
                activity.finish()
            }
        }
    )

    // Actions are listed in the order no, then yes.
    val messageBox = MessageBox(
        messageType = MessageBoxType.WARNING,
        title = TextWrapper.Localise(localise(value = "GF_CARD_CS_NOTICE")),
        message = TextWrapper.Localise(localise(value = "GF_CARD_CS_CANCELLATION_OK")),
        messageBoxAction = listOf(noAction, yesAction)
    )

    val messageBoxSheetDialog = MessageBoxSheetDialog(
        context = activity,
        messageBox,
        onMessageBoxAction = onMessageBoxAction
    )
    messageBoxSheetDialog.show()
}
