/*
 * Wraps a ChatEffects value in a function that returns that same value on each call.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects

internal class ChatEffectsProvider(
    private val effects: ChatEffects
) : () -> ChatEffects {
    override fun invoke(): ChatEffects = effects
}
