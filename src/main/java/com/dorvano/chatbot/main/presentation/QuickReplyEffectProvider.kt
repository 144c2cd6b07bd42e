/*
 * Builds the effect that opens the attachment-type bottom sheet for a quick-reply button that asks
 * for an image upload.
 */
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
     * The metadata records the quick-reply response type with the message text and the button's
     * label and value, and the first argument is passed as true.
     */
    override fun invoke() = ChatEffects.onShowBottomSheet(
        ChatBottomSheetType.AttachmentTypeSelection(
            true,
            metadata = ChatMetadataModel(
                type = "QUICK_REPLY_RESPONSE",
                text = message.text,
                buttonText = button.label,
                value = button.value
            )
        )
    )
}
