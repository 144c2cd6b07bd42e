/*
 * Defines a closed set of effect values, all typed as BaseChatEffect. Each is either a
 * payload-free singleton or a data class that carries the data needed to act on it. Because the
 * hierarchy is sealed, a `when` over ChatEffects can be exhaustive, so adding a subtype forces
 * every such exhaustive match to handle it.
 */
package com.dorvano.chatbot.main.presentation.event

import com.dorvano.chatbot.main.data.model.ChatMetadataModel
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.ChatTypingUiModel
import com.dorvano.chatbot.main.presentation.model.ChatBottomSheetType
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.utils.BaseChatEffect

sealed class ChatEffects : BaseChatEffect {

    /**
     * Carries the session identifier, so whoever receives the effect knows which session it
     * concerns.
     */
    data class onCloseChat(val sessionId: String) : ChatEffects()

    data object onMinimizeChat : ChatEffects()
    data object onGoBack : ChatEffects()

    data class onNavigateToSingleSelectionScreen(val uiModel: ChatMessageComponentUiModel) :
        ChatEffects()

    data class onNavigateToMultiSelectionScreen(val uiModel: ChatMessageComponentUiModel) :
        ChatEffects()

    data object onShowInputBar : ChatEffects()
    data object onHideInputBar : ChatEffects()
    data object onShowSurveyButton : ChatEffects()

    /**
     * Both typing effects carry the same model type, so only the subtype tells them apart.
     */
    data class onShowTypingDots(val typingUiModel: ChatTypingUiModel) : ChatEffects()
    data class onShowTypingBoth(val typingUiModel: ChatTypingUiModel) : ChatEffects()
    data object onHideTyping : ChatEffects()

    data class onShowBottomSheet(val type: ChatBottomSheetType) : ChatEffects()
    data object onHideBottomSheet : ChatEffects()


    /**
     * The type permits an empty list; nothing here rejects one.
     */
    data class onShowAttachmentInput(val mediaList: List<ChatMediaUiModel>) : ChatEffects()
    data class onRemoveAttachment(val removedAttachment: ChatMediaUiModel) : ChatEffects()
    data object onClearAttachmentInput : ChatEffects()

    /**
     * Both fields have defaults, so onShowMediaPicker() with no arguments means sendImmediately is
     * false and there is no metadata.
     */
    data class onShowMediaPicker(
        val sendImmediately: Boolean = false,
        val metadataModel: ChatMetadataModel? = null
    ) : ChatEffects()

    /**
     * metadataModel defaults to null, so callers can omit it.
     */
    data class onShowFilePicker(val metadataModel: ChatMetadataModel? = null) : ChatEffects()
    data object onGoCameraScreen : ChatEffects()
    data class onGoMediaScreen(
        val mediaList: List<ChatMediaUiModel>
    ): ChatEffects()
}
