/*
 * Turns any throwable into a GFException that carries a priority, an error type and the message
 * boxes to show. Throwable.toGFError is the entry point: it passes GFException through unchanged,
 * hands bank and API errors to the two asGFError extensions, and builds session, parse, network or
 * general boxes for everything else. Each path logs through GFLogger before building the result.
 * Parse, network and bank failures are logged at level X with an alert priority and alert code.
 * The caller's retryHandler and popBack flag are passed into the retry boxes built here, so the
 * calling screen decides what retrying and dismissing do.
 */
package com.dorvano.finance.gfbase.exception

import com.dorvano.finance.gfbank.common.GFBankException
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.createRetry
import com.dorvano.finance.gfbase.extensions.defaultErrorMessageBox
import com.dorvano.finance.gfbase.extensions.ensureRetryAction
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.TimeoutException

fun ApiException.asGFError(
    alwaysAddRetryHandler: Boolean, popBack: Boolean, retryHandler: (() -> Unit)? = null
): GFException {
    // A non-null requiredAction takes precedence: the exception's own messageBoxes are ignored on
    // this path, and alwaysAddRetryHandler and popBack are not used.
    return if (requiredAction != null) {
        GFLogger.baseLog(GFLogLevel.W, this, null, null, null)
        // If no RequiredActionException can be built from the value, the result is a bare
        // GFException with debug message "unknown", the default error box and no retry handler.
        RequiredActionException.fromApiRequiredAction(requiredAction, retryHandler)
            ?: GFException(debugMessage = "unknown")
    } else {
        GFLogger.baseLog(GFLogLevel.W, this, null, null, null)
        val priority = GFException.Priority.NONE
        // Server-supplied boxes are mapped one by one, and ensureRetryAction may give each a retry
        // action. popBack only reaches the fallback box, which is built when messageBoxes is null.
        // An empty list stays empty, so the result then has no boxes at all.
        val messageBoxes = this.messageBoxes?.map {
            MessageBoxMapper.map(it)
                .ensureRetryAction(alwaysAddRetryHandler, retryHandler)
        }?.toList() ?: listOf(
            MessageBox.createRetry(
                subtitle = null,
                title = null,
                message = localise("GF_GENERAL_SERVICE_ERROR_SUBTITLE"),
                retryHandler = retryHandler,
                popUpTo = popBack
            )
        )
        val errorType = ErrorType.Server.ApiException
        GFException(
            errorType = errorType,
            cause = this,
            messageBoxes = messageBoxes,
            priority = priority
        )
    }
}

/**
 * Resolves the box to show for a bank error from the message box store by its code, falling back
 * to the default error box. The priority comes from the exception's own priority value.
 */
suspend fun GFBankException.asGFError(
    messageBoxStore: GFMessageBoxStore?,
    retryHandler: (() -> Unit)?,
    storeCodePrefix: String?
): GFException {
    val priority = GFException.Priority.fromValue(priority)
    // FIBA providers report under the FibaSdk alert code; any other provider type, including null,
    // reports under IsSdk.
    val alertCode = if (providerType == ProviderType.FIBA) {
        GFAlertCode.FibaSdk
    } else {
        GFAlertCode.IsSdk
    }
    GFLogger.baseLog(
        GFLogLevel.X, this, localizedMessage, debugMessage, null, priority.toAlertPriority(), alertCode
    )
    val code: String = this.code
    // A prefixed code is looked up first, falling back to the plain code
    val messageBox = if (storeCodePrefix == null) {
        messageBoxStore?.getMessageBox(code)
    } else {
        // For example, with prefix "LOAN" and code "E12" the store is asked for "LOAN-E12" first
        // and then for "E12". With a null store both lookups give null and the default box is
        // used.
        messageBoxStore?.getMessageBox("${storeCodePrefix}-$code") ?: messageBoxStore?.getMessageBox(code)
    }

    val errorMessage = "Code: ${this.code}\nDebugMessage: $debugMessage"
    // The default box stands in when no stored box matched. alwaysAdd is false here, so whether a
    // retry action is added is left to ensureRetryAction. copy attaches the debug text, so code
    // "E12" with debugMessage "timeout" gives "Code: E12\nDebugMessage: timeout".
    val messageBoxFinal = (messageBox ?: MessageBox.defaultErrorMessageBox()).ensureRetryAction(
        alwaysAdd = false, retryHandler
    ).copy(debugMessage = errorMessage, debugCode = code)
    GFLogger.baseLog(GFLogLevel.I, null, "MessageBox: $messageBoxFinal", null, null)

    return GFException(
        errorType = ErrorType.Bank,
        cause = this,
        priority = priority,
        debugMessage = debugMessage,
        messageBoxes = listOf(messageBoxFinal)
    )
}

/**
 * Branch order matters: GFException is matched first so an already converted error is never
 * wrapped again. Bank and API errors are matched before the generic IO and fallback cases.
 */
