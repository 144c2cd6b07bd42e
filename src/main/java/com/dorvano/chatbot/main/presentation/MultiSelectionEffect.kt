/*
 * Turns a see-more tap on a multi-selection message into navigation to the multi-selection screen,
 * passing that message.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.event.ChatUiAction

internal class MultiSelectionEffect(private val action: ChatUiAction) : () -> ChatEffects {
    override fun invoke(): ChatEffects {
        return ChatEffects.onNavigateToMultiSelectionScreen(
            uiModel = (action as ChatUiAction.onTapSeeMoreMultiSelection).message
        )
    }
}
