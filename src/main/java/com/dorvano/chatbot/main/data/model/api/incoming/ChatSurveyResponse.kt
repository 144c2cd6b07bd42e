/*
 * Top-level survey reply with an id, a title and a question list whose elements Gson decodes one
 * by one through the adapter named on SurveyContent.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.dorvano.chatbot.main.data.model.base.ChatBaseApiResponse
import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
data class ChatSurveyResponse(
    @SerializedName("_id") val _id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("questions") val questions: List<SurveyContent>? = null
) : ChatBaseApiResponse