suspend fun Throwable.toGFError(
    messageBoxStore: GFMessageBoxStore? = null,
    storeCodePrefix: String? = null,
    popBack: Boolean = false,
    alwaysAddRetryHandler: Boolean = false,
    retryHandler: (() -> Unit)? = null
): GFException {
    return when (this) {
        is GFException -> {
            // An existing GFException is returned as is, so the retryHandler, popBack and store
            // arguments have no effect on it.
            GFLogger.baseLog(GFLogLevel.W, this, null, null, null)
            this
        }

        is GFBankException -> {
            asGFError(
                messageBoxStore = messageBoxStore,
                retryHandler = retryHandler,
                storeCodePrefix = storeCodePrefix
            )
        }

        is ApiException -> {
            asGFError(
                alwaysAddRetryHandler = alwaysAddRetryHandler,
                popBack = popBack,
                retryHandler = retryHandler
            )
        }

        is SessionTimeoutException -> {
            // Session expiry ignores retryHandler and popBack. It offers a relogin button that
            // deep-links to SPLASH and an underlined quit link to PRELOGIN, and it sets no cause.
            GFLogger.baseLog(GFLogLevel.E, this, null, null, null)
            val priority = GFException.Priority.NONE
            val messageBoxes = listOf(
                MessageBox(
                    messageType = MessageBoxType.SESSION_EXPIRED,
                    title = localise("GF_GENERAL_SESSION_EXPIRED_DIALOG_TITLE"),
                    message = localise("GF_GENERAL_SESSION_EXPIRED_DIALOG_MESSAGE"),
                    messageBoxAction = listOf(
                        MessageBoxAction(
                            actionType = MessageBoxActionType.DEEPLINK,
                            text = localise("GF_GENERAL_BUTTON_RELOGIN"),
                            deeplink = DeeplinkObjectMapper.map(Deeplink(FunctionCodes.SPLASH)),
                            uiStyle = MessageBoxActionUIStyle.BUTTON
                        ),
                        MessageBoxAction(
                            actionType = MessageBoxActionType.DEEPLINK,
                            text = localise("GF_GENERAL_BUTTON_QUIT"),
                            deeplink = DeeplinkObjectMapper.map(Deeplink(FunctionCodes.PRELOGIN)),
                            uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT
                        )
                    )
                )
            )
            val errorType = ErrorType.Client.SessionTimeout
            GFException(
                errorType = errorType,
                debugMessage = "Session timeout",
                priority = priority,
                messageBoxes = messageBoxes
            )
        }

        is JsonDataException, is JsonEncodingException -> {
            // Moshi parse and encoding failures are treated as CRITICAL. They are logged under the
            // Network alert code with the exception's class name as the debug text.
            val priority = GFException.Priority.CRITICAL
            GFLogger.baseLog(
                GFLogLevel.X,
                this,
                localizedMessage,
                javaClass.simpleName,
                null,
                priority.toAlertPriority(),
                GFAlertCode.Network
            )
            val messageBoxes = listOf(
                MessageBox.createRetry(
                    subtitle = null,
                    title = null,
                    message = localise("GF_GENERAL_SERVICE_ERROR_SUBTITLE"),
                    retryHandler = retryHandler, popUpTo = popBack,
                )
            )
            val errorType = ErrorType.DataParse
            GFException(errorType = errorType, cause = this, messageBoxes = messageBoxes, priority = priority)
        }

        is java.io.IOException, is TimeoutException -> {
            // IO failures and timeouts get HIGH priority and are shown as a no-internet warning
            // with a retry action.
            val priority = GFException.Priority.HIGH
            GFLogger.baseLog(
                GFLogLevel.X,
                this,
                localizedMessage,
                javaClass.simpleName,
                null,
                priority.toAlertPriority(),
                GFAlertCode.Network
            )
            val messageBoxes = listOf(
                MessageBox.createRetry(
                    subtitle = null,
                    messageType = MessageBoxType.WARNING,
                    title = localise("GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_SUBTITLE"),
                    message = localise("GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_MESSAGE"),
                    retryHandler = retryHandler,
                    popUpTo = popBack
                )
            )
            val errorType = this.toErrorType()
            // The error type comes from toErrorType on the caught throwable. The cast to Exception
            // holds because both IOException and TimeoutException extend Exception.
            GFException(
                errorType = errorType,
                cause = this as Exception,
                messageBoxes = messageBoxes,
                priority = priority
            )
        }

        else -> {
            // Any other throwable is logged at E without an alert, and gets LOW priority, the
            // General error type and the generic service error retry box.
            GFLogger.baseLog(GFLogLevel.E, this, null, null, null)
            val priority = GFException.Priority.LOW
            val messageBoxes = listOf(
                MessageBox.createRetry(
                    subtitle = null,
                    title = null,
                    message = localise("GF_GENERAL_SERVICE_ERROR_SUBTITLE"),
                    retryHandler = retryHandler,
                    popUpTo = popBack
                )
            )
            val errorType = ErrorType.General
            GFException(
                errorType = errorType,
                cause = this,
                messageBoxes = messageBoxes,
                priority = priority
            )
        }
    }
}
