/*
 * Merges one incoming message into the captured Success message list and hands the ViewModel a
 * reducer holding the result. A message that has text, or whose id is already in the list,
 * replaces its first match in place or is appended if nothing matches. A blank-text message with a
 * new id is simply appended.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState

class AddNewMessageOrUpdateExisting(
    private val success: ChatState.Success,
    private val message: ChatMessageComponentUiModel,
    private val viewModel: ChatBotViewModel
) {

    suspend operator fun invoke() {
        val list = success.messages.toMutableList()
        val isExistingId = list.any { it.id == message.id }
        if (!message.text.isNullOrBlank() || isExistingId) {
            val indexToUpdate = list.indexOfFirst {
                // A match needs the same content class plus either equal text or an equal id that
                // is not blank.
                it.content::class == message.content::class && (it.text == message.text || (it.id == message.id && it.id.isNotBlank()))
            }
            if (indexToUpdate == -1) {
                list.add(message)
            } else {
                list[indexToUpdate] = message
            }
            viewModel.reduceState(UpdateExistingMessageReducer(success = success, list = list))
        } else {
            list.add(message)
            viewModel.reduceState(AddNewMessageReducer(success = success, list = list))
        }
    }
}
