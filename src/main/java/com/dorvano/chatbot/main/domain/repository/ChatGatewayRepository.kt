package com.dorvano.chatbot.main.domain.repository

import com.dorvano.chatbot.api.data.model.ChatData

/**
 * Returns ChatData directly rather than Result; paging comes from limit and offset together.
 */
interface ChatGatewayRepository {
    /**
     * Fetches previous chat sessions for a user.
     *
     * @param token Authentication token
     * @param userId User identifier
     * @param appType Application type identifier
     * @param lang Language code for response localization
     * @param isActive Filter flag for active chats
     * @param limit Number of records to return
     * @param offset Offset for pagination
     * @return ChatData object containing previous chat sessions
     */
    suspend fun getPreviousChats(
        token: String,
        userId: String,
        appType: String,
        lang: String,
        isActive: Boolean,
        limit: Int,
        offset: Int,
    ): ChatData?
}
