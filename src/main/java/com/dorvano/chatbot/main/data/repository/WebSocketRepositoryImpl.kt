/*
 * Exposes WebSocketClient through the WebSocketRepository interface. Each method forwards straight
 * to the client and adds no state, so connection handling, session setup and both streams live in
 * the client.
 */
package com.dorvano.chatbot.main.data.repository

import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.data.model.ChatSocketConnectionState
import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.dorvano.chatbot.main.data.network.WebSocketClient
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WebSocketRepositoryImpl @Inject constructor(
    private val webSocketClient: WebSocketClient
) : WebSocketRepository {

    override suspend fun connect() {
        webSocketClient.connect()
    }

    /**
     * Uses the client's three-argument connect overload and returns its Boolean result unchanged.
     */
    override suspend fun initSession(sessionId: String?, ticketId: String?, isNewChat: Boolean): Boolean {
        return webSocketClient.connect(sessionId, ticketId, isNewChat)
    }

    override suspend fun disconnect() {
        webSocketClient.disconnect()
    }

    /**
     * Returns the client's own connectionState flow, so collectors observe the client's state
     * directly.
     */
    override fun observeConnectionState(): Flow<ChatSocketConnectionState> {
        return webSocketClient.connectionState
    }

    override suspend fun sendMessage(message: ChatComponentModel) {
        webSocketClient.sendMessage(message)
    }

    override suspend fun sendEvent(event: ChatEventModel) {
        webSocketClient.sendEvent(event)
    }

    /**
     * Suspends only by signature, since it just hands back the client's messages flow.
     */
    override suspend fun observeMessages(): Flow<ChatBaseModel> {
        return webSocketClient.messages
    }

}
