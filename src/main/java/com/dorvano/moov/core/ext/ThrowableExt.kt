/*
 * Chooses the message to show users: only a NetworkException flagged as user-friendly with a
 * non-blank message provides its own text.
 */
package com.dorvano.moov.core.ext

import com.dorvano.moov.core.api.base.NetworkException

fun Throwable.messageOrFallback(fallbackMessage: String): String {
    if (this is NetworkException && hasUserFriendlyMessage) {
        return message?.takeIf { it.isNotBlank() } ?: fallbackMessage
    }

    return fallbackMessage
}
