/*
 * Effect provider that always yields the minimize-chat effect, whatever the current state.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects

internal data object MinimizeChatEffect : () -> ChatEffects {

    override fun invoke(): ChatEffects {
        return ChatEffects.onMinimizeChat
    }

}
