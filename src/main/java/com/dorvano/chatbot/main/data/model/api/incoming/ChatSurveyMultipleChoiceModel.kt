/*
 * Holds a question that ChatSurveyContentDeserializer builds for type "multiple_choice"; options
 * maps string keys to string lists and stays null when the JSON omits it.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
data class ChatSurveyMultipleChoiceModel(
    @SerializedName("type")
    override val type: String,
    @SerializedName("question")
    val question: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("options")
    val options: Map<String, List<String>>? = null
) : SurveyContent
