/*
 * Decides whether to resume an existing chat or start a new one, opens the matching socket session
 * through WebSocketRepository, and returns the first messages and last event to show. The resume
 * path runs only when session id, ticket id and token are all non-blank. Otherwise startNewChat
 * creates the session and opens the socket, and local attachment messages that are still uploading
 * are kept after the new history.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.domain.model.AttachmentStatus
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository
import com.dorvano.chatbot.main.presentation.ChatBotViewModel
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import javax.inject.Inject

class ChatInitUseCase @Inject constructor(
    private val webSocketRepository: WebSocketRepository,
    private val getChatHistoryUseCase: GetChatHistoryUseCase,
    private val getNewChatSessionUseCase: GetNewChatSessionUseCase
) {
    /**
     * Returns null only on the resume path, when the socket session cannot be opened. The new-chat
     * path always returns a result. If that setup fails, the result has the surviving uploads (or
     * no messages), null ids and isNewChat false.
     */
    suspend fun initialize(initialData: ChatBotViewModel.ChatInitialData, stateMessages: List<ChatMessageComponentUiModel>?): ChatInitResult? {
        val sessionId = initialData.sessionId
        val ticketId = initialData.ticketId
        val token = initialData.token

        val chatCase: GetNewChatSessionUseCase.Output?

        if (sessionId.isNullOrBlank() || ticketId.isNullOrBlank() || token.isNullOrBlank()) {
            // Gives null for a blank token, a failed session request or a failed socket init, and
            // the code below treats all three alike.
            chatCase = startNewChat(token, initialData.chatCredentials)
            // Keep local attachments that are still uploading and not yet known to the new session
            val mergedMessages = if (!stateMessages.isNullOrEmpty()) {
                // Example: the history has ids {a, b}, and state holds uploading attachment
                // messages b and c. Only c is appended, after a and b, so b is not shown twice.
                val existingIds =
                    (chatCase?.chatHistoryComponents ?: emptyList()).map { it.id }.toSet()
                val uploadingList = stateMessages.filter { message ->
                    val content = message.content
                    content is ChatContentUiModel.AttachmentMessageUiModel &&
                            content.attachments.any { it.statusValue == AttachmentStatus.UPLOADING } &&
                            message.id !in existingIds
                }
                (chatCase?.chatHistoryComponents ?: emptyList()) + uploadingList
            } else {
                chatCase?.chatHistoryComponents ?: emptyList()
            }
            return ChatInitResult(
                chatInitialMessages = mergedMessages,
                chatInitialEvents = chatCase?.chatLastEvent,
                chatSessionId = chatCase?.sessionId,
                chatTicketId = chatCase?.ticketId,
                isNewChat = chatCase?.isNewChat == true
            )
        }

        // History is fetched before the socket is opened. If initSession then fails, the fetched
        // history is dropped along with the null result.
        val chatHistory = getChatHistoryUseCase.loadChatHistory(token, sessionId)

        // false marks this as a resumed session, unlike startNewChat, which passes the server's
        // isNewChat flag.
        val initSession = webSocketRepository.initSession(sessionId, ticketId, false)

        if (!initSession) return null
        return ChatInitResult(
            chatInitialMessages = chatHistory.historyMessages ?: emptyList(),
            chatInitialEvents = chatHistory.lastEvent,
            chatSessionId = sessionId,
            chatTicketId = ticketId,
            isNewChat = false
        )
    }

    private suspend fun startNewChat(
        token: String?,
        chatCredentials: ChatCredentials?
    ): GetNewChatSessionUseCase.Output? {
        if (token.isNullOrBlank()) return null
        val newSession =
            getNewChatSessionUseCase.execute(token = token, chatCredentials = chatCredentials) ?: return null
        val initSession =
            webSocketRepository.initSession(
                sessionId = newSession.sessionId,
                ticketId = newSession.ticketId,
                isNewChat = newSession.isNewChat
            )
        if (!initSession) return null
        return newSession
    }

    data class ChatInitResult(
        val chatInitialMessages: List<ChatMessageComponentUiModel>,
        val chatInitialEvents: ChatEventModel?,
        val chatSessionId: String?,
        val chatTicketId: String?,
        val isNewChat: Boolean
    )
}
