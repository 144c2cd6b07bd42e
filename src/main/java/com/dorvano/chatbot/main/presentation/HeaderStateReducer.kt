/*
 * Builds the next chat state from the captured success state with its header replaced, and ignores
 * the state passed to invoke.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.domain.model.ChatHeaderUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState

internal class HeaderStateReducer(
    private val successState: ChatState.Success,
    private val header: ChatHeaderUiModel
) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return successState.copy(
            headerUiModel = header
        )
    }
}
