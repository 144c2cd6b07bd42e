/*
 * Maps a see-more tap on a single-selection message to navigation to the single-selection screen,
 * passing that message.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.event.ChatUiAction

internal class SingleSelectionEffect(private val action: ChatUiAction) : () -> ChatEffects {
    override fun invoke(): ChatEffects {
        return ChatEffects.onNavigateToSingleSelectionScreen(
            uiModel = (action as ChatUiAction.onTapSeeMoreSingleSelection).message,
        )
    }
}
