/*
 * Produces, each time it is invoked, the effect that hides the bottom sheet.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects

internal object HideSheetEffect : () -> ChatEffects {
    override fun invoke(): ChatEffects = ChatEffects.onHideBottomSheet
}
