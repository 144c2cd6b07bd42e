/*
 * Internal serializable record tying user and device IDs to arbitrary attributes kept as an
 * untyped JSON object.
 */
package com.dorvano.ab_tool.internal.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class UserAttributesDto(
    val userId: String,
    val deviceId: String,
    val userAttributes: JsonObject
)
