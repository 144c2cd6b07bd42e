/*
 * Reducer that ignores its input and always replaces the chat state with Error.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.state.ChatState

internal data object StartChatNestedErrorReducer : (ChatState) -> ChatState {

    override fun invoke(state: ChatState): ChatState {
        return ChatState.Error
    }

}
