/*
 * Reducer that returns the captured Success snapshot with soft loading switched on, disregarding
 * the passed state.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.state.ChatState

class DisconnectReducer(
    private val success: ChatState.Success,
) : (ChatState) -> ChatState {

    override fun invoke(state: ChatState) = success.copy(isSoftLoading = true)
}
