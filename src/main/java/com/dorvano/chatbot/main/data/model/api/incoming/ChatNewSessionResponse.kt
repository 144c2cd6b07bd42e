/*
 * API response for starting a session, carrying ids, an isNewChat flag and the history nested as a
 * ChatHistoryResponse.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.dorvano.chatbot.main.data.model.base.ChatBaseApiResponse
import com.google.gson.annotations.SerializedName

data class ChatNewSessionResponse(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("ticketId") val ticketId: String?,
    @SerializedName("isNewChat") val isNewChat: Boolean?,
    @SerializedName("history") val history: ChatHistoryResponse?,
    ): ChatBaseApiResponse
