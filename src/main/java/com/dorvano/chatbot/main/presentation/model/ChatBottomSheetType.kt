/*
 * Lists the bottom sheets the chat can show, where None means no sheet is shown.
 */
package com.dorvano.chatbot.main.presentation.model

import com.dorvano.chatbot.main.data.model.ChatMetadataModel

sealed class ChatBottomSheetType {
    data object None : ChatBottomSheetType()
    data object Permission : ChatBottomSheetType()
    data object Survey : ChatBottomSheetType()
    /**
     * This is the only case that carries data, and its metadata defaults to null.
     */
    data class AttachmentTypeSelection(
        val sendImmediately: Boolean,
        val metadataModel: ChatMetadataModel? = null
    ) : ChatBottomSheetType()
}
