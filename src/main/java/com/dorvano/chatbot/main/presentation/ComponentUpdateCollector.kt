/*
 * Receives each message component a flow emits and hands it straight to the view model's
 * addNewMessageOrUpdateExisting.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class ComponentUpdateCollector(private val viewModel: ChatBotViewModel) : FlowCollector<ChatMessageComponentUiModel> {
    override suspend fun emit(value: ChatMessageComponentUiModel) {
        viewModel.addNewMessageOrUpdateExisting(value)
    }
}
