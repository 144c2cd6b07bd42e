/*
 * Effect provider that always yields the clear-attachment-input effect, and is sent after an
 * attachment message is stored.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects

internal data object ClearAttachmentInputEffect : () -> ChatEffects {

    override fun invoke(): ChatEffects {
        return ChatEffects.onClearAttachmentInput
    }

}
