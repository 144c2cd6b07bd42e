/*
 * Produces, each time it is invoked, the effect that opens the permission bottom sheet.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.model.ChatBottomSheetType

internal object PermissionSheetEffect : () -> ChatEffects {
    override fun invoke(): ChatEffects =
        ChatEffects.onShowBottomSheet(type = ChatBottomSheetType.Permission)
}
