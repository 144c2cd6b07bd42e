/*
 * Chat history API response pairing session ids, a numeric domain type and an active flag with
 * content items typed as ChatBaseModel; any field may be null.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.dorvano.chatbot.main.data.model.base.ChatBaseApiResponse
import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.google.gson.annotations.SerializedName

data class ChatHistoryResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("domainType") val domainType: Int?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("content") val content: List<ChatBaseModel>?,
    ): ChatBaseApiResponse
