/*
 * Holds a plain-text chat content block, a type tag plus optional text, bound to JSON keys by
 * Gson.
 */
package com.dorvano.chatbot.main.data.model.components

import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.dorvano.chatbot.main.data.model.base.ChatContentTypeModel
import com.google.gson.annotations.SerializedName

/**
 * contentType is non-null and defaults to PLAIN_TEXT.
 */
data class ChatPlainTextModel(

    @SerializedName("type")
    override val contentType: ChatContentTypeModel = ChatContentTypeModel.PLAIN_TEXT,

    @SerializedName("text")
    val text: String? = null,

    ) : ChatContentBaseModel
