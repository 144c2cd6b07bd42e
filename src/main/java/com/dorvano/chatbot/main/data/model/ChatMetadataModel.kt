/*
 * Gson-mapped metadata for a chat message, such as an action, a chosen option, selections or a
 * free-text value; every field is optional.
 */
package com.dorvano.chatbot.main.data.model

import com.google.gson.annotations.SerializedName

data class ChatMetadataModel(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("messageId")
    val messageId: String? = null,
    @SerializedName("response")
    val response: String? = null,
    @SerializedName("optionId")
    val optionId: String? = null,
    @SerializedName("selections")
    val selections: List<ChatSelectedOptionsModel>? = null,
    @SerializedName("value")
    val value: String? = null
) {
    fun peekMessageId(): String? = messageId
}
