/*
 * Builds the close-chat effect from the ViewModel's session id, using an empty string when it is
 * null.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects

class CloseChatEffect(
    private val viewModel: ChatBotViewModel,
) : () -> ChatEffects {

    override fun invoke() = ChatEffects.onCloseChat(viewModel.sessionId.orEmpty())
}
