/*
 * Turns one chat content JSON object into the ChatContentBaseModel subtype named by its type
 * field. The type string is matched against the ChatContentTypeModel constant names, and then the
 * whole object, type field included, goes back to Gson's context to be parsed as the matching
 * model class.
 */
package com.dorvano.chatbot.main.data.model.base

import com.dorvano.chatbot.main.data.model.components.ChatActionInfoModel
import com.dorvano.chatbot.main.data.model.components.ChatAttachmentMessageModel
import com.dorvano.chatbot.main.data.model.components.ChatInfoModel
import com.dorvano.chatbot.main.data.model.components.ChatMultipleSelectionModel
import com.dorvano.chatbot.main.data.model.components.ChatPlainTextModel
import com.dorvano.chatbot.main.data.model.components.ChatQuickReplyModel
import com.dorvano.chatbot.main.data.model.components.ChatSingleSelectionModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Deserializes response model according to its fields
 *
 */
internal class ChatContentResponseDeserializer : JsonDeserializer<ChatContentBaseModel> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatContentBaseModel {
        val jsonObject = json.asJsonObject
        // A type member is required; if it is absent, jsonObject["type"] is null and the call
        // throws before any lookup.
        val typeStr = jsonObject["type"].asString

        val type = try {
            // valueOf is exact and case-sensitive, so "PLAIN_TEXT" maps to PLAIN_TEXT while
            // "plain_text" throws IllegalArgumentException.
            ChatContentTypeModel.valueOf(typeStr!!)
        } catch (e: IllegalArgumentException) {
            // An unrecognized name becomes a JsonParseException, so callers see a Gson parse error
            // that carries the bad value.
            throw JsonParseException("Unknown type: $typeStr")
        }
        // This when is an expression over the enum with no else branch, so any new
        // ChatContentTypeModel constant fails compilation until it gets a branch here.
        return when (type) {
            ChatContentTypeModel.PLAIN_TEXT -> context.deserialize(
                json,
                ChatPlainTextModel::class.java
            )
            ChatContentTypeModel.ATTACHMENT -> context.deserialize(
                json,
                ChatAttachmentMessageModel::class.java
            )
            ChatContentTypeModel.QUICK_REPLY -> context.deserialize(
                json,
                ChatQuickReplyModel::class.java
            )
            ChatContentTypeModel.ACTION_INFO -> context.deserialize(
                json,
                ChatActionInfoModel::class.java
            )
            ChatContentTypeModel.INFO -> context.deserialize(json, ChatInfoModel::class.java)
            ChatContentTypeModel.SINGLE_SELECTION -> context.deserialize(
                json,
                ChatSingleSelectionModel::class.java
            )
            ChatContentTypeModel.MULTIPLE_SELECTION -> context.deserialize(
                json,
                ChatMultipleSelectionModel::class.java
            )
        }
    }
}
