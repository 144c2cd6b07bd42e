/*
 * Picks the SurveyContent class for one question object from its "type" string, then lets Gson
 * fill that class from the same JSON element.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

@Suppress("UNUSED")
class ChatSurveyContentDeserializer : JsonDeserializer<SurveyContent> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SurveyContent {
        // The element must be a JSON object with a string "type" member, which is read before any
        // other field.
        val type = json.asJsonObject.get("type").asString
        // Matching is exact and case-sensitive, so any other value, for example "Rating", throws
        // JsonParseException and stops the parse.
        return when (type) {
            "rating" -> {
                // The concrete classes carry no @JsonAdapter, so context.deserialize maps them by
                // reflection instead of calling this deserializer again.
                context.deserialize<ChatSurveyRatingModel>(json, ChatSurveyRatingModel::class.java)
            }
            "text" -> {
                context.deserialize<ChatSurveyCommentModel>(json, ChatSurveyCommentModel::class.java)
            }
            "multiple_choice" -> {
                context.deserialize<ChatSurveyMultipleChoiceModel>(
                    json,
                    ChatSurveyMultipleChoiceModel::class.java
                )
            }
            else -> throw JsonParseException("Unknown type: $type")
        }
    }
}
