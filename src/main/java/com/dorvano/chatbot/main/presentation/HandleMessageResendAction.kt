/*
 * Resends a chat message that is already in the captured Success list, matched by content class
 * and id, through the ViewModel's send use case.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState

class HandleMessageResendAction(
    private val success: ChatState.Success,
    private val message: ChatMessageComponentUiModel,
    private val viewModel: ChatBotViewModel,
) {

    suspend operator fun invoke() {
        val messageIndex = success.messages.indexOfFirst {
            it.content::class == message.content::class && it.id == message.id
        }
        // A message that is not found (index -1) is not sent at all.
        if (messageIndex != -1) {
            val messages = success.messages.toMutableList()
            messages.removeAt(messageIndex)
            messages.add(messageIndex, message)
            // A null token or session id is passed on as an empty string.
            viewModel.sendMessageUseCase.sendMessage(
                viewModel.token.orEmpty(),
                viewModel.sessionId.orEmpty(),
                message
            )
        }
    }
}
