/*
 * Produces, each time it is invoked, the effect that opens the attachment type selection bottom
 * sheet, passing false.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.model.ChatBottomSheetType

internal object AttachmentTypeSheetEffect : () -> ChatEffects {
    override fun invoke(): ChatEffects =
        ChatEffects.onShowBottomSheet(type = ChatBottomSheetType.AttachmentTypeSelection(false))
}
