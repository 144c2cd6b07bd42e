/*
 * Models the chat screen as one of three states, each also a BaseChatState, so a when over
 * ChatState covers Loading, Success and Error.
 */
package com.dorvano.chatbot.main.presentation.state

import com.dorvano.chatbot.main.domain.model.ChatHeaderUiModel
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyUiModel
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.utils.BaseChatState

sealed class ChatState : BaseChatState {
    data object Loading : ChatState()
    /**
     * Only Success carries data; isSoftLoading is false unless a caller sets it.
     */
    data class Success(
        val messages: List<ChatMessageComponentUiModel>,
        val surveyUiModel: ChatSurveyUiModel?,
        val headerUiModel: ChatHeaderUiModel,
        val isSoftLoading: Boolean = false
    ) : ChatState()

    data object Error : ChatState()
}
