package com.dorvano.chatbot.main.data.model.base

import com.google.gson.annotations.JsonAdapter

/**
 * Base model interface for the chat messages responses. All the content
 * or user sent messages will be handled in this model.
 *
 */
@JsonAdapter(ChatResponseDeserializer::class)
interface ChatBaseModel {
    /**
     * Mirrors the JSON "type" key that ChatResponseDeserializer uses to pick the concrete model.
     */
    val type: String?
}
