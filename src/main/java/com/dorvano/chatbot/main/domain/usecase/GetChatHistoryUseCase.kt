/*
 * Fetches a session's chat history, maps its component items into UI messages through two mappers
 * in turn, and picks the last UI-update event. loadChatHistory checks the inputs and the response,
 * then calls toResult, which also accepts a list fetched elsewhere. Missing inputs, a missing
 * response or an empty history all give a Result with both fields null.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.data.model.ChatEventType
import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.dorvano.chatbot.main.domain.mapper.ChatInitialUiComponentMapper
import com.dorvano.chatbot.main.domain.mapper.ChatUiComponentMapper
import com.dorvano.chatbot.main.domain.repository.ChatApiRepository
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import javax.inject.Inject

class GetChatHistoryUseCase @Inject constructor(
    val chatApiRepository: ChatApiRepository,
    val chatUiComponentMapper: ChatUiComponentMapper,
    val chatHistoryComponentMapper: ChatInitialUiComponentMapper
) {

    suspend fun loadChatHistory(token: String?, sessionId: String?): Result {
        // Null or blank credentials skip the repository call entirely.
        if (token.isNullOrBlank() || sessionId.isNullOrBlank()) return Result(null, null)

        val response = chatApiRepository.getChatHistory(token, sessionId) ?: return Result(null, null)

        return toResult(response.content.orEmpty())
    }

    fun toResult(chatHistory: List<ChatBaseModel>): Result {
        if (chatHistory.isEmpty()) return Result(null, null)

        val components: MutableList<ChatMessageComponentUiModel> =
            chatHistory.filterIsInstance<ChatComponentModel>().mapNotNull {
                // Items the mapper returns null for are dropped, so the message list can be
                // shorter than the number of component items.
                chatUiComponentMapper.toChatMessageComponentUiModel(it)
            }.toMutableList()

        val mappingResult = chatHistoryComponentMapper.map(
            ChatInitialUiComponentMapper.Params(
                chatMessages = components
            )
        )

        val events = chatHistory.filterIsInstance<ChatEventModel>()
        // Only UPDATE_UI events count, and the last one in list order wins: events [UPDATE_UI a,
        // other b, UPDATE_UI c] give c, and no match gives null.
        val lastEvent = events.filter { it.peekEventType() == ChatEventType.UPDATE_UI }
            .lastOrNull()

        return Result(mappingResult.components, lastEvent)
    }

    data class Result(
        val historyMessages: List<ChatMessageComponentUiModel>?,
        val lastEvent: ChatEventModel?
    )
}
