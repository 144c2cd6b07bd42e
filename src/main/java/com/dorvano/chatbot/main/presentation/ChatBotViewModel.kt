package com.dorvano.chatbot.main.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dorvano.chatbot.api.ChatBotEventListener
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.main.data.model.ChatMetadataModel
import com.dorvano.chatbot.main.domain.model.ChatActionButtonUiModel
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MediaType
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel
import com.dorvano.chatbot.main.domain.model.SingleSelectOptionUiModel
import com.dorvano.chatbot.main.domain.usecase.ChatInitUseCase
import com.dorvano.chatbot.main.domain.usecase.ChatSocketUseCase
import com.dorvano.chatbot.main.domain.usecase.GetChatSurveyUseCase
import com.dorvano.chatbot.main.domain.usecase.GetConnectionStateUseCase
import com.dorvano.chatbot.main.domain.usecase.HandleSocketEventUseCase
import com.dorvano.chatbot.main.domain.usecase.HandleSocketIncomingMessageUseCase
import com.dorvano.chatbot.main.domain.usecase.RetryConnectionUseCase
import com.dorvano.chatbot.main.domain.usecase.SendChatEventUseCase
import com.dorvano.chatbot.main.domain.usecase.SendChatEventUseCase.EventType
import com.dorvano.chatbot.main.domain.usecase.SendChatSurveyAnsersUseCase
import com.dorvano.chatbot.main.domain.usecase.SendMessageUseCase
import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.event.ChatUiAction
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState
import com.dorvano.chatbot.main.utils.ChatBaseViewModel
import com.dorvano.chatbot.main.utils.buildChatMediaList
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ChatBotViewModel @Inject constructor(
    private val chatInitUseCase: ChatInitUseCase,
    private val getConnectionStateUseCase: GetConnectionStateUseCase,
    private val retryConnectionUseCase: RetryConnectionUseCase,
    private val chatSocketUseCase: ChatSocketUseCase,
    internal val sendMessageUseCase: SendMessageUseCase,
    internal val handleSocketIncomingMessageUseCase: HandleSocketIncomingMessageUseCase,
    internal val handleSocketEventUseCase: HandleSocketEventUseCase,
    private val getChatSurveyUseCase: GetChatSurveyUseCase,
    private val sendChatSurveyAnsersUseCase: SendChatSurveyAnsersUseCase,
    private val sendChatEventUseCase: SendChatEventUseCase
) : ChatBaseViewModel<ChatUiAction, ChatState, ChatEffects>() {

    private var eventListener: ChatBotEventListener? = null
    private var initialData: ChatInitialData? = null
    internal var token: String? = null
    internal var sessionId: String? = null
    private var ticketId: String? = null
    private var credentialsId: Int? = null
    private var chatCredentials: ChatCredentials? = null

    /**
     * Socket and message collectors start at construction, before startChat has set token or
     * session. Their handlers run against whatever state exists when data arrives.
     */
    init {
        listenSocketIncoming()
        monitorUserMessageTimeouts()
        listenComponentToUpdate()
    }

    override fun setInitialState(): ChatState {
        return ChatState.Loading
    }

    /**
     * Attachments take precedence: if any are present the text goes with them, even when blank. A
     * text-only send needs non-blank text.
     */
    override fun handleUiActions(event: ChatUiAction) {
        when (event) {
            ChatUiAction.onTapEndChatSession -> onEndChatSession()
            ChatUiAction.onTapMinimize -> onMinimizeChat()
            ChatUiAction.onTapRetryConnect -> onRetryConnection()
            is ChatUiAction.onTapSend -> {
                val media = event.getMediaItems()
                if (!media.isNullOrEmpty()) {
                    onSendAttachmentMessage(event.getText(), media)
                } else {
                    val text = event.getText()
                    if (!text.isNullOrBlank()) {
                        onSendTextMessage(event.getText())
                    }
                }
            }

            ChatUiAction.onTapAddAttachment -> sendEffect { ChatEffects.attachmentTypeSheetEffect }
            ChatUiAction.onTapClose -> closeChatBottomSheet()
            is ChatUiAction.onTapQuickReply -> {
                handleQuickReply(
                    messageComponent = event.getMessageModel(),
                    selectedButton = event.getSelectedButton()
                )
            }

            is ChatUiAction.onTapSingleSelection -> {
                handleSingleSelection(
                    message = event.getMessageModel(),
                    selectedOption = event.getSelectedOptionModel()
                )
            }

            is ChatUiAction.onTapMultiSelection -> {
                handleMultiSelection(
                    message = event.getMessageModel(),
                    selections = event.getSelectionList()
                )
            }

            is ChatUiAction.onTapSendSurvey -> {
                handleSendSurvey(
                    shouldSend = event.isShouldSendFlag(),
                    rate = event.rate,
                    selectedOptions = event.getSelectedOptionList(),
                    comment = event.getCommentText()
                )
            }

            is ChatUiAction.onTapCamera -> {
                if (event.isGranted()) {
                    sendEffect { ChatEffects.cameraScreenEffect }
                } else {
                    sendEffect { ChatEffects.permissionSheetEffect }
                }
            }

            ChatUiAction.onTapShowSurvey -> sendEffect { ChatEffects.surveySheetEffect }
            ChatUiAction.onHideBottomSheet -> sendEffect { ChatEffects.hideSheetEffect }
            // Records the X tap and opens the survey without ending the session; ending happens
            // from the survey's end-and-rate action.
            ChatUiAction.onTapXButton -> {
                sendChatEventUseCase.sendEvent(
                    SendChatEventUseCase.EventData(
                        type = EventType.CHAT_LIVE_SUPPORT_END_X_CLICKED
                    )
                )
                sendEffect { ChatEffects.surveySheetEffect }
            }

            is ChatUiAction.onTapDelete -> {
                handleMessageDeletion(event.getComponentModel())
            }

            is ChatUiAction.onTapReSend -> {
                handleMessageResend(event.getComponentModel())
            }

            is ChatUiAction.onTapSeeMoreMultiSelection -> {
                sendEffect {
                    ChatEffects.onShowMultiSelectionSheetEffect(
                        options = event.getOptions(),
                        message = event.getMessageModel()
                    )
                }
            }

            is ChatUiAction.onTapSeeMoreSingleSelection -> {
                sendEffect {
                    ChatEffects.onShowSingleSelectionSheetEffect(
                        options = event.getOptions(),
                        message = event.getMessageModel()
                    )
                }
            }

            is ChatUiAction.onSelectAttachments -> {
                handleSelectAttachments(
                    context = event.getAttachmentContext(),
                    attachmentList = event.getAttachmentFiles(),
                    isFromSheet = event.isImmediateSend(),
                    chatMetadata = event.getAttachmentMetadata()
                )
            }

            is ChatUiAction.onRemoveAttachments -> {
                handleRemoveAttachments(event.getMediaItem())
            }

            is ChatUiAction.onTapSelectFromFiles -> {
                sendEffect {
                    ChatEffects.openFileManagerEffect(
                        requestKey = event.getRequestKey()
                    )
                }
            }

            is ChatUiAction.onTapSelectFromGallery -> {
                sendEffect {
                    ChatEffects.openGalleryEffect(
                        requestKey = event.getRequestKey()
                    )
                }
            }

            ChatUiAction.onTapEndChatSessionAndRate -> endChatAndRate()
            // These actions are deliberately ignored here.
            ChatUiAction.onTapShowPermissionOption -> {}
            ChatUiAction.onTapSelectFromFilesFailed -> {}
            is ChatUiAction.onTapAttachmentMedia -> sendEffect {
                ChatEffects.onTapMediaMessagePreviewEffect(
                    messageComp = event.getMessageComponent()
                )
            }
        }
    }

    private fun listenComponentToUpdate() {
        viewModelScope.launch {
            sendMessageUseCase.messageComponents.collect {
                onComponentUpdate(it)
            }
        }

        viewModelScope.launch {
            // Each emitted message id is passed to enableQuickReplies.
            sendMessageUseCase.messageIds.collect {
                enableQuickReplies(it)
            }
        }
    }

    private fun monitorUserMessageTimeouts() {
        viewModelScope.launch {
            // collectLatest cancels the running timeout check whenever a new state arrives, so
            // timeouts are always judged against the latest message list.
            uiState.collectLatest { state ->
                monitorTimeoutsEffect(state)
            }
        }
    }

    private fun observeSocketConnectionStatus() {
        viewModelScope.launch {
            getConnectionStateUseCase.observeConnectionState().collect { isUserInitiated ->
                onConnectionStateChangedEffect(
                    isUserInitiated = isUserInitiated,
                    sendMessageUseCase = sendMessageUseCase,
                    viewModel = this@ChatBotViewModel
                )
            }
        }
    }

    private fun handleMultiSelection(
        message: ChatMessageComponentUiModel,
        selections: List<MultiSelectOptionUiModel>
    ) {
        // Selections made outside Success are dropped; a null response adds nothing to the list.
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            val response = sendMessageUseCase.sendMultiSelectionMessage(
                selectedMessage = message,
                selectedOptions = selections,
            )
            response?.let {
                addNewMessageOrUpdateExisting(it)
            }
        }
    }


    private fun handleRemoveAttachments(media: ChatMediaUiModel) {
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            sendEffect { ChatEffects.handleRemoveAttachmentsEffect(media) }
        }
    }

    /**
     * The event is sent and the session ended before the survey is loaded. The survey is then
     * stored on the Success state taken before launch.
     */
    private fun endChatAndRate() {
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            sendChatEventUseCase.sendEvent(
                SendChatEventUseCase.EventData(
                    type = EventType.CHAT_LIVE_SUPPORT_END
                )
            )

            chatSocketUseCase.endChatSession()

            // Local copies of the mutable fields let the null check below narrow them to non-null
            // for the call.
            val token = token
            val sessionId = sessionId
            val credentialsId = credentialsId

            // The session is already ended at this point, so a missing token, session or
            // credentials id only skips the survey; it does not undo the end.
            if (token == null || sessionId == null || credentialsId == null) return@launch

            val surveyDetail =
                getChatSurveyUseCase.loadChatSurvey(token, sessionId, credentialsId) ?: return@launch

            reduceState { success.copy(surveyUiModel = surveyDetail) }
        }
    }

    private fun listenSocketIncoming() {
        viewModelScope.launch {
            chatSocketUseCase.ackFlow.collect {
                onAckReceivedEffect(
                    ack = it,
                    sendMessageUseCase = sendMessageUseCase
                )
            }
        }

        viewModelScope.launch {
            chatSocketUseCase.messageFlow.collect {
                sendEffect {
                    handleIncomingMessageEffect(
                        message = it,
                        viewModel = this@ChatBotViewModel,
                        msgUseCase = sendMessageUseCase
                    )
                }
            }
        }

        viewModelScope.launch {
            chatSocketUseCase.eventFlow.collect { socketEvent ->
                val effects = handleSocketEventUseCase
                    .handleEvent(getSuccessState()?.header, socketEvent)
                    .effect

                // Only a non-null effect is forwarded.
                effects?.let { sendEffect { ChatEffects.handleEventsEffect(it) } }
            }
        }
    }

    fun startChat(initialData: ChatInitialData) {
        viewModelScope.launch {
            // Only the first non-null initial data is kept. Later calls still overwrite token and
            // credentials from the new argument, but the request reuses the stored data. That data
            // carries the session and ticket ids copied in after a successful init, so a repeat
            // call resumes that session.
            this@ChatBotViewModel.initialData = this@ChatBotViewModel.initialData ?: initialData
            this@ChatBotViewModel.chatCredentials = initialData.chatCredentials
            this@ChatBotViewModel.token = initialData.token
            this@ChatBotViewModel.credentialsId = initialData.chatCredentials?.credentialsId

            val requestData = this@ChatBotViewModel.initialData ?: initialData

            // Messages already on screen are handed to init so a restart can reuse them instead of
            // starting from an empty list.
            val inMemoryMessages = getSuccessState()?.messages

            val result = chatInitUseCase.initialize(requestData, inMemoryMessages)
            // A null result, an empty first page and a blank session id are all treated as the
            // same failure and show Error.
            if (result == null) {
                reduceState { ChatState.Error }
                return@launch
            }

            if (result.initialMessages.isEmpty()) {
                reduceState { ChatState.Error }
                return@launch
            }

            if (result.initialSessionId.isNullOrBlank()) {
                reduceState { ChatState.Error }
                return@launch
            }

            // These ids are stored before the Success state is set, so sends triggered from that
            // state already find a session id.
            this@ChatBotViewModel.sessionId = result.initialSessionId
            this@ChatBotViewModel.ticketId = result.initialTicketId
            this@ChatBotViewModel.initialData = this@ChatBotViewModel.initialData?.copy(
                sessionId = result.initialSessionId, ticketId = result.initialTicketId
            )
            reduceState { ChatState.Success(messages = result.initialMessages) }

            // Initial events are handled only after Success is set; while the state is Loading the
            // header passed would be null.
            result.initialEvents?.let { initialEvents ->
                val effects = handleSocketEventUseCase
                    .handleEvent(getSuccessState()?.header, initialEvents)
                    .effect

                effects?.let { sendEffect { ChatEffects.handleEventsEffect(it) } }
            }

            // Connection changes are only observed after a successful init, never from Loading or
            // Error.
            observeSocketConnectionStatus()

            // Session info is pushed after the fields were set above, so events carry the new ids.
            sendChatEventUseCase.updateSessionInfo(sessionId, ticketId, credentialsId)

            // CHAT_STARTED is sent only for a new chat, not when an existing session is resumed.
            if (result.isInitialNewChat) {
                sendChatEventUseCase.sendEvent(
                    SendChatEventUseCase.EventData(
                        type = EventType.CHAT_STARTED
                    )
                )
            }
        }
    }

    /**
     * The same listener is forwarded to the event use case; passing null clears it in both places.
     */
    fun setEventListener(listener: ChatBotEventListener?) {
        this.eventListener = listener

        sendChatEventUseCase.setEventListener(eventListener = eventListener)
    }

    private fun onEndChatSession() {
        viewModelScope.launch {
            sendChatEventUseCase.sendEvent(
                SendChatEventUseCase.EventData(
                    type = EventType.CHAT_LIVE_SUPPORT_END
                )
            )
            chatSocketUseCase.endChatSession()
            sendEffect { ChatEffects.onEndChatSessionEffect(this@ChatBotViewModel) }
        }
    }

    private fun onMinimizeChat() {
        sendEffect { ChatEffects.onMinimizeChatEffect }

    }

    internal fun onRetryConnection() {
        viewModelScope.launch {
            // Leaving Success here makes getSuccessState() return null until the retry ends. Every
            // action guarded by it is dropped while the retry is in flight.
            reduceState { ChatState.Loading } // show main loader

            val result = retryConnectionUseCase.retryConnection(
                token = token, sessionId = sessionId, ticketId = ticketId, chatCredentials
            )

            if (result.isConnectionFailed) {
                reduceState { ChatState.Error }
                return@launch
            }

            result.initResult?.let { initResult ->
                this@ChatBotViewModel.sessionId = initResult.initialSessionId
                this@ChatBotViewModel.ticketId = initResult.initialTicketId

                reduceState { ChatState.Success(messages = initResult.initialMessages) }

                initResult.initialEvents?.let { postMessageEvents ->
                    val successState = getSuccessState()
                    val postEffects =
                        handleSocketEventUseCase.handleEvent(successState?.header, postMessageEvents)
                            .effect
                    postEffects?.let {
                        sendEffect { ChatEffects.onRetryEffectsEffect(it) }
                    }
                }
            } ?: {
                onRetryConnectionFallbackEffect(result)
            }

            // Session info is pushed on every retry that is not a connection failure.
            sendChatEventUseCase.updateSessionInfo(sessionId, ticketId, credentialsId)
        }
    }

    fun handleSingleSelection(
        message: ChatMessageComponentUiModel,
        selectedOption: SingleSelectOptionUiModel
    ) {
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            val response = sendMessageUseCase.sendSingleSelectionMessage(
                selectedMessage = message, selectedOption = selectedOption
            )
            response?.let {
                addNewMessageOrUpdateExisting(it)
            }

        }
    }

    /**
     * Needs Success state plus a token and session id, which exist only after startChat. A null
     * text is sent as an empty string.
     */
    fun onSendAttachmentMessage(
        text: String?,
        attachments: List<ChatMediaUiModel>,
        metadata: ChatMetadataModel? = null
    ) {
        val success = getSuccessState() ?: return
        val token = token ?: return
        val sessionId = sessionId ?: return

        viewModelScope.launch {
            sendMessageUseCase.sendAttachmentMessage(token, sessionId, text.orEmpty(), attachments, metadata)
                .collect { response ->
                    onAttachmentMessageEffect(
                        viewModel = this@ChatBotViewModel, response = response
                    )
                }
        }
    }

    /**
     * Guards again because this is public and may be called without going through handleUiActions.
     */
    fun onSendTextMessage(text: String?) {
        val success = getSuccessState() ?: return
        if(text.isNullOrBlank()) return

        viewModelScope.launch {
            val response = sendMessageUseCase.sendTextMessage(text = text) ?: return@launch
            addNewMessageOrUpdateExisting(response)
        }
    }

    fun handleQuickReply(
        messageComponent: ChatMessageComponentUiModel,
        selectedButton: ChatActionButtonUiModel
    ) {
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            handleQuickReplyEffect(
                success = success,
                button = selectedButton,
                viewModel = this@ChatBotViewModel,
                messageComponent = messageComponent
            )
        }
    }

    fun closeChatBottomSheet() {
        viewModelScope.launch {
            chatSocketUseCase.connect()
            sendEffect { ChatEffects.closeChatBottomSheetEffect(this@ChatBotViewModel) }
        }
    }

    fun disconnect() {
        val success: ChatState.Success? = getSuccessState()
        viewModelScope.launch {
            chatSocketUseCase.connect()
            success?.let { reduceState { success.copy(isConnected = false) } }
        }
    }

    fun handleSendSurvey(
        shouldSend: Boolean,
        rate: Int,
        selectedOptions: List<String>,
        comment: String?
    ) {
        // A loaded survey is required even when nothing is sent. Without a survey id, neither
        // listener callback fires.
        viewModelScope.launch {
            val success = getSuccessState() ?: return@launch
            val token = token ?: return@launch
            val sessionId = sessionId ?: return@launch
            val surveyId = success.surveyUiModel?.surveyIdentifier ?: return@launch

            // With shouldSend false nothing goes to the backend; only the feedback callback fires.
            if (!shouldSend) {
                eventListener?.onFeedbackSubmitted(
                    sessionId = sessionId,
                    ratings = rate,
                    comment = comment,
                    survey = selectedOptions,
                    credentialsId = credentialsId
                )
                return@launch
            }

            val params = SendChatSurveyAnsersUseCase.Params(
                token = token,
                surveyId = surveyId,
                sessionId = sessionId,
                rate = rate,
                selectedOptions = selectedOptions,
                comment = comment
            )

            // The rating callback fires after the answers call has returned.
            sendChatSurveyAnsersUseCase.sendSurveyAnswers(params)

            eventListener?.onRatingSubmitted(
                sessionId = sessionId,
                ratings = rate,
                comment = comment,
                survey = selectedOptions,
                credentialsId = credentialsId
            )
        }
    }

    /**
     * A single PDF is sent at once wherever it came from. Otherwise a picker result is shown for
     * preview and a sheet result is sent directly. Example: one PDF leads to an immediate send;
     * two images from the gallery lead to a preview list. An empty list is not a PDF, so it
     * follows isFromSheet.
     */
    fun handleSelectAttachments(
        context: Context,
        attachmentList: List<Uri>,
        isFromSheet: Boolean,
        chatMetadata: ChatMetadataModel?
    ) {
        // The state is only a guard; selection is ignored unless the chat is in Success.
        val state = getSuccessState() ?: return
        viewModelScope.launch {
            sendEffect { ChatEffects.handleSelectAttachmentsStartEffect }

            val files = buildChatMediaList(
                attachmentList,
                context
            )

            val singleOrEmpty = files.size <= 1
            val singlePdf = singleOrEmpty && files.firstOrNull()?.typeValue == MediaType.PDF
            when {
                singlePdf -> {
                    onSendAttachmentMessage(text = null, attachments = files, metadata = chatMetadata)
                }
                isFromSheet.not() -> {
                    sendEffect { ChatEffects.handleSelectAttachmentsListEffect(files) }
                }
                else -> {
                    onSendAttachmentMessage(text = null, attachments = files, metadata = chatMetadata)
                }
            }
        }
    }

    /**
     * Returns null in Loading and Error, which is how most actions here become no-ops outside
     * Success.
     */
    fun getSuccessState(): ChatState.Success? {
        return (uiState.value as? ChatState.Success)
    }

    /**
     * The Success snapshot is taken before launch and handed to the effect that inserts or
     * replaces the message.
     */
    fun addNewMessageOrUpdateExisting(message: ChatMessageComponentUiModel) {
       val success = getSuccessState() ?: return
        viewModelScope.launch {
            addNewMessageOrUpdateExistingEffect(
                success = success,
                message = message,
                viewModel = this@ChatBotViewModel
            )
        }
    }

    fun handleMessageResend(componentUiModel: ChatMessageComponentUiModel)  {
        val success = getSuccessState() ?: return
        viewModelScope.launch {
            handleMessageResendEffect(
                success = success,
                message = componentUiModel,
                viewModel = this@ChatBotViewModel
            )
        }
    }

    fun handleMessageDeletion(componentUiModel: ChatMessageComponentUiModel)  {
        val success = getSuccessState() ?: return
        viewModelScope.launch {
            handleMessageDeletionEffect(success, componentUiModel)
        }
    }

    /**
     * Inputs for startChat. The session and ticket ids are filled in from the init result after
     * the first successful start.
     */
    data class ChatInitialData(
        val sessionId: String?,
        val ticketId: String?,
        val token: String?,
        val chatCredentials: ChatCredentials?
    )
}
