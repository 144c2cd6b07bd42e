package com.dorvano.chatbot.main.domain.repository

import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.data.model.ChatSocketConnectionState
import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import kotlinx.coroutines.flow.Flow

/**
 * Repository contract for WebSocket chat operations.
 */
interface WebSocketRepository {
    /**
     * Observes WebSocket connection state changes.
     */
    fun observeConnectionState(): Flow<ChatSocketConnectionState>

    /**
     * Establishes the WebSocket connection.
     */
    suspend fun connect()

    /**
     * Disconnects the WebSocket connection.
     */
    suspend fun disconnect()

    /**
     * Sends a message to the WebSocket server.
     *
     * @param message Message to send
     */
    suspend fun sendMessage(message: ChatComponentModel)

    /**
     * Events travel apart from messages and take their own ChatEventModel type.
     */
    suspend fun sendEvent(event: ChatEventModel)

    /**
     * Either id may be null, and isNewChat is passed on its own beside them. Success is reported
     * only as a Boolean.
     */
    suspend fun initSession(
        sessionId: String?,
        ticketId: String?,
        isNewChat: Boolean,
    ): Boolean

    /**
     * Flow emitting incoming messages from the server.
     */
    suspend fun observeMessages(): Flow<ChatBaseModel>
}
