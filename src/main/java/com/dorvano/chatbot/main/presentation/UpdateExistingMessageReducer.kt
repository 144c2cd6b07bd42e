/*
 * Reducer with the same result as the add-new reducer: it returns the captured Success snapshot
 * with its messages replaced and ignores the passed state.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState

class UpdateExistingMessageReducer(
    private val success: ChatState.Success,
    private val list: List<ChatMessageComponentUiModel>,
) : (ChatState) -> ChatState {

    override fun invoke(state: ChatState) = success.copy(messages = list)
}
