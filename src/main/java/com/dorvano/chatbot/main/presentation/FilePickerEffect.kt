/*
 * Turns a file-selection tap into the effect that shows the file picker, carrying the tap's
 * metadata model.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.event.ChatUiAction

/**
 * The constructor takes any ChatUiAction; its type is checked only when invoked.
 */
internal class FilePickerEffect(private val action: ChatUiAction) : () -> ChatEffects {
    /**
     * Forwards metadataModel from onTapSelectFromFiles; other actions throw ClassCastException
     * here.
     */
    override fun invoke(): ChatEffects =
        ChatEffects.onShowFilePicker((action as ChatUiAction.onTapSelectFromFiles).metadataModel)
}
