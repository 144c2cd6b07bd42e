/*
 * Carries a failed server response as a Throwable whose message is the debug message, along with
 * the server's message boxes and an optional required action, so callers can branch on them with
 * the has checks.
 */
package com.dorvano.finance.gfbase.exception

import com.dorvano.finance.gfbase.data.model.ApiRequiredAction
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfcore.extensions.orFalse

data class ApiException(
    val debugMessage: String? = null,
    val messageBoxes: List<MessageBoxResponse>? = null,
    val requiredAction: ApiRequiredAction? = null,
) : Throwable(debugMessage) {

    fun hasRequiredAction(): Boolean = requiredAction != null

    /**
     * `any` stops at the first matching box, and a null list hands null to orFalse.
     */
    fun hasSessionExpired(): Boolean =
        messageBoxes?.any { it.messageType == MessageBoxType.SESSION_EXPIRED }.orFalse()

    fun hasFraud(): Boolean =
        messageBoxes?.any { it.messageType == MessageBoxType.FRAUD }.orFalse()

    fun hasProhibited(): Boolean =
        messageBoxes?.any { it.messageType == MessageBoxType.PROHIBITED }.orFalse()

}
