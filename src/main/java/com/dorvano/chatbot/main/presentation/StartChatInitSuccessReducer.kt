/*
 * Builds the state after the first chat init succeeds. It replaces the previous state with a
 * Success that holds the initial messages and a header read from the initial events.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.domain.model.ChatHeaderUiModel
import com.dorvano.chatbot.main.domain.usecase.ChatInitUseCase
import com.dorvano.chatbot.main.presentation.state.ChatState

internal class StartChatInitSuccessReducer(
    private val result: ChatInitUseCase.ChatInitResult
) : (ChatState) -> ChatState {

    override fun invoke(state: ChatState): ChatState {
        // The incoming state is never read, so this reducer gives the same result from any state.
        return ChatState.Success(
            messages = result.chatInitialMessages,
            null,
            headerUiModel = ChatHeaderUiModel(
                headerIcon = result.chatInitialEvents?.peekPayload()?.peekHeaderIcon().orEmpty(),
                headerTitle = result.chatInitialEvents?.peekPayload()?.peekHeaderTitle().orEmpty(),
                0L,
            ),
        )
    }

}
