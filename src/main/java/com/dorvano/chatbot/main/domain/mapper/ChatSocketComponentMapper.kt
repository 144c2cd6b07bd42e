/*
 * Turns a presentation-layer chat message back into a data-layer ChatComponentModel that is always
 * marked as sent by the user and in the INITIAL state. toComponentModel passes the content to
 * toContentModel, which converts attachment, multiple-selection, quick-reply, single-selection and
 * plain-text content and returns null for any other kind. That null makes the whole conversion
 * return null. Attachment media types are converted to the data enum by toAttachmentType. The
 * mapper keeps no state between calls.
 */
package com.dorvano.chatbot.main.domain.mapper

import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatComponentStateModel
import com.dorvano.chatbot.main.data.model.ChatMessageSenderTypeModel
import com.dorvano.chatbot.main.data.model.ChatMetadataModel
import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.dorvano.chatbot.main.data.model.components.AttachmentModel
import com.dorvano.chatbot.main.data.model.components.AttachmentTypeModel
import com.dorvano.chatbot.main.data.model.components.ChatAttachmentMessageModel
import com.dorvano.chatbot.main.data.model.components.ChatMultipleSelectionModel
import com.dorvano.chatbot.main.data.model.components.ChatPlainTextModel
import com.dorvano.chatbot.main.data.model.components.ChatQuickReplyModel
import com.dorvano.chatbot.main.data.model.components.ChatSingleSelectionModel
import com.dorvano.chatbot.main.data.model.components.MultipleSelectionOptionModel
import com.dorvano.chatbot.main.data.model.components.QuickReplyOptionModel
import com.dorvano.chatbot.main.data.model.components.ReplyAction
import com.dorvano.chatbot.main.data.model.components.SingleSelectionBadgeModel
import com.dorvano.chatbot.main.data.model.components.SingleSelectionOptionModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.MediaType
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatSocketComponentMapper @Inject constructor() {

    /**
     * Null becomes UNKNOWN, PDF stays PDF and VIDEO becomes MP4. Every other MediaType value falls
     * through to JPEG, so any media kind without its own branch is reported as JPEG.
     */
    private fun MediaType?.toAttachmentType() = when (this) {
        null -> {
            AttachmentTypeModel.UNKNOWN
        }

        MediaType.PDF -> {
            AttachmentTypeModel.PDF
        }

        MediaType.VIDEO -> {
            AttachmentTypeModel.MP4
        }

        else -> AttachmentTypeModel.JPEG
    }

    /**
     * Content kinds without a branch here, such as action-info or info content, reach the else
     * branch and give null, which makes toComponentModel return null.
     */
    private fun ChatContentUiModel.toContentModel(): ChatContentBaseModel? {
        return when (this) {
            is ChatContentUiModel.AttachmentMessageUiModel -> {
                // Each attachment is rebuilt field by field, and duration is turned into text with
                // toString because the data model takes it as a string.
                ChatAttachmentMessageModel(
                    text = text,
                    attachments = attachments.map {
                        // url and thumbnailURL are both filled from displayUrlValue.
                        AttachmentModel(
                            id = it.id,
                            type = it.typeValue.toAttachmentType(),
                            url = it.displayUrlValue,
                            thumbnailURL = it.displayUrlValue,
                            fileName = it.fileNameValue,
                            fileSize = it.sizeValue,
                            duration = it.durationValue.toString(),
                            objectKey = it.objectKeyValue,
                        )
                    },
                )
            }

            is ChatContentUiModel.MultipleSelectionUiModel -> {
                // isSelected is written as true whatever the UI state holds. Options keep their
                // order, and each option's optionIdValue is sent as orderId.
                ChatMultipleSelectionModel(
                    text = text,
                    displayThreshold = displayThreshold,
                    isSelected = true,
                    options = options.map {
                        MultipleSelectionOptionModel(
                            orderId = it.optionIdValue,
                            title = it.title,
                            subTitle = it.subTitleValue,
                            description = it.descriptionValue,
                            captionText = it.captionTextValue,
                            totalCount = it.totalCountValue,
                            selectedCount = it.selectedCountValue,
                            image = it.imageValue,
                        )
                    },
                )
            }

            is ChatContentUiModel.QuickReplyMessageUiModel -> {
                when (options.firstOrNull()?.replyAction) {
                    ReplyAction.SEND_PLAIN_TEXT, ReplyAction.UPLOAD_IMAGE -> {
                        ChatPlainTextModel(text = options.firstOrNull()?.label)
                    }

                    else -> {
                        null
                    }
                }
                // This quick-reply model is the value of the branch. It carries every option with
                // its value, label and replyAction, plus the current isReplied flag.
                ChatQuickReplyModel(
                    text = text,
                    options = options.map {
                        QuickReplyOptionModel(
                            value = it.value,
                            label = it.label,
                            replyAction = it.replyAction,
                        )
                    },
                    isReplied = isReplied,
                )
            }

            is ChatContentUiModel.SingleSelectionUiModel -> {
                // As in the multiple-selection branch, isSelected is fixed to true. Each option's
                // badges are copied one by one into SingleSelectionBadgeModel entries, and
                // imageList is passed through as images.
                ChatSingleSelectionModel(
                    text = text,
                    displayThreshold = displayThreshold,
                    isSelected = true,
                    options = options.map {
                        SingleSelectionOptionModel(
                            orderId = it.orderIdValue,
                            leadingTitle = it.leadingTitleValue,
                            trailingTitle = it.trailingTitleValue,
                            subTitle = it.subTitleValue,
                            description = it.descriptionValue,
                            captionText = it.captionTextValue,
                            badges = it.badgeItems.map { item ->
                                SingleSelectionBadgeModel(
                                    type = item.type,
                                    text = item.text,
                                )
                            },
                            images = it.imageList,
                        )
                    },
                )
            }

            is ChatContentUiModel.TextMessageUiModel -> {
                ChatPlainTextModel(
                    text = text,
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Only the two message ids and the content come from the UI model. The state is always
     * INITIAL, the senderType is always USER, and the metadata argument is passed through as
     * given, including null.
     */
    fun toComponentModel(
        uiModel: ChatMessageComponentUiModel,
        metadataModel: ChatMetadataModel?,
    ): ChatComponentModel? {
        // The elvis return means unsupported content yields null before any component is built, so
        // callers must handle a null result.
        val contentModel = uiModel.content.toContentModel() ?: return null
        return ChatComponentModel(
            temporaryMessageId = uiModel.temporaryMessageId,
            messageId = uiModel.messageId,
            state = ChatComponentStateModel.INITIAL,
            senderType = ChatMessageSenderTypeModel.USER,
            content = contentModel,
            metadata = metadataModel,
        )
    }
}
