/*
 * Serializable PIN-change Payload; the last three fields are nullable vars, so they can be set or
 * changed after construction.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "6" replaces the qualified class name, including as the type tag when encoded
 * polymorphically as Payload.
 */
@SerialName("6")
@Serializable
data class ChangePinPayload(

    val flowId: String,
    val nonce: String,
    val timestamp: String,
    val bundleIdentifier: String?,
    val sdkVersion: String,
    val androidId: String,

    // Optional
    var wys: String?,
    var authorizationId: String?,
    var challenge: String?


) : Payload
