/*
 * Common type for survey questions; Gson decodes it through ChatSurveyContentDeserializer, named
 * by @JsonAdapter.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(ChatSurveyContentDeserializer::class)
interface SurveyContent {
    /**
     * The deserializer switches on this string.
     */
    val type: String
}
