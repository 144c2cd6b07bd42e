/*
 * Single session entry inside ChatListResponse's chats list, holding ids, domain type, logo URL,
 * last message text and active flag; Gson leaves absent keys null.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.google.gson.annotations.SerializedName

data class ChatSessionResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("ticketId") val ticketId: String?,
    @SerializedName("domainType") val domainType: Int?,
    @SerializedName("domainLogoUrl") val domainLogoUrl: String?,
    @SerializedName("lastMessageText") val lastMessageText: String?,
    @SerializedName("isActive") val isActive: Boolean?,
    )
