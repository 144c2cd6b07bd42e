/*
 * Assembles a cancelable warning MessageBox with a confirm button and a text-styled dismiss
 * action. Every text has a localised default, so callers need supply only the confirm handler.
 */
package com.dorvano.finance.gfbnpl.ui.components

import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * The action list holds the positive action first, then the negative one. The negative action is
 * built without any handler argument, so only the positive action carries caller code.
 */
fun cancelConfirmMessageBox(
    subTitle: TextWrapper? = null,
    message: TextWrapper = TextWrapper.Localise("GF_BNPL_APPLICATION_CANCEL_TEXT".localise()),
    positiveButtonText: TextWrapper = TextWrapper.Localise("GF_GENERAL_YES".localise()),
    negativeButtonText: TextWrapper = TextWrapper.Localise("GF_GENERAL_BUTTON_NO".localise()),
    positiveHandler: (() -> Unit)
): MessageBox = MessageBox(
    cancelable = true,
    messageType = MessageBoxType.WARNING,
    subTitle = subTitle,
    message = message,
    messageBoxAction = listOf(
        MessageBoxAction(
            text = positiveButtonText,
            uiStyle = MessageBoxActionUIStyle.BUTTON,
            handler = positiveHandler
        ),
        MessageBoxAction(
            text = negativeButtonText,
            uiStyle = MessageBoxActionUIStyle.TEXT
        )
    )
)
