/*
 * Produces the same survey bottom-sheet effect as SurveySheetEffect, each time it is invoked.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.model.ChatBottomSheetType

internal object SurveySheetEffectAgain : () -> ChatEffects {
    override fun invoke(): ChatEffects = ChatEffects.onShowBottomSheet(type = ChatBottomSheetType.Survey)
}
