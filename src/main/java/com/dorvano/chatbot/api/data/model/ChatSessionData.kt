/*
 * Gson-mapped summary of one chat session: its ids, domain type and logo, last message text and
 * active flag.
 */
package com.dorvano.chatbot.api.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves its value null.
 */
data class ChatSessionData(
    @SerializedName("id") val id: String?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("ticketId") val ticketId: String?,
    @SerializedName("domainType") val domainType: Int?,
    @SerializedName("domainLogoUrl") val domainLogoUrl: String?,
    @SerializedName("lastMessageText") val lastMessageText: String?,
    @SerializedName("isActive") val isActive: Boolean?
)
