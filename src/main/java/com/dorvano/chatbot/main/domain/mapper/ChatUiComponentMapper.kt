/*
 * Turns data-layer chat components into the UI models the chat screen renders.
 * toChatMessageComponentUiModel is the entry point: it rejects components that lack a message id,
 * content or content type, then maps the content once without state only to detect content that
 * cannot be shown. If that passes, it maps the content again with the component's state and adds
 * the date, placement and sender picture. toChatContentUiModel picks a builder by the content's
 * runtime class, and private helpers convert enums, links, badges and options. The class keeps no
 * state, so one shared injected instance serves every caller.
 */
package com.dorvano.chatbot.main.domain.mapper

import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatComponentStateModel
import com.dorvano.chatbot.main.data.model.ChatMessageSenderTypeModel
import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.dorvano.chatbot.main.data.model.base.ChatContentTypeModel
import com.dorvano.chatbot.main.data.model.components.AttachedLinkModel
import com.dorvano.chatbot.main.data.model.components.AttachmentTypeModel
import com.dorvano.chatbot.main.data.model.components.ChatActionInfoModel
import com.dorvano.chatbot.main.data.model.components.ChatActionInfoStyleModel
import com.dorvano.chatbot.main.data.model.components.ChatAttachmentMessageModel
import com.dorvano.chatbot.main.data.model.components.ChatInfoModel
import com.dorvano.chatbot.main.data.model.components.ChatMultipleSelectionModel
import com.dorvano.chatbot.main.data.model.components.ChatPlainTextModel
import com.dorvano.chatbot.main.data.model.components.ChatQuickReplyModel
import com.dorvano.chatbot.main.data.model.components.ChatSingleSelectionModel
import com.dorvano.chatbot.main.data.model.components.MultipleSelectionOptionModel
import com.dorvano.chatbot.main.data.model.components.ReplyAction
import com.dorvano.chatbot.main.data.model.components.SingleSelectionBadgeModel
import com.dorvano.chatbot.main.data.model.components.SingleSelectionOptionModel
import com.dorvano.chatbot.main.domain.model.ActionInfoHeaderUiModel
import com.dorvano.chatbot.main.domain.model.AttachmentStatus
import com.dorvano.chatbot.main.domain.model.BadgeUiModel
import com.dorvano.chatbot.main.domain.model.ChatActionButtonUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.ChatLinkTextUiModel
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MediaType
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel
import com.dorvano.chatbot.main.domain.model.SingleSelectOptionUiModel
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.utils.formatTime

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatUiComponentMapper @Inject constructor() {

    /**
     * PDF and MP4 get their own media types and null becomes UNKNOWN. Any other non-null
     * attachment type is shown as an image.
     */
    private fun toMediaType(type: AttachmentTypeModel?): MediaType {
        return when (type) {
            AttachmentTypeModel.PDF -> MediaType.PDF
            AttachmentTypeModel.MP4 -> MediaType.VIDEO
            null -> MediaType.UNKNOWN
            else -> MediaType.IMAGE
        }
    }

    /**
     * Only UPDATED and DELETED carry over. Null or any other state becomes INITIAL, which is also
     * what the validation pass in toChatMessageComponentUiModel gets, because that pass supplies
     * no state.
     */
    private fun toActionInfoComponentState(
        state: ChatComponentStateModel?,
    ): ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentState {
        return when (state) {
            ChatComponentStateModel.UPDATED -> ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentState.UPDATED
            ChatComponentStateModel.DELETED -> ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentState.DELETED
            else -> ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentState.INITIAL
        }
    }

    /**
     * SECONDARY is the only style kept as is, and null or any other style becomes PRIMARY.
     */
    private fun toActionInfoComponentStyle(
        style: ChatActionInfoStyleModel?,
    ): ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentStyle {
        return when (style) {
            ChatActionInfoStyleModel.SECONDARY -> ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentStyle.SECONDARY
            else -> ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentStyle.PRIMARY
        }
    }

    /**
     * Null, empty or whitespace-only dates give no date-time model at all. Otherwise the raw
     * string is kept next to the time produced by formatTime.
     */
    private fun toDateTimeUiModel(date: String?): ChatMessageComponentUiModel.DateTimeUiModel? {
        if (date.isNullOrBlank()) {
            return null
        }

        return ChatMessageComponentUiModel.DateTimeUiModel(
            rawDate = date,
            displayTime = date.formatTime(),
        )
    }

    /**
     * The order of the checks matters: INFO and ACTION_INFO are centred whoever sent them, so a
     * user's info message is still CENTER. Other user messages go to END, and every other sender,
     * including a null sender type, goes to START.
     */
    private fun resolveHorizontalPlacement(component: ChatComponentModel): ChatMessageComponentUiModel.HorizontalPlacement {
        val contentType = component.content?.contentType
        return when {
            contentType == ChatContentTypeModel.INFO || contentType == ChatContentTypeModel.ACTION_INFO -> {
                ChatMessageComponentUiModel.HorizontalPlacement.CENTER
            }

            component.senderType == ChatMessageSenderTypeModel.USER -> {
                ChatMessageComponentUiModel.HorizontalPlacement.END
            }

            else -> {
                ChatMessageComponentUiModel.HorizontalPlacement.START
            }
        }
    }

    fun toChatMessageComponentUiModel(
        component: ChatComponentModel,
    ): ChatMessageComponentUiModel? {
        val messageId = component.messageId
        val content = component.content
        val contentType = content?.contentType
        // Any of these three being null drops the component, and the caller receives null instead
        // of a UI model.
        if (messageId == null || content == null || contentType == null) {
            return null
        }

        // This first mapping serves only as validation, and its result is discarded. State only
        // affects the ActionInfo branch, which never yields ContentErrorUiModel, so passing no
        // state here gives the same outcome as the real mapping below. Any content that fails,
        // such as plain text without text, removes the whole message.
        if (toChatContentUiModel(content) is ChatContentUiModel.ContentErrorUiModel) {
            return null
        }

        // The sender picture is flagged for display for every sender type other than USER,
        // including a null sender type.
        return ChatMessageComponentUiModel(
            content = toChatContentUiModel(content, component.state),
            messageId = messageId,
            componentId = component.componentId,
            dateTime = toDateTimeUiModel(component.date),
            horizontalPlacement = resolveHorizontalPlacement(component),
            senderPicture = component.senderPicture,
            showSenderPicture = component.senderType != ChatMessageSenderTypeModel.USER,
        )
    }

    /**
     * A badge missing its type or text yields null, and the caller's mapNotNull drops it instead
     * of failing the option.
     */
    private fun SingleSelectionBadgeModel.toBadgeUiModel(): BadgeUiModel? {
        val type = this.type ?: return null
        val textValue = this.text ?: return null
        return BadgeUiModel(
            type = type,
            text = textValue,
        )
    }

    /**
     * state defaults to null, which maps ActionInfo content to INITIAL. Content classes not
     * handled below fall through to ContentErrorUiModel.
     */
    fun toChatContentUiModel(
        content: ChatContentBaseModel,
        state: ChatComponentStateModel? = null,
    ): ChatContentUiModel {
        return when (content) {
            is ChatPlainTextModel -> {
                // A missing text is an error rather than an empty message.
                val messageText = content.text ?: return ChatContentUiModel.ContentErrorUiModel
                ChatContentUiModel.TextMessageUiModel(
                    text = messageText,
                )
            }

            is ChatAttachmentMessageModel -> {
                // A null attachment list is an error, but an empty list maps to a message with no
                // attachments. Every attachment is marked UPLOADED, and its duration string is
                // parsed with toLongOrNull, so "12" becomes 12 while "1:30" becomes null.
                val attachments = content.attachmentList ?: return ChatContentUiModel.ContentErrorUiModel
                ChatContentUiModel.AttachmentMessageUiModel(
                    attachments = attachments.map { attachment ->
                        ChatMediaUiModel(
                            "",
                            displayUrl = attachment.urlValue,
                            type = toMediaType(attachment.typeValue),
                            duration = attachment.durationValue?.toLongOrNull(),
                            size = attachment.fileSizeValue,
                            fileName = attachment.fileNameValue,
                            status = AttachmentStatus.UPLOADED,
                        )
                    },
                    text = content.messageText.orEmpty(),
                )
            }

            is ChatQuickReplyModel -> {
                // A null option list fails the quick reply. isReplied counts only when it is
                // exactly true, and options without a reply action default to SEND_PLAIN_TEXT.
                val optionList = content.options ?: return ChatContentUiModel.ContentErrorUiModel
                ChatContentUiModel.QuickReplyMessageUiModel(
                    text = content.text.orEmpty(),
                    isReplied = content.isReplied == true,
                    options = optionList.map { option ->
                        val label = option.label ?: return ChatContentUiModel.ContentErrorUiModel
                        // map is inline, so these returns leave toChatContentUiModel itself. One
                        // option missing its label or value turns the entire quick reply into
                        // ContentErrorUiModel, not just that option.
                        val value = option.value ?: return ChatContentUiModel.ContentErrorUiModel
                        ChatActionButtonUiModel(
                            label = label,
                            value = value,
                            replyAction = option.replyAction ?: ReplyAction.SEND_PLAIN_TEXT,
                        )
                    },
                )
            }

            is ChatActionInfoModel -> {
                // textValue feeds both the header content and the body text. The header receives
                // it as it is, null included, while the body falls back to an empty string.
                ChatContentUiModel.ActionInfoUiModel(
                    style = toActionInfoComponentStyle(content.styleValue),
                    state = toActionInfoComponentState(state),
                    header = ActionInfoHeaderUiModel(
                        content = content.textValue,
                        imageUrl = content.headerImageLink,
                    ),
                    text = content.textValue.orEmpty(),
                )
            }

            is ChatInfoModel -> {
                // A null link list becomes empty. Null entries inside the list are kept as links
                // whose text, link and key are all empty strings.
                ChatContentUiModel.InfoUiModel(
                    text = content.messageText.orEmpty(),
                    links = content.links?.toChatLinkTextUiModels() ?: emptyList(),
                )
            }

            is ChatSingleSelectionModel -> {
                // The fallback threshold is taken from the raw option count before invalid options
                // are filtered. For example, 5 options give 3 and 2 options give 2. With 3 options
                // where one has a blank id, the threshold is 3 while only 2 options are mapped. A
                // null isSelected means inactive.
                val optionList = content.options
                ChatContentUiModel.SingleSelectionUiModel(
                    // Without a threshold from the model, at most three options are shown
                    displayThreshold = content.displayThreshold ?: if (optionList.size > 3) 3 else optionList.size,
                    isActive = content.isSelected ?: false,
                    options = optionList.mapNotNull { it.toSingleSelectOptionUiModel() }.toMutableList(),
                    text = content.text.orEmpty(),
                )
            }

            is ChatMultipleSelectionModel -> {
                // Follows the same threshold, activity and option-filtering rules as single
                // selection.
                val optionList = content.options
                ChatContentUiModel.MultipleSelectionUiModel(
                    displayThreshold = content.displayThreshold ?: if (optionList.size > 3) 3 else optionList.size,
                    isActive = content.isSelected ?: false,
                    options = optionList.mapNotNull { it.toMultiSelectOptionUiModel() }.toMutableList(),
                    text = content.text.orEmpty(),
                )
            }

            else -> ChatContentUiModel.ContentErrorUiModel
        }
    }

    /**
     * Produces one link per entry in the same order, so the output size always equals the input
     * size.
     */
    private fun List<AttachedLinkModel?>.toChatLinkTextUiModels(): List<ChatLinkTextUiModel> {
        return this.map {
            ChatLinkTextUiModel(
                text = it?.textValue.orEmpty(),
                link = it?.linkValue.orEmpty(),
                key = it?.keyValue.orEmpty(),
            )
        }
    }

    /**
     * An option needs a non-null, non-blank orderId or it is dropped by the caller's mapNotNull.
     * Missing counts default to 0 and missing texts to empty strings.
     */
    private fun MultipleSelectionOptionModel.toMultiSelectOptionUiModel(): MultiSelectOptionUiModel? {
        val optionId = this.orderId ?: return null
        if (optionId.isBlank()) return null

        return MultiSelectOptionUiModel(
            optionId = optionId,
            image = this.image.orEmpty(),
            title = this.title.orEmpty(),
            subTitle = this.subTitle.orEmpty(),
            description = this.description.orEmpty(),
            captionText = this.captionText.orEmpty(),
            totalCount = this.totalCount ?: 0,
            selectedCount = this.selectedCount ?: 0,
        )
    }

    /**
     * Uses the same orderId rule as multiple selection. A null badge list or image list becomes
     * empty, and individual invalid badges are skipped.
     */
    private fun SingleSelectionOptionModel.toSingleSelectOptionUiModel(): SingleSelectOptionUiModel? {
        val optionId = this.orderId ?: return null
        if (optionId.isBlank()) return null

        return SingleSelectOptionUiModel(
            optionId = optionId,
            leadingTitle = this.leadingTitle.orEmpty(),
            trailingTitle = this.trailingTitle.orEmpty(),
            subTitle = this.subTitle.orEmpty(),
            description = this.description.orEmpty(),
            captionText = this.captionText.orEmpty(),
            badges = this.badges?.mapNotNull { it.toBadgeUiModel() }.orEmpty(),
            images = this.images.orEmpty(),
        )
    }
}
