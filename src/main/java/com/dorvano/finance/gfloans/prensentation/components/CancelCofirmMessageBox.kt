/*
 * Builds a cancelable warning MessageBox that asks the user to confirm ending a flow. It has a
 * button-styled positive action and a text-styled negative action. Message and button labels
 * default to localised keys and can be overridden. Only the positive action is given a handler,
 * and it forwards to positiveHandler through invokePositiveHandler.
 */
package com.dorvano.finance.gfloans.prensentation.components

import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

fun cancelConfirmMessageBox(
    subTitle: TextWrapper? = null,
    message: TextWrapper = TextWrapper.Localise("GF_MONEYTRANSFER_END_TRANSFER_TITLE".localise()),
    positiveButtonText: TextWrapper = TextWrapper.Localise(
        "GF_MONEYTRANSFER_END_YES_BUTTON".localise()
    ),
    negativeButtonText: TextWrapper = TextWrapper.Localise(
        "GF_MONEYTRANSFER_END_NO_BUTTON".localise()
    ),
    positiveHandler: () -> Unit
): MessageBox = MessageBox(
    subTitle = subTitle,
    message = message,
    messageType = MessageBoxType.WARNING,
    cancelable = true,
    messageBoxAction = arrayListOf(
        MessageBoxAction(
            text = positiveButtonText,
            uiStyle = MessageBoxActionUIStyle.BUTTON,
            handler = {
                invokePositiveHandler(positiveHandler)
            },
        ),
        MessageBoxAction(
            text = negativeButtonText,
            uiStyle = MessageBoxActionUIStyle.TEXT
        )
    )
)

/**
 * Called only from the positive action's handler, so the caller's callback runs only when that
 * button is chosen.
 */
private fun invokePositiveHandler(positiveHandler: () -> Unit) {
    positiveHandler.invoke()
}
