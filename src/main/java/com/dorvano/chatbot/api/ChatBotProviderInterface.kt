/*
 * Entry point a host uses to embed the chat: register event and action listeners, obtain a chat
 * Fragment configured with colors, credentials and headers, and fetch earlier chat sessions.
 */
package com.dorvano.chatbot.api

import androidx.fragment.app.Fragment
import com.dorvano.chatbot.api.data.model.ChatBotColors
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.api.data.model.ChatData
import com.dorvano.chatbot.api.data.model.RequiredHeaders

interface ChatBotProviderInterface {
    fun setListeners(eventListener: ChatBotEventListener, actionListener: ChatBotListener)

    /**
     * chatBotColors is the only parameter with a default, yet it comes first, so a call that omits
     * it must name the remaining arguments.
     */
    fun getChatFragment(
        chatBotColors: ChatBotColors? = null,
        sessionId: String?,
        token: String,
        ticketId: String?,
        credentials: ChatCredentials?,
        requiredHeaders: RequiredHeaders,
        customHeaders: Map<String, String>,
    ): Fragment

    /**
     * Suspends, so call it from a coroutine; the nullable return means callers must handle a
     * missing result.
     */
    suspend fun getPreviousChats(
        token: String,
        userId: String,
        appType: String,
        lang: String,
        isActive: Boolean = true,
        limit: Int = 10,
        offset: Int = 0
    ): ChatData?
}
