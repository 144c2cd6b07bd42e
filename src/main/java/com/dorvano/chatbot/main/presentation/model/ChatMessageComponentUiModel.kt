package com.dorvano.chatbot.main.presentation.model

import android.os.Parcelable
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * One row of the chat list. Messages the user sends get a fresh temporaryMessageId; the server's
 * messageId arrives with the acknowledgement. Parcelable, as the selection screens receive it
 * through the SavedStateHandle.
 */
@Parcelize
data class ChatMessageComponentUiModel(
    val content: ChatContentUiModel,
    val messageId: String? = null,
    val temporaryMessageId: String = UUID.randomUUID().toString(),
    val componentId: String? = null,
    val dateTime: DateTimeUiModel? = null,
    val horizontalPlacement: HorizontalPlacement = HorizontalPlacement.START,
    val senderPicture: String? = null,
    val showSenderPicture: Boolean = false,
    val isUserMessage: Boolean = false,
    val shouldScrollToLatest: Boolean = false,
    val isEnabled: Boolean = true,
    val isPending: Boolean = false,
    val isConfirmed: Boolean = false,
    val isWaiting: Boolean = false,
    val isLastComponent: Boolean = false,
    val showTopSpace: Boolean = true,
    val showBottomSpace: Boolean = true,
) : Parcelable {

    /** The server's id once known, else the id given when the message was made here. */
    val id: String
        get() = messageId ?: temporaryMessageId

    /** Text of text, attachment and quick reply messages; null for other content. */
    val text: String?
        get() = when (content) {
            is ChatContentUiModel.TextMessageUiModel -> content.text
            is ChatContentUiModel.AttachmentMessageUiModel -> content.text
            is ChatContentUiModel.QuickReplyMessageUiModel -> content.text
            else -> null
        }

    /** Action info messages are updated and deleted by the id of their component. */
    val actionId: String?
        get() = componentId

    @Parcelize
    data class DateTimeUiModel(
        val rawDate: String,
        val displayTime: String,
    ) : Parcelable

    enum class HorizontalPlacement {
        START,
        CENTER,
        END
    }
}
