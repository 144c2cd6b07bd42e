/*
 * Maps an attachment-media tap to the effect that opens the media screen with its media list.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.event.ChatUiAction

internal class GoMediaScreenEffect(private val action: ChatUiAction) : () -> ChatEffects {
    /**
     * Any other action type fails the cast with ClassCastException.
     */
    override fun invoke(): ChatEffects =
        ChatEffects.onGoMediaScreen((action as ChatUiAction.onTapAttachmentMedia).mediaList)
}
