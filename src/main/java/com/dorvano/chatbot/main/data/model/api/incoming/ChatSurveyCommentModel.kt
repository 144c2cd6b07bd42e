/*
 * Holds a survey question that ChatSurveyContentDeserializer builds when the JSON "type" is
 * "text"; question, id and required stay null when the JSON omits them.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
data class ChatSurveyCommentModel(
    @SerializedName("type")
    override val type: String,
    @SerializedName("question")
    val question: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("required")
    val required: Boolean?
) : SurveyContent
