/*
 * Reports a client-side unauthorized error as a GFException carrying exactly one PROHIBITED
 * message box. Its title and message default to the session-expired localised keys. Its actions
 * default to a relogin button and a quit text action, both deeplinks.
 */
package com.dorvano.finance.gfbase.exception

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Passing null for title or userMessage leaves that field empty in the box rather than restoring
 * the default; the error type, debug message and NONE priority are the same for every instance.
 */
class UnAuthorizedException(
    title: TextWrapper? = TextWrapper.Localise(localise("GF_GENERAL_SESSION_EXPIRED_DIALOG_TITLE")),
    subTitle: TextWrapper? = null,
    userMessage: TextWrapper? = TextWrapper.Localise(localise("GF_GENERAL_SESSION_EXPIRED_DIALOG_MESSAGE")),
    actions: List<MessageBoxAction> = defaultActions(),
) : GFException(
    errorType = ErrorType.Client.UnAuthorized,
    debugMessage = "UnAuthorizedException",
    priority = GFException.Priority.NONE,
    messageBoxes = listOf(
        MessageBox(
            messageType = MessageBoxType.PROHIBITED,

            title = title,
            subTitle = subTitle,
            message = userMessage,
            messageBoxAction = actions,
        )
    )
) {
    companion object {
        /**
         * A default argument runs again at each call that omits actions, so every such instance
         * gets its own list. The relogin button comes first, then the quit text link to PRELOGIN.
         */
        private fun defaultActions(): List<MessageBoxAction> {
            return listOf(
                MessageBoxAction(
                    actionType = MessageBoxActionType.DEEPLINK,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_RELOGIN")),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    deeplink = Deeplink.asUri(FunctionCodes.UNREGISTERED_LOGIN)
                ),
                MessageBoxAction(
                    actionType = MessageBoxActionType.DEEPLINK,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_QUIT")),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    deeplink = Deeplink.asUri(FunctionCodes.PRELOGIN)
                )
            )
        }
    }
}
