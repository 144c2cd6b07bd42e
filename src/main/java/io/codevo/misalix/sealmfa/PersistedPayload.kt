/*
 * A Payload2 holding one stored string, serialized under class name "4" with a renamed field.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("4")
data class PersistedPayload(
    @SerialName("A01DCEBE8D1")
    val stored: String
) : Payload2
