/*
 * Optional client id and registered time, both defaulting to null when not supplied.
 */
package com.dorvano.market.api.model

data class ClientSession(
    val clientId: String? = null,
    val registeredTime: Long? = null,
)
