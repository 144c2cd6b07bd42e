/*
 * Looks up a message in the captured Success list, matching by both content class and id.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState

class HandleMessageDeletionAction(
    private val success: ChatState.Success,
    private val message: ChatMessageComponentUiModel,
) {

    suspend operator fun invoke() {
        val messageIndex = success.messages.indexOfFirst {
            it.content::class == message.content::class && it.id == message.id
        }
        // indexOfFirst yields -1 when nothing matches, so no removal is attempted in that case.
        if (messageIndex != -1) {
            success.messages.toMutableList().removeAt(messageIndex)
        }
    }
}
