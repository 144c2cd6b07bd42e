/*
 * Turns each acknowledgement from the chat socket into a confirmed message. It resolves the
 * message against the view model's current list, emits a sent event, and then merges the result
 * back into that list.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.domain.model.ChatAckData
import com.dorvano.chatbot.main.domain.usecase.SendChatEventUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class AckCollector(
    private val viewModel: ChatBotViewModel
) : FlowCollector<ChatAckData> {

    override suspend fun emit(value: ChatAckData) {
        onAckReceived(value)
    }

    private suspend fun onAckReceived(data: ChatAckData) {
        // Both this call and the event below read the success state's messages, which are null
        // whenever the view model is not in a success state.
        val deliveredConfirmedMessage = viewModel.handleSocketIncomingMessageUseCase
            .confirmSentMessage(
                tempId = data.temporaryMessageId,
                date = data.date,
                messageId = data.messageId,
                stateMessages = viewModel.getSuccessState()?.messages,
            )
            .updatedChatMessage
        // The event is sent before the merge below, so its messages are the list as it stood
        // before the confirmed message was applied.
        viewModel.sendChatEventUseCase
            .sendEvent(
                eventData = SendChatEventUseCase.EventData(
                    type = SendChatEventUseCase.EventType.CHAT_MESSAGE_SENT,
                    messageId = data.messageId,
                    temporaryMessageId = data.temporaryMessageId,
                    messages = viewModel.getSuccessState()?.messages
                )
            )
        // A null result leaves the message list unchanged.
        if (deliveredConfirmedMessage != null) {
            viewModel.addNewMessageOrUpdateExisting(
                message = deliveredConfirmedMessage
            )
        }
    }

}
