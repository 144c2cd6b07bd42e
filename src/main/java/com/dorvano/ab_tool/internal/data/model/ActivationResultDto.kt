package com.dorvano.ab_tool.internal.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * When the payload has no 'variables' key, decoding still succeeds and this stays null.
 */
@Serializable
data class ActivationResultDto(
    // Sadece 'variables' anahtarını ve değerini (JsonElement) alıyoruz.
    val variables: Map<String, JsonElement>? = null
)
