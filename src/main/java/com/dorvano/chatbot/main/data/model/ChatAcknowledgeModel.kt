/*
 * Acknowledgement message model whose type defaults to ACKNOWLEDGE; it pairs a temporary message
 * id with the message id and date, all optional.
 */
package com.dorvano.chatbot.main.data.model

import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.google.gson.annotations.SerializedName

data class ChatAcknowledgeModel(
    @SerializedName("type") override val type: String? = "ACKNOWLEDGE",
    @SerializedName("temporaryMessageId") val temporaryMessageId: String? = null,
    @SerializedName("messageId") val messageId: String? = null,
    @SerializedName("date") val date: String? = null
) : ChatBaseModel
