package com.dorvano.chatbot.main.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Content of one chat message as the UI draws it; ChatUiComponentMapper builds it from the socket
 * models and ChatSocketComponentMapper turns it back into them.
 */
sealed class ChatContentUiModel : Parcelable {

    @Parcelize
    data class TextMessageUiModel(
        val text: String,
    ) : ChatContentUiModel()

    @Parcelize
    data class AttachmentMessageUiModel(
        val attachments: List<ChatMediaUiModel>,
        val text: String = "",
    ) : ChatContentUiModel()

    @Parcelize
    data class QuickReplyMessageUiModel(
        val text: String,
        val options: List<ChatActionButtonUiModel>,
        val isReplied: Boolean = false,
        val isEnabled: Boolean = true,
    ) : ChatContentUiModel() {
        /** Buttons can be tapped while the reply is open and not yet answered. */
        val isSelectable: Boolean
            get() = isEnabled && !isReplied
    }

    @Parcelize
    data class ActionInfoUiModel(
        val style: ActionInfoComponentStyle,
        val state: ActionInfoComponentState,
        val header: ActionInfoHeaderUiModel,
        val text: String,
    ) : ChatContentUiModel() {
        enum class ActionInfoComponentState {
            INITIAL,
            UPDATED,
            DELETED
        }

        enum class ActionInfoComponentStyle {
            PRIMARY,
            SECONDARY
        }
    }

    @Parcelize
    data class InfoUiModel(
        val text: String,
        val links: List<ChatLinkTextUiModel>,
    ) : ChatContentUiModel()

    @Parcelize
    internal data class SingleSelectionUiModel(
        val text: String,
        val displayThreshold: Int,
        val isActive: Boolean,
        val options: List<SingleSelectOptionUiModel>,
        val selectedOptions: List<SingleSelectOptionUiModel> = emptyList(),
    ) : ChatContentUiModel()

    @Parcelize
    data class MultipleSelectionUiModel(
        val selectedCount: Int = 0,
        val text: String,
        val displayThreshold: Int,
        val isActive: Boolean,
        val options: List<MultiSelectOptionUiModel>,
        val selections: List<MultiSelectOptionUiModel> = emptyList(),
    ) : ChatContentUiModel()

    /** Content that could not be mapped; the message carrying it is dropped. */
    @Parcelize
    data object ContentErrorUiModel : ChatContentUiModel()
}
