/*
 * Handles a tap on a quick-reply button. An image-upload button raises a bottom-sheet effect; any
 * other button sends the reply, and each non-null message that send emits is merged into the chat
 * list through the collector.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.data.model.components.ReplyAction
import com.dorvano.chatbot.main.domain.model.ChatActionButtonUiModel
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState

import kotlinx.coroutines.delay

class HandleQuickReplyAction(
    private val success: ChatState.Success,
    private val button: ChatActionButtonUiModel,
    private val viewModel: ChatBotViewModel,
    private val message: ChatMessageComponentUiModel,
) {

    suspend operator fun invoke() {
        // While the captured snapshot is soft loading, waits one second before acting; the flag is
        // read from that snapshot, not from a fresh state.
        if (success.isSoftLoading) {
            delay(1000)
        }
        if (button.replyAction == ReplyAction.UPLOAD_IMAGE) {
            viewModel.sendEffect(QuickReplyEffectProvider(message, button))
        } else {
            viewModel.sendMessageUseCase.sendQuickReplyMessage(message, button)
                .collect(QuickReplyEmitCollector(viewModel))
        }
    }
}
