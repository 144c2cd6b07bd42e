/*
 * Opens a chat session through the repository and turns the returned history into UI components
 * plus the latest UI-update event. execute checks its inputs, calls createSession once, and only
 * when the call succeeds with both identifiers present does it pass the history to mapChatHistory.
 * mapChatHistory runs message items through the per-item mapper and then the initial-history
 * mapper. Every failure path yields null rather than an error, so callers cannot tell which step
 * failed.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.main.common.Result
import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.data.model.ChatEventType
import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.dorvano.chatbot.main.domain.mapper.ChatInitialUiComponentMapper
import com.dorvano.chatbot.main.domain.mapper.ChatUiComponentMapper
import com.dorvano.chatbot.main.domain.repository.ChatApiRepository
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel

import javax.inject.Inject

class GetNewChatSessionUseCase @Inject constructor(
    private val chatApiRepository: ChatApiRepository,
    private val chatUiComponentMapper: ChatUiComponentMapper,
    private val chatInitialUiComponentMapper: ChatInitialUiComponentMapper,
) {

    suspend fun execute (
        token: String?,
        chatCredentials: ChatCredentials?
    ): Output? {
        // A blank or null token, or missing credentials, skips the network call entirely; for
        // example, a token of "  " returns null at once.
        if (token.isNullOrBlank() || chatCredentials == null) {
            return null
        }

        // The when covers both Result branches, so it works as an expression, and an Error is
        // collapsed to null.
        return when (val resultCreateSession = chatApiRepository.createSession(token, chatCredentials)) {
            is Result.Success -> {
                val sessionId = resultCreateSession.data.sessionId
                val ticketId = resultCreateSession.data.ticketId

                // Output needs a non-null sessionId and ticketId, so a successful response lacking
                // either one is treated like a failure.
                if (sessionId != null && ticketId != null) {
                    val chatHistory = resultCreateSession.data.history?.content
                    val mapHistoryResult = mapChatHistory(chatHistory)

                    // isNewChat is compared with true, so a missing flag becomes false.
                    Output(
                        chatHistoryComponents = mapHistoryResult.first,
                        chatLastEvent = mapHistoryResult.second,
                        isNewChat = resultCreateSession.data.isNewChat == true,
                        sessionId = sessionId,
                        ticketId = ticketId
                    )
                } else {
                    null
                }
            }
            is Result.Error -> null
        }
    }

    private fun mapChatHistory(
        chatHistory: List<ChatBaseModel>?
    ): Pair<List<ChatMessageComponentUiModel>, ChatEventModel?> {
        // Null or empty history returns early without calling either mapper, giving an empty list
        // and no event.
        if (chatHistory.isNullOrEmpty()) {
            return Pair(emptyList<ChatMessageComponentUiModel>(), null)
        }

        // History items are split by runtime type, and entries that are neither a component model
        // nor an event model are dropped.
        val chatHistoryData = chatHistory.filterIsInstance<ChatComponentModel>()
        val chatEvents = chatHistory.filterIsInstance<ChatEventModel>()

        // Components that the per-item mapper maps to null are skipped, so this list can be
        // shorter than chatHistoryData.
        val chatUiComponents = chatHistoryData.mapNotNull {
            chatUiComponentMapper.toChatMessageComponentUiModel(it)
        }.toList()

        val chatInitialHistoryComponents = chatInitialUiComponentMapper.map(
            ChatInitialUiComponentMapper.Params(
                chatUiComponents
            )
        )

        // Only the final UPDATE_UI event is kept; for events [UPDATE_UI a, other, UPDATE_UI b], b
        // is returned, and if none match the result is null.
        val chatLastEvent = chatEvents.lastOrNull {
            it.peekEventType() == ChatEventType.UPDATE_UI
        }

        return Pair(
            chatInitialHistoryComponents.components,
            chatLastEvent
        )
    }

    data class Output(
        val chatHistoryComponents: List<ChatMessageComponentUiModel>,
        val chatLastEvent: ChatEventModel?,
        val isNewChat: Boolean,
        val sessionId: String,
        val ticketId: String
    )
}
