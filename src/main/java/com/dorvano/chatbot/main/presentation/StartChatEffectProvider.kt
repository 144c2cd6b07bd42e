/*
 * Wraps a ready-made chat effect so it can be passed wherever an effect provider is expected.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects

internal class StartChatEffectProvider(
    private val effect: ChatEffects
) : () -> ChatEffects {

    override fun invoke(): ChatEffects = effect

}
