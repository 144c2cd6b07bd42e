/*
 * Models informational chat content: text with optional attached links, typed as INFO by default
 * and read through public getters over private Gson-mapped fields.
 */
package com.dorvano.chatbot.main.data.model.components

import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.dorvano.chatbot.main.data.model.base.ChatContentTypeModel
import com.google.gson.annotations.SerializedName

data class ChatInfoModel(
    @SerializedName("type")
    override val contentType: ChatContentTypeModel = ChatContentTypeModel.INFO,
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("attachedLinks")
    private val attachedLinks: List<AttachedLinkModel>? = null
) : ChatContentBaseModel {
    /**
     * Null when no attachedLinks key was sent, so callers need a null check before iterating.
     */
    val links: List<AttachedLinkModel>? get() = attachedLinks

    val messageText: String? get() = text
}
