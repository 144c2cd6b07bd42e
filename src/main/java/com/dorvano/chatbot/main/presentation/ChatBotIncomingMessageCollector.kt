/*
 * Merges each incoming chat message into the current success state's messages through the view
 * model's use case. It reduces any merged list into state and then sends a message-received event
 * with the message id and the state's messages.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.domain.usecase.SendChatEventUseCase
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class ChatBotIncomingMessageCollector(
    private val viewModel: ChatBotViewModel
) : FlowCollector<ChatMessageComponentUiModel> {
    override suspend fun emit(value: ChatMessageComponentUiModel) {
        handleIncomingMessage(value)
    }

    private suspend fun handleIncomingMessage(model: ChatMessageComponentUiModel) {
        val result = viewModel.handleSocketIncomingMessageUseCase.mergeIncomingMessage(
            incomingMessage = model,
            stateMessages = viewModel.getSuccessState()?.messages
        )

        // A null result or a null list skips the reduce, but the received event below is still
        // sent.
        result?.newChatMessages?.let { messageList ->
            // Without a success state the received event is not sent either
            val successState = viewModel.getSuccessState() ?: return
            viewModel.reduceState(
                SocketIncomingMessagesReducer(
                    success = successState,
                    list = messageList
                )
            )
        }

        // Messages are read from the state again here rather than taken from the merge result, and
        // they are null when no success state exists.
        viewModel.sendChatEventUseCase.sendEvent(
            SendChatEventUseCase.EventData(
                type = SendChatEventUseCase.EventType.CHAT_MESSAGE_RECEIVED,
                messageId = model.messageId,
                messages = viewModel.getSuccessState()?.messages
            )
        )
    }
}
