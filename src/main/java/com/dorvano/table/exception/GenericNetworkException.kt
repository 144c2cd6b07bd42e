/*
 * Network failure that carries a message and reports its own user-friendly flag.
 */
package com.dorvano.table.exception

data class GenericNetworkException(
    override val message: String?,
    val hasUserFriendlyMessage: Boolean
) : NetworkException() {
    override fun isUserFriendlyMessage() = hasUserFriendlyMessage
}
