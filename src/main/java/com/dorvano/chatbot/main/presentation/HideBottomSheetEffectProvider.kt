/*
 * Stateless singleton that always yields the hide-bottom-sheet effect.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects

object HideBottomSheetEffectProvider : () -> ChatEffects {

    override fun invoke() = ChatEffects.onHideBottomSheet
}
