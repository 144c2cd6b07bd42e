/*
 * Produces, each time it is invoked, the effect that opens the survey bottom sheet.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.model.ChatBottomSheetType

internal object SurveySheetEffect : () -> ChatEffects {
    override fun invoke(): ChatEffects = ChatEffects.onShowBottomSheet(type = ChatBottomSheetType.Survey)
}
