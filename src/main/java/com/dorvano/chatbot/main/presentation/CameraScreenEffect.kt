/*
 * Produces, each time it is invoked, the effect that navigates to the camera screen.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects

internal object CameraScreenEffect : () -> ChatEffects {
    override fun invoke(): ChatEffects = ChatEffects.onGoCameraScreen
}
