package com.dorvano.chatbot.main.data.model.base

import com.google.gson.annotations.JsonAdapter

/**
 * Base model interface for the chat messages contents responses. All the content
 * or user sent messages will be handled in this model.
 *
 */
@JsonAdapter(ChatContentResponseDeserializer::class)
interface ChatContentBaseModel {
    /**
     * The deserializer picks the concrete model from the JSON "type" key matching a
     * ChatContentTypeModel name.
     */
    val contentType: ChatContentTypeModel?
}
