/*
 * Builds the state after a connection retry succeeds. It replaces the previous state with a
 * Success that holds the retry result's messages and a header taken from its events.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.domain.model.ChatHeaderUiModel
import com.dorvano.chatbot.main.domain.usecase.RetryConnectionUseCase
import com.dorvano.chatbot.main.presentation.state.ChatState

internal class RetryConnectionResultSuccessReducer(
    private val result: RetryConnectionUseCase.Result
) : (ChatState) -> ChatState {

    override fun invoke(state: ChatState): ChatState {
        // The incoming state is never read, so this reducer gives the same result from any state.
        return ChatState.Success(
            messages = result.chatMessages,
            null,
            headerUiModel = ChatHeaderUiModel(
                headerIcon = result.chatEvents?.peekPayload()?.peekHeaderIcon().orEmpty(),
                headerTitle = result.chatEvents?.peekPayload()?.peekHeaderTitle().orEmpty(),
                0L,
            ),
        )
    }

}
