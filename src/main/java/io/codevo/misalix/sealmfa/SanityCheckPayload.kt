/*
 * A Payload2 holding a fingerprint string, serialized under class name "8".
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("8")
data class SanityCheckPayload(
    val fingerprint: String
) : Payload2
