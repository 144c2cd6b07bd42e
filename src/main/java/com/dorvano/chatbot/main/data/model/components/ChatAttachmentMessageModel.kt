/*
 * Carries a chat message made of optional text plus a list of attachments, typed as ATTACHMENT
 * content through ChatContentBaseModel.
 */
package com.dorvano.chatbot.main.data.model.components

import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.dorvano.chatbot.main.data.model.base.ChatContentTypeModel
import com.google.gson.annotations.SerializedName

data class ChatAttachmentMessageModel(
    @SerializedName("type")
    override val contentType: ChatContentTypeModel = ChatContentTypeModel.ATTACHMENT,
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("attachments")
    private val attachments: List<AttachmentModel>? = null
) : ChatContentBaseModel {
    /**
     * Null rather than an empty list when the JSON has no attachments key.
     */
    val attachmentList: List<AttachmentModel>? get() = attachments

    val messageText: String? get() = text
}
