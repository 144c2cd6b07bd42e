/*
 * A serializable push acknowledgement message; its serial name "7" identifies it when serialized
 * polymorphically as a Payload2.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("7")
data class PushAcknowledgementPayload(
    val nonce: String,
    val timestamp: String,
    val bundleIdentifier: String?,
    val sdkVersion: String,
    val androidId: String?,
    val pushChallenge: String
) : Payload2
