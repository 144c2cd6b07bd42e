/*
 * Holds an authorization id, optional checkup data and a success flag, encoded by
 * kotlinx.serialization under short keys cd and aid.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not the Kotlin class name, is what identifies this type in polymorphic
 * encoding.
 */
@Serializable
@SerialName("io.codevo.sealmfa.core.token.payload.NotifySecurityCheckPayload")
data class NotifySecurityCheckPayload(
    @SerialName("cd") val checkupData: String?,
    @SerialName("aid") val authorizationId: String,
    val success: Boolean,
)
