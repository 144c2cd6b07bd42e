/*
 * Gson-mapped list of chat sessions with a total count; both may be null.
 */
package com.dorvano.chatbot.api.data.model

import com.google.gson.annotations.SerializedName

data class ChatData(
    @SerializedName("chats") val chats: List<ChatSessionData>?,
    @SerializedName("total") val total: Int?
)
