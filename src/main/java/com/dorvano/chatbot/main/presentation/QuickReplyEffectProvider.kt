package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.data.model.ChatMetadataModel
import com.dorvano.chatbot.main.domain.model.ChatActionButtonUiModel
import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.model.ChatBottomSheetType
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel

class QuickReplyEffectProvider(
    private val message: ChatMessageComponentUiModel,
    private val button: ChatActionButtonUiModel,
) : () -> ChatEffects {

    /**
     * Opens attachment type selection instead of sending; the metadata marks a quick reply
     * response to the message and keeps the pressed button, as SendMessageUseCase sends it.
     */
    override fun invoke() = ChatEffects.onShowBottomSheet(
        ChatBottomSheetType.AttachmentTypeSelection(
            true,
            metadataModel = ChatMetadataModel(
                action = "QUICK_REPLY_RESPONSE",
                messageId = message.messageId,
                response = button.label,
                value = button.value
            )
        )
    )
}
