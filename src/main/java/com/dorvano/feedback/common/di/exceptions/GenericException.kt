/*
 * An IOException that carries an optional message and a flag, read back through
 * isUserFriendlyMessage, saying whether the message is user friendly.
 */
package com.dorvano.feedback.common.di.exceptions

import java.io.IOException

data class GenericException(
    override val message: String?,
    private val hasUserFriendlyMessage: Boolean
) : IOException() {
    val isUserFriendlyMessage: Boolean
        get() = hasUserFriendlyMessage
}
