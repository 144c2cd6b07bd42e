/*
 * Network failure that carries a nullable message and a flag for whether the message is meant for
 * users.
 */
package com.dorvano.donation.common.exception

data class GenericNetworkException(
    override val message: String?,
    override val hasUserFriendlyMessage: Boolean,
) : NetworkException()
