/*
 * Converts a gallery-selection tap into the effect that shows the media picker.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.event.ChatUiAction

internal class MediaPickerEffect(private val action: ChatUiAction) : () -> ChatEffects {
    override fun invoke(): ChatEffects {
        // This bare cast smart-casts action for the next line, or throws for other action types.
        action as ChatUiAction.onTapSelectFromGallery
        return ChatEffects.onShowMediaPicker(sendImmediately = action.sendImmediately, metadataModel = action.metadataModel)
    }
}
