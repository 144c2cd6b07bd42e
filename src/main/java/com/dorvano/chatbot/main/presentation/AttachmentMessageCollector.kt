/*
 * Shows attachment messages in the chat by adding or updating each one in the view model and then
 * clearing the attachment input.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentMessageCollector(
    private val viewModel: ChatBotViewModel
) : FlowCollector<ChatMessageComponentUiModel?> {

    override suspend fun emit(value: ChatMessageComponentUiModel?) {
        onAttachmentMessage(value)
    }

    private suspend fun onAttachmentMessage(model: ChatMessageComponentUiModel?) {
        // Null emissions are ignored and leave the input as it is.
        if (model != null) {
            viewModel.addNewMessageOrUpdateExisting(message = model)
            viewModel.sendEffect(
                builder = ClearAttachmentInputEffect
            )
        }
    }

}
