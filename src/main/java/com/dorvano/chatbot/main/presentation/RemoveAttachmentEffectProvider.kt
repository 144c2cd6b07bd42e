/*
 * Effect provider that wraps a single media item in the remove-attachment effect each time it is
 * invoked.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.presentation.event.ChatEffects

class RemoveAttachmentEffectProvider(
    private val media: ChatMediaUiModel,
) : () -> ChatEffects {

    override fun invoke() = ChatEffects.onRemoveAttachment(media)
}
