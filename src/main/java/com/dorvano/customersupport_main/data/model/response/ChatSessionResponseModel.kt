package com.dorvano.customersupport_main.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One chat session of the chats/list response. Every field may be missing; the mapper drops an
 * entry without id, sessionId, domainType or isActive.
 */
data class ChatSessionResponseModel(
    @SerializedName("id") val id: String?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("ticketId") val ticketId: String?,
    @SerializedName("domainType") val domainType: Int?,
    @SerializedName("domainLogoUrl") val domainLogoUrl: String?,
    @SerializedName("lastMessageText") val lastMessageText: String?,
    @SerializedName("isActive") val isActive: Boolean?,
)
