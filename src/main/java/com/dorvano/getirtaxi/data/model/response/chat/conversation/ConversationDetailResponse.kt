/*
 * Carries chat conversation details: the driver, a translatability flag, options, message
 * templates and texts, all nullable.
 */
package com.dorvano.getirtaxi.data.model.response.chat.conversation

import com.google.gson.annotations.SerializedName

data class ConversationDetailResponse(
    val driver: Driver?,
    val isTranslatable: Boolean?,
    @SerializedName("options")
    val optionsConfig: OptionsConfig?,
    val templates: List<Template>?,
    val texts: Texts?,
)
