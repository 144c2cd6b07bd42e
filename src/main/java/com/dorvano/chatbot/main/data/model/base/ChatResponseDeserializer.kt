/*
 * Chooses the ChatBaseModel implementation for one chat message from its type string, either
 * ACKNOWLEDGE, EVENT or COMPONENT, and has Gson's context parse the full object as that class.
 */
package com.dorvano.chatbot.main.data.model.base

import com.dorvano.chatbot.main.data.model.ChatAcknowledgeModel
import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Deserializes response model according to its fields
 *
 */
internal class ChatResponseDeserializer : JsonDeserializer<ChatBaseModel> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatBaseModel {
        val jsonObject = json.asJsonObject
        // The raw string is matched directly, with no enum lookup, and a missing type member
        // throws before any matching happens.
        val type = jsonObject["type"].asString
        // Any other value, including lowercase spellings, is rejected with JsonParseException
        // rather than given a default model.
        return when (type) {
            "ACKNOWLEDGE" -> context.deserialize(json, ChatAcknowledgeModel::class.java)
            "EVENT" -> context.deserialize(json, ChatEventModel::class.java)
            "COMPONENT" -> context.deserialize(json, ChatComponentModel::class.java)
            else -> throw JsonParseException("Unknown type: $type")
        }
    }
}
