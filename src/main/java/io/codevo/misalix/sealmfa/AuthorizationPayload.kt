package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized under the type name "3".
@Serializable
@SerialName("3")
data class AuthorizationPayload(
    val challenge: String,
    val authorizationId: String,
    val wys: String?,
    val nonce: String,
    val timestamp: String,
    val bundleIdentifier: String?,
    val sdkVersion: String,
    val androidId: String?,
    var documentSignatures: List<String>?,
) : Payload
