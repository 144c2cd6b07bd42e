/*
 * Effect provider that hands the whole media list to the show-attachment-input effect each time it
 * is invoked.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.presentation.event.ChatEffects

class ShowAttachmentInputEffectProvider(
    private val mediaList: List<ChatMediaUiModel>,
) : () -> ChatEffects {

    override fun invoke() = ChatEffects.onShowAttachmentInput(mediaList)
}
