/*
 * Wraps a redirection action's integer type, which may be null.
 */
package com.dorvano.getirartisan.domain.model.business

data class RedirectionAction(
    val type: Int?,
)
