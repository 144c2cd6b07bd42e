/*
 * Re-enables the quick-reply content of the newest message whose text matches each emitted string.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class QuickReplyEnableCollector(private val viewModel: ChatBotViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val lastBotMessage =
            viewModel.getSuccessState()?.messages?.reversed()?.find { it.text == value }
        // Content that is not a quick reply gives null, so no update is sent.
        val updatedContent = (lastBotMessage?.content as? ChatContentUiModel.QuickReplyMessageUiModel)?.copy(isEnabled = true)
        updatedContent?.let {
            lastBotMessage?.let { viewModel.addNewMessageOrUpdateExisting(message = it.copy(content = updatedContent)) }
        }
    }
}
