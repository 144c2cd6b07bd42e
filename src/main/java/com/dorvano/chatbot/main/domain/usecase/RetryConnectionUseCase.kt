/*
 * Recovers a chat connection. With no session id it opens a fresh session; otherwise it retries
 * the existing session through the WebSocket repository and then reloads its history. Both paths
 * report through Result, which sets connectionFailed when no session connects and puts the data a
 * chat start would produce in chatInitResult.
 */
package com.dorvano.chatbot.main.domain.usecase

import android.util.Log
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import javax.inject.Inject
import kotlinx.coroutines.delay

class RetryConnectionUseCase @Inject constructor(
    private val webSocketRepository: WebSocketRepository,
    private val getChatHistoryUseCase: GetChatHistoryUseCase,
    private val getNewChatSessionUseCase: GetNewChatSessionUseCase,
)
{
    /**
     * On a successful reconnect, chatMessages and chatEvents repeat what chatInitResult holds; on
     * failure both are empty and chatInitResult is null.
     */
    data class Result(
        val chatMessages: List<ChatMessageComponentUiModel>,
        val chatEvents: ChatEventModel?,
        val connectionFailed: Boolean,
        val chatInitResult: ChatInitUseCase.ChatInitResult?
    )

    suspend fun retryConnection(token: String?, sessionId: String?, ticketId: String?, chatCredentials: ChatCredentials?): Result {
        if (sessionId.isNullOrBlank()) {
            val newChat = startNewChat(token, chatCredentials)
            return if (newChat != null)
                Result(emptyList(), null, connectionFailed = false, chatInitResult = newChat)
            else Result(emptyList(), null, connectionFailed = true, chatInitResult = null)
        }

        /**
         * There is one attempt per entry, three in all. The wait follows each failed attempt,
         * including the last, so a session that never connects costs 2500 + 5000 + 7500 = 15000 ms
         * of delay.
         */
        val delayInterval = listOf(2500L, 5000L, 7500L)
        var isConnected = false

        for (delayInMillis in delayInterval) {
            // The third argument is false here, while startNewChat passes the new session's
            // isNewChat.
            isConnected = webSocketRepository.initSession(sessionId, ticketId, false)
            if (isConnected) {
                break
            } else {
                // This uses integer division, so 2500 ms logs as 2 seconds and 7500 ms as 7.
                Log.d("WebSocket", "Retrying after ${delayInMillis / 1000} seconds... ")
                delay(delayInMillis)
            }
        }

        if (isConnected) {
            // History is loaded only after a successful connection; a null message list becomes
            // empty.
            val historyResult = getChatHistoryUseCase.loadChatHistory(token, sessionId)

            val chatHistoryEvent = historyResult.lastEvent
            val chatComponentUpdates = historyResult.historyMessages ?: emptyList()
            return Result(chatComponentUpdates, chatHistoryEvent, false,
                chatInitResult = ChatInitUseCase.ChatInitResult(
                    chatComponentUpdates,
                    chatHistoryEvent,
                    sessionId,
                    ticketId,
                    isNewChat = false
                ))
        }

        return Result(emptyList(), null, connectionFailed = true, chatInitResult = null)
    }

    suspend fun startNewChat(token: String?, chatCredentials: ChatCredentials?): ChatInitUseCase.ChatInitResult? {
        // A failed session request ends here with null, which retryConnection reports as
        // connectionFailed.
        val newSessionResult = getNewChatSessionUseCase.execute(token = token, chatCredentials = chatCredentials) ?: return null

        val isConnected = webSocketRepository.initSession(newSessionResult.sessionId, newSessionResult.ticketId, newSessionResult.isNewChat)

        // Only a connected session is returned
        return if (isConnected) {
            ChatInitUseCase.ChatInitResult(
                chatInitialMessages = newSessionResult.chatHistoryComponents,
                chatInitialEvents = newSessionResult.chatLastEvent,
                chatSessionId = newSessionResult.sessionId,
                chatTicketId = newSessionResult.ticketId,
                isNewChat = newSessionResult.isNewChat
            )
        } else null
    }
}
