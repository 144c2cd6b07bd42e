/*
 * Serializable holder of a client's profile details; only emailVerificationStatus and isActivated
 * have no defaults, and isGsmEnabled is the one mutable field.
 */
package com.dorvano.profileapi.domain.models

import java.io.Serializable

data class ClientData(
    val name: String? = null,
    val email: String? = null,
    val picURL: String? = null,
    val formattedGsm: String? = null,
    val emailVerificationStatusMessage: String? = null,
    var isGsmEnabled: Boolean = true,
    val emailVerificationStatus: Int,
    val isActivated: Boolean
) : Serializable
