package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized as type "10" with key "pin", so renaming the class or property keeps that format.
 */
@Serializable
@SerialName("10")
data class BankPinPayload(
    @SerialName("pin")
    val pin: String
) : Payload2
