/*
 * Builds a cancelable warning message box with two actions, whose texts default to localised keys
 * that each caller may override.
 */
package com.dorvano.finance.gfkmh.ui.components

import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * The positive action is styled as a button and calls positiveHandler when chosen. The negative
 * action is styled as text and has no handler, so choosing it runs nothing from this code.
 * subTitle is null unless given.
 */
fun cancelConfirmMessageBox(
    subTitle: TextWrapper? = null,
    message: TextWrapper = localise("GF_MONEYTRANSFER_END_TRANSFER_TITLE"),
    positiveButtonText: TextWrapper = localise("GF_MONEYTRANSFER_END_YES_BUTTON"),
    negativeButtonText: TextWrapper = localise("GF_MONEYTRANSFER_END_NO_BUTTON"),
    positiveHandler: () -> Unit,
): MessageBox = MessageBox(
    messageType = MessageBoxType.WARNING,
    subTitle = subTitle,
    message = message,
    cancelable = true,
    messageBoxAction = listOf(
        MessageBoxAction(
            text = positiveButtonText,
            uiStyle = MessageBoxActionUIStyle.BUTTON,
            handler = { positiveHandler() }
        ),
        MessageBoxAction(
            text = negativeButtonText,
            uiStyle = MessageBoxActionUIStyle.TEXT,
        )
    ),
)
