/*
 * Holds a question that ChatSurveyContentDeserializer builds for type "rating"; the integer level,
 * like question, id and required, stays null when the JSON omits it.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
data class ChatSurveyRatingModel(
    @SerializedName("type")
    override val type: String,
    @SerializedName("question")
    val question: String?,
    @SerializedName("level")
    val level: Int? = null,
    @SerializedName("id")
    val id: String?,
    @SerializedName("required")
    val required: Boolean?
) : SurveyContent
