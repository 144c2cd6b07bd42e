/*
 * Pairs a survey id with its Answer; Gson writes the id as surveyId, not survey_id.
 */
package com.dorvano.chatbot.main.data.model.api.outgoing

import com.google.gson.annotations.SerializedName

data class ChatSurveyAnswer(
    @SerializedName(value = "surveyId")
    val survey_id: String,
    @SerializedName(value = "responses")
    val responses: Answer
)
