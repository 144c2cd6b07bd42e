/*
 * Reacts to socket connection state changes. A failed connection starts a retry through the view
 * model. While connecting, the screen switches to Loading only if no messages are shown, and
 * connected or disconnected states change nothing.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.data.model.ChatSocketConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class SocketConnectionStatusCollector(
    private val viewModel: ChatBotViewModel
) : FlowCollector<ChatSocketConnectionState> {

    override suspend fun emit(value: ChatSocketConnectionState) {
        onConnectionStateChanged(value)
    }

    private suspend fun onConnectionStateChanged(state: ChatSocketConnectionState) {
        when (state) {
            is ChatSocketConnectionState.Connected -> Unit

            is ChatSocketConnectionState.Failed -> {
                viewModel.onRetryConnection()
            }

            is ChatSocketConnectionState.Disconnected -> Unit
            is ChatSocketConnectionState.Connecting -> {
                val successState = viewModel.getSuccessState()
                // The elvis return exits when there is no success state or its messages are null,
                // so Loading is only set from a Success state with an empty list.
                val isThereAnyMessage = successState?.messages?.isNotEmpty() ?: return
                // Only show loading while connecting if no messages are displayed yet
                if (!isThereAnyMessage) {
                    viewModel.reduceState(
                        reducer = ObserveSocketConnectionStatusLoadingReducer
                    )
                }
            }
        }
    }

}
