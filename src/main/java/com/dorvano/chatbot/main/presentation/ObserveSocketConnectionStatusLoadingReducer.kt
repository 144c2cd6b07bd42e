/*
 * Reducer that replaces any current chat state with Loading, and is used while the socket is
 * connecting.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.state.ChatState

internal data object ObserveSocketConnectionStatusLoadingReducer : (ChatState) -> ChatState {
    override fun invoke(currentState: ChatState): ChatState = ChatState.Loading
}
