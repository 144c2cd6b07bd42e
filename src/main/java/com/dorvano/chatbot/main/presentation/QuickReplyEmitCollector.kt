/*
 * Flow collector for quick-reply sends that drops null emissions and passes each message to the
 * ViewModel's add-or-update path.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel

import kotlinx.coroutines.flow.FlowCollector

class QuickReplyEmitCollector(
    private val viewModel: ChatBotViewModel,
) : FlowCollector<ChatMessageComponentUiModel?> {

    override suspend fun emit(value: ChatMessageComponentUiModel?) {
        if (value != null) {
            viewModel.addNewMessageOrUpdateExisting(value)
        }
    }
}
