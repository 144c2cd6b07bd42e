/*
 * Builds a warning message box asking the user to confirm a cancellation, with localised default
 * texts for the message and both buttons.
 */
package com.dorvano.finance.gfacc.account.ui.components

import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Only positiveHandler is required; callers may pass subTitle, message or button texts to replace
 * the default cancel-transaction wording.
 */
internal fun cancelConfirmMessageBox(
    subTitle: TextWrapper? = null,
    message: TextWrapper = localise("GF_GENERAL_TRANSACTION_CANCELLED_CONFIRM"),
    positiveButtonText: TextWrapper = localise("GF_GENERAL_BUTTON_YES"),
    negativeButtonText: TextWrapper = localise("GF_GENERAL_BUTTON_NO"),
    positiveHandler: () -> Unit,
): MessageBox {
    val messageBoxType = MessageBoxType.WARNING
    // The first action is the button-styled confirm, which wraps positiveHandler in a lambda, and
    // the second is text-styled and sets no handler of its own.
    val dynamicActions = listOf(
        MessageBoxAction(
            text = positiveButtonText,
            uiStyle = MessageBoxActionUIStyle.BUTTON,
            handler = { positiveHandler.invoke() }
        ),
        MessageBoxAction(
            text = negativeButtonText,
            uiStyle = MessageBoxActionUIStyle.TEXT
        )
    )
    return MessageBox(
        messageType = messageBoxType,
        subTitle = subTitle,
        message = message,
        cancelable = true,
        messageBoxAction = dynamicActions
    )
}
