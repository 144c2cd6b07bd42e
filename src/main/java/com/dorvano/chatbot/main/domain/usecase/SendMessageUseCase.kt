/*
 * Builds the user-side chat components for text, attachment, single-selection, multi-selection and
 * quick-reply sends, and pushes them over the web socket. Each path builds a
 * ChatMessageComponentUiModel, maps it with ChatSocketComponentMapper, optionally with
 * ChatMetadataModel, and passes it to WebSocketRepository.sendMessage. Attachments and quick
 * replies return cold flows, so nothing runs until they are collected. The attachment flow emits
 * an uploading draft, requests signed URLs through ChatApiRepository, uploads the files, then
 * emits the uploaded version before sending it. Message ids tied to some sends are published on
 * messageIds.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.common.Result
import com.dorvano.chatbot.main.data.model.ChatMetadataModel
import com.dorvano.chatbot.main.data.model.ChatSelectedOptionsModel
import com.dorvano.chatbot.main.data.model.api.outgoing.ChatSignedUrlRequestModel
import com.dorvano.chatbot.main.data.model.api.outgoing.SignedUrl
import com.dorvano.chatbot.main.data.model.components.AttachmentTypeModel
import com.dorvano.chatbot.main.data.model.components.ReplyAction
import com.dorvano.chatbot.main.domain.mapper.ChatSocketComponentMapper
import com.dorvano.chatbot.main.domain.model.AttachmentStatus
import com.dorvano.chatbot.main.domain.model.ChatActionButtonUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MediaType
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel
import com.dorvano.chatbot.main.domain.model.SingleSelectOptionUiModel
import com.dorvano.chatbot.main.domain.repository.ChatApiRepository
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import java.util.UUID
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val chatApiRepository: ChatApiRepository,
    private val socketRepository: WebSocketRepository,
    private val chatSocketComponentMapper: ChatSocketComponentMapper,
) {
    /**
     * Default MutableSharedFlow settings give no replay and no buffer, so ids emitted while
     * nothing collects are dropped, and emit suspends until every active collector has taken the
     * value.
     */
    private val messageIdFlow = MutableSharedFlow<String>()
    val messageIds: SharedFlow<String> = messageIdFlow.asSharedFlow()

    private val componentFlow = MutableSharedFlow<ChatMessageComponentUiModel>()
    val messageComponents: SharedFlow<ChatMessageComponentUiModel> =
        componentFlow.asSharedFlow()

    /**
     * Routes on the content subtype; any other content type is ignored without error, and the
     * component returned by sendTextMessage is discarded.
     */
    suspend fun sendMessage(token: String, sessionId: String, messageComponent: ChatMessageComponentUiModel) {
        when (val chatContentUiModel = messageComponent.content) {
            is ChatContentUiModel.AttachmentMessageUiModel -> {
                sendAttachmentMessage(token, sessionId, chatContentUiModel.text, chatContentUiModel.attachments)
            }

            is ChatContentUiModel.TextMessageUiModel -> {
                sendTextMessage(chatContentUiModel.text)
            }

            else -> {}
        }
    }

    /**
     * Once collected, the flow first emits the draft, then emits either the uploaded component or
     * null when the signed-URL request fails; some malformed responses end it after the draft
     * alone.
     */
    fun sendAttachmentMessage(
        token: String,
        sessionId: String,
        messageText: String,
        selectedMediaList: List<ChatMediaUiModel>,
        chatMetadataModel: ChatMetadataModel? = null,
    ): Flow<ChatMessageComponentUiModel?> = flow {
        // The draft copies are marked UPLOADING so the message can be shown before any network
        // call finishes.
        val selectedMediasDraft = selectedMediaList.map { chatMediaUiModel ->
            chatMediaUiModel.copy(status = AttachmentStatus.UPLOADING)
        }

        val chatMessageComponentUiModel = ChatMessageComponentUiModel(
            content = ChatContentUiModel.AttachmentMessageUiModel(selectedMediasDraft, messageText),
            isUserMessage = true,
            shouldScrollToLatest = true,
            horizontalPlacement = ChatMessageComponentUiModel.HorizontalPlacement.END,
        )
        emit(chatMessageComponentUiModel)

        // Each media item asks for one signed URL keyed by its own id, for example an IMAGE
        // becomes type "JPEG", while an UNKNOWN media type is sent as "UNKNOWN".
        val signedUrls = selectedMediaList.map { chatMediaUiModel ->
            val mediaType = chatMediaUiModel.typeValue
            val attachmentType = toAttachmentType(mediaType)
            SignedUrl(type = attachmentType?.name ?: "UNKNOWN", id = chatMediaUiModel.id)
        }
        when (val result = chatApiRepository.requestAttachmentSignedUrls(
            token = token,
            sessionId = sessionId,
            filesToSign = ChatSignedUrlRequestModel(attachments = signedUrls)
        )) {
            is Result.Success -> {
                val selectedMediaUploadedList = mutableListOf<ChatMediaUiModel>()
                // A null URL list ends the flow quietly after the draft, with no null emitted.
                val urls = result.data.urls ?: return@flow
                urls.forEach { urlModel ->
                    val uploadUrl = urlModel?.uploadUrl
                    val uploadId = urlModel?.id
                    // Entries missing an upload URL or id are skipped, so that media is left out
                    // of the final message.
                    if (uploadUrl != null && uploadId != null) {
                        // A returned id with no local match, or a matched media without a file
                        // URI, ends the whole flow; files uploaded before that point stay
                        // uploaded, but no final component is emitted or sent.
                        val selectedMediaToUpload = selectedMediaList.firstOrNull { chatMediaUiModel ->
                            chatMediaUiModel.id == uploadId
                        } ?: return@flow
                        val selectedMediaFileUri = selectedMediaToUpload.fileUriValue ?: return@flow
                        selectedMediaUploadedList.add(
                            selectedMediaToUpload.copy(
                                uploadUrl = uploadUrl,
                                displayUrl = urlModel?.displayUrl,
                                objectKey = urlModel?.objectKey
                            )
                        )
                        // The upload result is not inspected, so the media is marked UPLOADED
                        // below whatever the upload returned.
                        chatApiRepository.uploadFile(
                            signedUrl = uploadUrl,
                            fileUri = selectedMediaFileUri
                        )
                    }
                }

                // The final list follows the order of the server's URLs, not the user's selection
                // order, and holds only the media that were matched.
                val selectedMedias = selectedMediaUploadedList.map { chatMediaUiModel ->
                    chatMediaUiModel.copy(status = AttachmentStatus.UPLOADED)
                }
                // Copying the draft keeps its placement and other flags and replaces only the
                // content.
                val chatMessageComponentUiModel =
                    chatMessageComponentUiModel.copy(content = ChatContentUiModel.AttachmentMessageUiModel(
                        selectedMedias,
                        messageText
                    ))
                emit(chatMessageComponentUiModel)
                // If the mapper yields null, the uploaded component has already been emitted but
                // nothing goes over the socket.
                val chatMessageComponentModel =
                    chatSocketComponentMapper.toComponentModel(chatMessageComponentUiModel, chatMetadataModel)
                        ?: return@flow
                socketRepository.sendMessage(chatMessageComponentModel)
                // The id is published only after the socket send and only when metadata was passed
                // in.
                chatMetadataModel?.peekMessageId()?.let { messageId ->
                    messageIdFlow.emit(messageId)
                }
            }

            is Result.Error -> {
                // The draft was already emitted, so a collector sees the draft followed by null on
                // failure.
                emit(null)
            }
        }
    }

    suspend fun sendMultiSelectionMessage(
        messageComponent: ChatMessageComponentUiModel,
        selections: List<MultiSelectOptionUiModel>,
    ): ChatMessageComponentUiModel? {
        // Content that is not a multiple-selection returns null without sending anything.
        val content = messageComponent.content as? ChatContentUiModel.MultipleSelectionUiModel ?: return null

        // The echoed component gets a fresh random id, while the metadata carries the original
        // prompt's messageId so the response can be linked to it.
        val currentMessageId = UUID.randomUUID().toString()
        // The first positional argument receives the number of selections, for example 3 when
        // three options are chosen.
        val newContent = content.copy(selections.size, isActive = true, selections = selections)
        val newComponent = messageComponent.copy(newContent, currentMessageId)

        // Each selection is sent as an optionId with its selected count; a null mapping returns
        // null and skips the send.
        val chatMessageComponentModel = chatSocketComponentMapper.toComponentModel(
            newComponent, ChatMetadataModel(
                action = "MULTIPLE_SELECTION_RESPONSE",
                messageId = messageComponent.messageId,
                selections = selections.map { uiModel ->
                    ChatSelectedOptionsModel(
                        optionId = uiModel.optionIdValue,
                        count = uiModel.selectedCountValue
                    )
                }
            )
        ) ?: return null
        // The send completes before the new component is returned for display.
        socketRepository.sendMessage(chatMessageComponentModel)
        return newComponent
    }

    suspend fun sendSingleSelectionMessage(
        messageComponent: ChatMessageComponentUiModel,
        selectOptionUiModel: SingleSelectOptionUiModel,
    ): ChatMessageComponentUiModel? {
        val content = messageComponent.content as? ChatContentUiModel.SingleSelectionUiModel ?: return null

        val currentMessageId = UUID.randomUUID().toString()
        // Any earlier choice is replaced by a one-element list holding only the tapped option.
        val newContent = content.copy(isActive = true, selectedOptions = listOf(selectOptionUiModel))
        val newComponent = messageComponent.copy(newContent, currentMessageId)

        val chatMessageComponentModel = chatSocketComponentMapper.toComponentModel(
            newComponent, ChatMetadataModel(
                action = "SINGLE_SELECTION_RESPONSE",
                messageId = messageComponent.messageId,
                optionId = selectOptionUiModel.optionIdValue,
            )
        ) ?: return null
        socketRepository.sendMessage(chatMessageComponentModel)
        return newComponent
    }

    fun sendQuickReplyMessage(
        message: ChatMessageComponentUiModel,
        selectedButton: ChatActionButtonUiModel,
    ): Flow<ChatMessageComponentUiModel?> = flow {
        // SEND_PLAIN_TEXT emits one value, UPLOAD_IMAGE emits null, and any other action completes
        // the flow with no emission.
        val replyAction = selectedButton.replyAction
        when (replyAction) {
            ReplyAction.SEND_PLAIN_TEXT -> {
                // The button label becomes the user's visible text, while the metadata carries
                // both the label and the button's value.
                val newComponent = ChatMessageComponentUiModel(
                    content = ChatContentUiModel.TextMessageUiModel(selectedButton.label),
                    isUserMessage = true,
                    shouldScrollToLatest = true,
                    horizontalPlacement = ChatMessageComponentUiModel.HorizontalPlacement.END,
                )
                val chatSocketComponentModel = chatSocketComponentMapper.toComponentModel(
                    newComponent,
                    ChatMetadataModel(
                        action = "QUICK_REPLY_RESPONSE",
                        messageId = message.messageId,
                        response = selectedButton.label,
                        value = selectedButton.value,
                    )
                )
                // A null from the mapper is emitted as null and nothing is sent.
                if (chatSocketComponentModel == null) {
                    emit(null)
                } else {
                    // The component is emitted before the socket send, and emit suspends until the
                    // collector handles it.
                    emit(newComponent)
                    socketRepository.sendMessage(chatSocketComponentModel)
                    // The id published here is the answered bot message's id, not an id for the
                    // new component.
                    message.messageId?.let { messageId ->
                        messageIdFlow.emit(messageId)
                    }
                }
            }

            ReplyAction.UPLOAD_IMAGE -> {
                // The same null is emitted on a mapping failure, so collectors cannot tell the two
                // cases apart by value alone.
                emit(null)
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Text is trimmed, so " hi " is sent as "hi", and whitespace-only input becomes an empty
     * message that is still mapped and sent. No metadata is attached, and null is returned only
     * when mapping fails.
     */
    suspend fun sendTextMessage(messageText: String): ChatMessageComponentUiModel? {
        val newComponent = ChatMessageComponentUiModel(
            content = ChatContentUiModel.TextMessageUiModel(messageText.trim()),
            isUserMessage = true,
            shouldScrollToLatest = true,
            horizontalPlacement = ChatMessageComponentUiModel.HorizontalPlacement.END,
        )
        val chatMessageComponentModel = chatSocketComponentMapper.toComponentModel(newComponent, null) ?: return null
        socketRepository.sendMessage(chatMessageComponentModel)
        return newComponent
    }

    /**
     * The when is exhaustive over MediaType, so adding a media type forces a choice here; UNKNOWN
     * maps to null, which the signed-URL request turns into "UNKNOWN".
     */
    private fun toAttachmentType(mediaType: MediaType): AttachmentTypeModel? = when (mediaType) {
        MediaType.IMAGE -> AttachmentTypeModel.JPEG
        MediaType.VIDEO -> AttachmentTypeModel.MP4
        MediaType.PDF -> AttachmentTypeModel.PDF
        MediaType.UNKNOWN -> null
    }
}
