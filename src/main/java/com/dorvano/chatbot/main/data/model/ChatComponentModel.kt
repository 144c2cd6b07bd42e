/*
 * Component message model whose type defaults to COMPONENT, while every other field defaults to
 * null. It carries both a messageId and a temporaryMessageId, plus state, sender, content, date
 * and metadata held in their own model types.
 */
package com.dorvano.chatbot.main.data.model

import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.google.gson.annotations.SerializedName

data class ChatComponentModel(
    @SerializedName("type") override val type: String? = "COMPONENT",
    @SerializedName("messageId") val messageId: String? = null,
    @SerializedName("temporaryMessageId") val temporaryMessageId: String? = null,
    @SerializedName("state") val state: ChatComponentStateModel? = null,
    @SerializedName("componentId") val componentId: String? = null,
    @SerializedName("senderType") val senderType: ChatMessageSenderTypeModel? = null,
    @SerializedName("senderPicture") val senderPicture: String? = null,
    @SerializedName("content") val content: ChatContentBaseModel? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("metadata") val metadata: ChatMetadataModel? = null
) : ChatBaseModel
