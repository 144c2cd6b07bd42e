/*
 * API response listing chat sessions; total comes from its own JSON key, not from the list's size.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.dorvano.chatbot.main.data.model.base.ChatBaseApiResponse
import com.google.gson.annotations.SerializedName

data class ChatListResponse(
    @SerializedName("chats") val chats: List<ChatSessionResponse>?,
    @SerializedName("total") val total: Int?,
    ): ChatBaseApiResponse
