/*
 * Concrete NetworkException carrying the message and flags set by the parsing helpers.
 */
package com.dorvano.moov.core.api.base

data class GenericNetworkException(
    override val message: String,
    override val hasUserFriendlyMessage: Boolean,
    override val errorAction: Int,
    override val code: Int,
) : NetworkException()
