/*
 * Picks the concrete model for a ChatBaseApiResponse from the keys inside the top-level data
 * object, then hands that object back to Gson's context to parse as the chosen class.
 * ChatBaseApiResponse names this class in its @JsonAdapter, so values declared as that interface
 * are parsed here.
 */
package com.dorvano.chatbot.main.data.model.base

import com.dorvano.chatbot.main.data.model.api.incoming.ChatAttachmentSignedUrls
import com.dorvano.chatbot.main.data.model.api.incoming.ChatHistoryResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatListResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatNewSessionResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatSurveyResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Deserializes server response model according to its fields for http message
 *
 */
internal class ChatApiResponseDeserializer : JsonDeserializer<ChatBaseApiResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatBaseApiResponse {
        // The root must be an object with a data member that is itself an object, because every
        // check below reads from data.
        val data = json.asJsonObject.getAsJsonObject("data")

        // Checks run in order and the first match wins, so a data object holding both chats and
        // urls becomes a ChatListResponse.
        return when {
            data.has("chats") -> context.deserialize(data, ChatListResponse::class.java)
            data.has("urls") -> context.deserialize(data, ChatAttachmentSignedUrls::class.java)
            // Unlike the other branches, this one parses only the nested survey object and not
            // data itself.
            data.has("survey") -> context.deserialize(
                data.getAsJsonObject("survey"),
                ChatSurveyResponse::class.java
            )
            // All three keys must be present; a data object lacking any of them, or matching no
            // branch above, falls through to ChatHistoryResponse, so no shape is rejected here.
            data.has("history") && data.has("sessionId") && data.has("ticketId") -> context.deserialize(
                data,
                ChatNewSessionResponse::class.java
            )
            else -> context.deserialize(data, ChatHistoryResponse::class.java)
        }
    }
}
