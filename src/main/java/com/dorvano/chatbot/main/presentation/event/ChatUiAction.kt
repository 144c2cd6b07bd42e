/*
 * Defines the closed set of user interactions the chat screen can report, each as a subtype of one
 * sealed class that is also a BaseChatEvent. Actions without a payload are singleton data objects,
 * while those needing input carry it as data-class properties, so a receiver can branch with an
 * exhaustive when and read only the fields of that case.
 */
package com.dorvano.chatbot.main.presentation.event

import android.content.Context
import android.net.Uri
import com.dorvano.chatbot.main.data.model.ChatMetadataModel
import com.dorvano.chatbot.main.domain.model.ChatActionButtonUiModel
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel
import com.dorvano.chatbot.main.domain.model.SingleSelectOptionUiModel
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.utils.BaseChatEvent

sealed class ChatUiAction : BaseChatEvent {
    /**
     * The sendImmediately flag travels with the gallery request, and metadataModel defaults to
     * null so callers may omit it.
     */
    data class onTapSelectFromGallery(val sendImmediately: Boolean, val metadataModel: ChatMetadataModel? = null) : ChatUiAction()
    data class onTapSelectFromFiles(val metadataModel: ChatMetadataModel? = null) : ChatUiAction()
    /**
     * Both the text and the media list are nullable, so a send may carry text only, media only, or
     * neither.
     */
    data class onTapSend(val messageText: String?, val mediaList: List<ChatMediaUiModel>?) : ChatUiAction()
    data class onTapDelete(val component: ChatMessageComponentUiModel) : ChatUiAction()
    data class onTapReSend(val component: ChatMessageComponentUiModel) : ChatUiAction()
    data class onTapMultiSelection(val message: ChatMessageComponentUiModel, val selections: List<MultiSelectOptionUiModel>) : ChatUiAction()
    data class onTapQuickReply(val message: ChatMessageComponentUiModel, val selectedMessage: ChatActionButtonUiModel) : ChatUiAction()
    data class onTapSingleSelection(val message: ChatMessageComponentUiModel, val selectedOptionUiModel: SingleSelectOptionUiModel) : ChatUiAction()
    data object onTapXButton : ChatUiAction()
    data object onTapClose : ChatUiAction()
    data class onTapSeeMoreSingleSelection(val message: ChatMessageComponentUiModel) : ChatUiAction()
    data class onTapSeeMoreMultiSelection(val message: ChatMessageComponentUiModel) : ChatUiAction()
    data object onTapRetryConnect : ChatUiAction()
    data object onTapEndChatSession : ChatUiAction()
    data object onTapEndChatSessionAndRate : ChatUiAction()
    data object onTapMinimize : ChatUiAction()
    data object onTapShowSurvey : ChatUiAction()
    /**
     * Carries the rating as a plain Int with no range enforced here, together with the chosen
     * option strings, the free-text comment and the shouldSend flag.
     */
    data class onTapSendSurvey(val shouldSend: Boolean, val rate: Int, val selectedOptions: List<String>, val comment: String) : ChatUiAction()
    data class onTapAttachmentMedia(val mediaList: List<ChatMediaUiModel>) : ChatUiAction()
    data object onTapAddAttachment : ChatUiAction()
    data object onHideBottomSheet : ChatUiAction()
    data class onRemoveAttachments(val removedMedia: ChatMediaUiModel) : ChatUiAction()
    /**
     * Carries the camera permission result as a boolean alongside the tap.
     */
    data class onTapCamera(val isPermissionGranted: Boolean) : ChatUiAction()
    /**
     * Holds an Android Context next to the picked Uris, and as data-class fields both take part in
     * equals, hashCode and toString. sendImmediately defaults to false and metadataModel to null.
     */
    data class onSelectAttachments(
        val context: Context,
        val files: List<Uri>,
        val sendImmediately: Boolean = false,
        val metadataModel: ChatMetadataModel? = null
    ) : ChatUiAction()
}
