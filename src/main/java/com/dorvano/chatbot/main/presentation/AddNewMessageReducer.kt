/*
 * Reducer that ignores the incoming state and returns the captured Success snapshot with its
 * messages replaced by the given list.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState

class AddNewMessageReducer(
    private val success: ChatState.Success,
    private val list: List<ChatMessageComponentUiModel>,
) : (ChatState) -> ChatState {

    override fun invoke(state: ChatState) = success.copy(messages = list)
}
