/*
 * Implements the chatbot provider interface by storing the host's listeners and passing them, with
 * colors, session, token, credentials and headers, into a new ChatFragment, while previous-chat
 * lookups go straight to the injected ChatGatewayRepository. Call setListeners before
 * getChatFragment, because a fragment gets the listener references held at the moment it is
 * created, and replacing them later does not reach fragments already built.
 */
package com.dorvano.chatbot.main

import com.dorvano.chatbot.api.ChatBotEventListener
import com.dorvano.chatbot.api.ChatBotListener
import com.dorvano.chatbot.api.ChatBotProviderInterface
import com.dorvano.chatbot.api.data.model.ChatBotColors
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.api.data.model.ChatData
import com.dorvano.chatbot.api.data.model.RequiredHeaders
import com.dorvano.chatbot.main.domain.repository.ChatGatewayRepository
import com.dorvano.chatbot.main.presentation.ChatFragment
import javax.inject.Inject

class ChatBotProviderInterfaceImpl @Inject constructor(
    private val chatGatewayRepository: ChatGatewayRepository
) : ChatBotProviderInterface {

    // Stay null until setListeners is called; passed on to the fragment as they are.
    private var eventListener: ChatBotEventListener? = null
    private var actionListener: ChatBotListener? = null

    /**
     * Each call replaces both stored listeners together.
     */
    override fun setListeners(
        eventListener: ChatBotEventListener,
        actionListener: ChatBotListener
    ) {
        this.actionListener = actionListener
        this.eventListener = eventListener
    }

    override fun getChatFragment(
        chatBotColors: ChatBotColors?,
        sessionId: String?,
        token: String,
        ticketId: String?,
        credentials: ChatCredentials?,
        requiredHeaders: RequiredHeaders,
        customHeaders: Map<String, String>,
    ): ChatFragment {
        // Builds a new fragment on every call; both listeners are null here if setListeners has
        // not run yet.
        return ChatFragment.newInstance(
            chatBotColors,
            sessionId,
            token,
            ticketId,
            credentials,
            requiredHeaders,
            customHeaders,
            actionListener,
            eventListener
        )
    }

    override suspend fun getPreviousChats(
        token: String,
        userId: String,
        appType: String,
        lang: String,
        isActive: Boolean,
        limit: Int,
        offset: Int
    ): ChatData? {
        // Passes every argument through unchanged, so the paging by limit and offset and the
        // nullable result come from the repository.
        return chatGatewayRepository.getPreviousChats(
            token,
            userId,
            appType,
            lang,
            isActive,
            limit,
            offset
        )
    }
}
