/*
 * When invoked, builds the close-chat effect from the view model's session id as it is at that
 * moment, and a null id becomes an empty string.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects

internal class EndChatSessionEffect(
    private val viewModel: ChatBotViewModel
) : () -> ChatEffects {

    override fun invoke(): ChatEffects {
        return ChatEffects.onCloseChat(
            sessionId = viewModel.sessionId.orEmpty(),
        )
    }

}
