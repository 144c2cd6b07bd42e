/*
 * Reducer that copies the Success state captured at construction with the given message list. It
 * ignores the state passed in, so any changes made since that capture are dropped.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState

internal class SocketIncomingMessagesReducer(
    private val success: ChatState.Success,
    private val list: List<ChatMessageComponentUiModel>,
) : (ChatState) -> ChatState {

    override fun invoke(state: ChatState): ChatState {
        return success.copy(
            messages = list
        )
    }

}
