/*
 * Holds a quick-reply chat content block with prompt text, a replied flag and reply options, bound
 * to JSON keys by Gson.
 */
package com.dorvano.chatbot.main.data.model.components

import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.dorvano.chatbot.main.data.model.base.ChatContentTypeModel
import com.google.gson.annotations.SerializedName

/**
 * Unlike the selection models, options is nullable and defaults to null rather than an empty list.
 */
data class ChatQuickReplyModel(

    @SerializedName("type")
    override val contentType: ChatContentTypeModel = ChatContentTypeModel.QUICK_REPLY,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("isReplied")
    val isReplied: Boolean? = null,

    @SerializedName("options")
    val options: List<QuickReplyOptionModel>? = null

) : ChatContentBaseModel
