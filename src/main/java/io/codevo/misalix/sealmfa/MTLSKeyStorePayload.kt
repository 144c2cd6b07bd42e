/*
 * Serializable Payload with header and payload strings, identified by serial name "5".
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("5")
internal data class MTLSKeyStorePayload(
    val header: String,
    val payload: String,
) : Payload
