/*
 * PIN payload serialized under the short name "11"; its two optional fields default to null and
 * use the keys "bke" and "vpim".
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("11")
data class PinPayload(
        val pin: String,
        @SerialName("bke")
        val isEncryptedWithBankKey: Boolean? = null,
        @SerialName("vpim")
        val validityInMonths: Int? = null
) : Payload
