/*
 * Builds a platform AlertDialog from a MessageBox. Texts are resolved through the TextManager,
 * taken from a Hilt entry point on the application context. Up to three actions are mapped onto
 * the dialog buttons, the cancelable flag is copied, and the dialog is returned created but not
 * shown.
 */
package com.dorvano.finance.gfbase.ui.messagebox

import androidx.appcompat.app.AlertDialog
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.di.CoreManagersEntryPoint
import dagger.hilt.EntryPoints

fun AlertDialog.Builder.onAlertDialogBox(
    messageBox: MessageBox,
    onMessageBoxAction: ((GFDialogInterface?, MessageBoxAction) -> Unit)?
): AlertDialog {
    val textManager =
        EntryPoints.get(context.applicationContext, CoreManagersEntryPoint::class.java)
            .getTextManager()

    setTitle(messageBox.title?.asString(context, textManager))
    // The subtitle and the message are joined by a newline, so when both are null the body is just
    // "\n".
    setMessage(
        (messageBox.subTitle?.asString(context, textManager) ?: "") + "\n" +
                (messageBox.message?.asString(context, textManager).orEmpty())
    )

    // The nested action rows are flattened in order. Position 0 becomes positive, 1 negative and 2
    // neutral, and later ones get no button: [[A,B],[C,D]] gives A, B, C and drops D.
    val actions = messageBox.dynamicActions?.flatten()
    actions?.getOrNull(0)?.let {
        setPositiveButton(it.text.asString(context, textManager)) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before the callback runs, and the callback receives null
            // because this dialog is not a GFDialogInterface.
            onMessageBoxAction?.invoke(null, it)
        }
    }
    actions?.getOrNull(1)?.let {
        setNegativeButton(it.text.asString(context, textManager)) { dialog, _ ->
            dialog.dismiss()
            onMessageBoxAction?.invoke(null, it)
        }
    }
    actions?.getOrNull(2)?.let {
        setNeutralButton(it.text.asString(context, textManager)) { dialog, _ ->
            dialog.dismiss()
            onMessageBoxAction?.invoke(null, it)
        }
    }

    setCancelable(messageBox.isCancelable)
    return create()
}
