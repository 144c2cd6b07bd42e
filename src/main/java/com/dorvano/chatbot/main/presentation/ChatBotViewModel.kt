/*
 * Runs the chat screen's state holder: it starts in Loading, maps each ChatUiAction to a use-case
 * call, a state reducer or a one-off effect, and keeps the session's token, session id, ticket id
 * and credentials in mutable fields. At construction it launches long-running collections of the
 * socket ack, message and event flows, the send use case's component and id flows, and its own
 * uiState, each handing values to a collector object built with this ViewModel. startChat (or a
 * retry) must fill token and sessionId before sending works. Most handlers do nothing unless the
 * current state is ChatState.Success.
 */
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
    internal val sendChatEventUseCase: SendChatEventUseCase
) : ChatBaseViewModel<ChatUiAction, ChatState, ChatEffects>() {

    /**
     * Held so handleSendSurvey can report feedback and ratings, and also passed on to
     * sendChatEventUseCase by setEventListener.
     */
    private var eventListener: ChatBotEventListener? = null
    /**
     * Keeps the first non-null value passed to startChat; later calls do not replace it and only
     * copy in the session and ticket ids returned by initialization.
     */
    private var initialData: ChatInitialData? = null
    /**
     * Set by startChat from the initial data; internal so other classes in the module can read it,
     * and required by attachment sending, survey loading and survey answers.
     */
    internal var token: String? = null
    /**
     * Filled from a successful init result in startChat or onRetryConnection, never from the
     * caller's initial data directly.
     */
    internal var sessionId: String? = null
    private var ticketId: String? = null
    /**
     * Taken from chatCredentials.domainType; passed to survey loading, updateSessionInfo and the
     * listener callbacks as domainId.
     */
    private var credentialsId: Int? = null
    private var chatCredentials: ChatCredentials? = null

    /**
     * These collections start once per ViewModel and run until viewModelScope is cancelled, so
     * they are active before startChat is ever called.
     */
    init {
        listenSocketIncoming()
        monitorUserMessageTimeouts()
        listenComponentToUpdate()
    }

    /**
     * Stays Loading until startChat or a retry reduces it to Success or Error.
     */
    override fun setInitialState(): ChatState {
        return ChatState.Loading
    }

    override fun handleUiActions(event: ChatUiAction) {
        when (event) {
            ChatUiAction.onTapEndChatSession -> onEndChatSession()
            ChatUiAction.onTapMinimize -> onMinimizeChat()
            ChatUiAction.onTapRetryConnect -> onRetryConnection()
            is ChatUiAction.onTapSend -> {
                val media = event.mediaList
                if (!media.isNullOrEmpty()) {
                    onSendAttachmentMessage(event.messageText, media)
                } else {
                    val text = event.messageText
                    if (!text.isNullOrBlank()) {
                        onSendTextMessage(event.messageText)
                    }
                }
            }

            ChatUiAction.onTapAddAttachment -> sendEffect(AttachmentTypeSheetEffect)
            ChatUiAction.onTapClose -> closeChatBottomSheet()
            is ChatUiAction.onTapQuickReply -> {
                handleQuickReply(
                    messageComponent = event.message,
                    selectedButton = event.selectedMessage
                )
            }

            is ChatUiAction.onTapSingleSelection -> {
                handleSingleSelection(
                    message = event.message,
                    selectedOption = event.selectedOptionUiModel
                )
            }

            is ChatUiAction.onTapMultiSelection -> {
                handleMultiSelection(
                    message = event.message,
                    selections = event.selections
                )
            }

            is ChatUiAction.onTapSendSurvey -> {
                handleSendSurvey(
                    shouldSend = event.shouldSend,
                    rate = event.rate,
                    selectedOptions = event.selectedOptions,
                    comment = event.comment
                )
            }

            is ChatUiAction.onTapCamera -> {
                // The caller reports the permission result; this only chooses between opening the
                // camera and asking for permission.
                if (event.isPermissionGranted) {
                    sendEffect(CameraScreenEffect)
                } else {
                    sendEffect(PermissionSheetEffect)
                }
            }

            ChatUiAction.onTapShowSurvey -> sendEffect(SurveySheetEffect)
            ChatUiAction.onHideBottomSheet -> sendEffect(HideBottomSheetEffectProvider)
            ChatUiAction.onTapXButton -> {
                // The analytics event is sent before the survey sheet effect is emitted.
                sendChatEventUseCase.sendEvent(
                    SendChatEventUseCase.EventData(
                        type = EventType.CHAT_LIVE_SUPPORT_END_X_CLICKED
                    )
                )
                sendEffect(SurveySheetEffectAgain)
            }

            is ChatUiAction.onTapDelete -> {
                handleMessageDeletion(event.component)
            }

            is ChatUiAction.onTapReSend -> {
                handleMessageResend(event.component)
            }

            is ChatUiAction.onTapSeeMoreMultiSelection -> {
                sendEffect(MultiSelectionEffect(event))
            }

            is ChatUiAction.onTapSeeMoreSingleSelection -> {
                sendEffect(SingleSelectionEffect(event))
            }

            is ChatUiAction.onSelectAttachments -> {
                handleSelectAttachments(
                    context = event.context,
                    attachmentList = event.files,
                    isFromSheet = event.sendImmediately,
                    chatMetadata = event.metadataModel
                )
            }

            is ChatUiAction.onRemoveAttachments -> {
                handleRemoveAttachments(event.removedMedia)
            }

            is ChatUiAction.onTapSelectFromFiles -> {
                sendEffect(FilePickerEffect(event))
            }

            is ChatUiAction.onTapSelectFromGallery -> {
                sendEffect(MediaPickerEffect(event))
            }

            ChatUiAction.onTapEndChatSessionAndRate -> endChatAndRate()
            is ChatUiAction.onTapAttachmentMedia -> sendEffect(GoMediaScreenEffect(event))
        }
    }

    private fun listenComponentToUpdate() {
        viewModelScope.launch {
            // Each flow gets its own coroutine because collect suspends for as long as its flow
            // runs, so one collection would otherwise block the next.
            sendMessageUseCase.messageComponents.collect(ComponentUpdateCollector(this@ChatBotViewModel))
        }

        viewModelScope.launch {
            sendMessageUseCase.messageIds.collect(QuickReplyEnableCollector(this@ChatBotViewModel))
        }
    }

    private fun monitorUserMessageTimeouts() {
        viewModelScope.launch {
            // collectLatest cancels the monitor's work for the previous state as soon as a new
            // state is emitted.
            uiState.collectLatest(UserMessageTimeoutMonitor(this@ChatBotViewModel))
        }
    }

    /**
     * Called from startChat only after initialization succeeded; each call launches another
     * collection of the connection state.
     */
    private fun observeSocketConnectionStatus() {
        viewModelScope.launch {
            getConnectionStateUseCase.observeConnectionState()
                .collect(SocketConnectionStatusCollector(this@ChatBotViewModel))
        }
    }

    private fun handleMultiSelection(
        message: ChatMessageComponentUiModel,
        selections: List<MultiSelectOptionUiModel>
    ) {
        // Selections are ignored unless the screen is already in Success.
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            val response = sendMessageUseCase.sendMultiSelectionMessage(
                messageComponent = message,
                selections = selections,
            )
            // A null response from the use case leaves the message list unchanged.
            response?.let {
                addNewMessageOrUpdateExisting(it)
            }
        }
    }


    private fun handleRemoveAttachments(media: ChatMediaUiModel) {
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            sendEffect(RemoveAttachmentEffectProvider(media))
        }
    }

    private fun endChatAndRate() {
        // The order is: send the end event, end the socket session, then load the survey; the
        // first two happen even if the survey cannot be loaded.
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            sendChatEventUseCase.sendEvent(
                SendChatEventUseCase.EventData(
                    type = EventType.CHAT_LIVE_SUPPORT_END
                )
            )

            chatSocketUseCase.endChatSession()

            // Local copies allow smart casts on the mutable fields and fix the values used for
            // this request.
            val token = token
            val sessionId = sessionId
            val credentialsId = credentialsId

            // If any of the three is missing, or the survey load returns null, the state is left
            // unchanged after the session was ended.
            if (token == null || sessionId == null || credentialsId == null) return@launch

            val surveyDetail =
                getChatSurveyUseCase.loadChatSurvey(token, sessionId, credentialsId) ?: return@launch

            reduceState(EndChatRateReducer(success, surveyDetail))
        }
    }

    private fun listenSocketIncoming() {
        viewModelScope.launch {
            // Ack, message and event flows are collected separately, each by its own collector.
            chatSocketUseCase.ackFlow.collect(AckCollector(this@ChatBotViewModel))
        }

        viewModelScope.launch {
            chatSocketUseCase.messageFlow.collect(ChatBotIncomingMessageCollector(this@ChatBotViewModel))
        }

        viewModelScope.launch {
            chatSocketUseCase.eventFlow.collect(ChatBotIncomingEventCollector(this@ChatBotViewModel))
        }
    }

    fun startChat(initialData: ChatInitialData) {
        viewModelScope.launch {
            // Keeps the first data ever passed, while credentials, token and credentialsId below
            // are always overwritten from the newest argument.
            this@ChatBotViewModel.initialData = this@ChatBotViewModel.initialData ?: initialData
            this@ChatBotViewModel.chatCredentials = initialData.chatCredentials
            this@ChatBotViewModel.token = initialData.token
            this@ChatBotViewModel.credentialsId = initialData.chatCredentials?.domainType

            // Requests use the stored data, which after a first success already carries the
            // session and ticket ids from the earlier result.
            val requestData = this@ChatBotViewModel.initialData ?: initialData

            // Messages already shown are passed on a repeat start; null when the state is Loading
            // or Error.
            val inMemoryMessages = getSuccessState()?.messages

            val result = chatInitUseCase.initialize(requestData, inMemoryMessages)
            // Three separate outcomes end in Error: no result, no initial messages, or a null or
            // blank session id.
            if (result == null) {
                reduceState { ChatState.Error }
                return@launch
            }

            if (result.chatInitialMessages.isEmpty()) {
                reduceState { ChatState.Error }
                return@launch
            }

            if (result.chatSessionId.isNullOrBlank()) {
                reduceState { ChatState.Error }
                return@launch
            }

            this@ChatBotViewModel.sessionId = result.chatSessionId
            this@ChatBotViewModel.ticketId = result.chatTicketId
            // Stores the returned ids in the kept data so a later startChat call sends them with
            // its request.
            this@ChatBotViewModel.initialData = this@ChatBotViewModel.initialData?.copy(
                sessionId = result.chatSessionId, ticketId = result.chatTicketId
            )
            reduceState(StartChatInitSuccessReducer(result))

            // Initial events are handled after the success reducer so the header of the new
            // Success state is used; only their effects are emitted here.
            result.chatInitialEvents?.let { initialEvents ->
                val effects = handleSocketEventUseCase
                    .handleEvent(getSuccessState()?.headerUiModel, initialEvents)
                    .uiEffect

                effects?.let { sendEffect(StartChatEffectProvider(it)) }
            }

            // Connection status is observed only after a chat has started successfully.
            observeSocketConnectionStatus()

            // Passes the fields just assigned, so analytics events sent afterwards carry the new
            // session.
            sendChatEventUseCase.updateSessionInfo(sessionId, ticketId, credentialsId)

            // CHAT_STARTED is sent only when the use case reports a new chat, not when an existing
            // one is resumed.
            if (result.isNewChat) {
                sendChatEventUseCase.sendEvent(
                    SendChatEventUseCase.EventData(
                        type = EventType.CHAT_STARTED
                    )
                )
            }
        }
    }

    /**
     * A null listener clears it here and in sendChatEventUseCase.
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
            sendEffect(EndChatSessionEffect(this@ChatBotViewModel))
        }
    }

    private fun onMinimizeChat() {
        sendEffect(MinimizeChatEffect)

    }

    /**
     * Shows the loader, retries with the current fields, and on failure shows the error state and
     * stops before updating session info.
     */
    internal fun onRetryConnection() {
        viewModelScope.launch {
            reduceState(RetryConnectionLoadingReducer) // show main loader

            val result = retryConnectionUseCase.retryConnection(
                token = token, sessionId = sessionId, ticketId = ticketId, chatCredentials
            )

            if (result.connectionFailed) {
                reduceState(RetryConnectionErrorReducer)
                return@launch
            }

            // A returned init result replaces the session and ticket ids; credentialsId is kept as
            // it was.
            result.chatInitResult?.let { initResult ->
                this@ChatBotViewModel.sessionId = initResult.chatSessionId
                this@ChatBotViewModel.ticketId = initResult.chatTicketId

                reduceState(RetryConnectionInitSuccessReducer(initResult))

                // Effects from the init result's events are emitted only when the handler returns
                // some.
                initResult.chatInitialEvents?.let { postMessageEvents ->
                    val successState = getSuccessState()
                    val postEffects =
                        handleSocketEventUseCase.handleEvent(successState?.headerUiModel, postMessageEvents)
                            .uiEffect
                    postEffects?.let {
                        sendEffect(RetryConnectionEffectProvider(it))
                    }
                }
            }
            // Checked separately so the success action runs only when the retry connected without
            // a new init result.
            if (result.chatInitResult == null) {
                RetryConnectionSuccessAction(this@ChatBotViewModel, result)()
            }

            // Reached on both success paths, with the possibly updated ids.
            sendChatEventUseCase.updateSessionInfo(sessionId, ticketId, credentialsId)
        }
    }

    /**
     * Public entry that ignores the tap unless the state is Success; the use case's null response
     * adds nothing.
     */
    fun handleSingleSelection(
        message: ChatMessageComponentUiModel,
        selectedOption: SingleSelectOptionUiModel
    ) {
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            val response = sendMessageUseCase.sendSingleSelectionMessage(
                messageComponent = message, selectOptionUiModel = selectedOption
            )
            response?.let {
                addNewMessageOrUpdateExisting(it)
            }

        }
    }

    /**
     * Returns silently without Success, a token or a session id; a null text is sent as an empty
     * string, and every value of the returned flow goes to the attachment collector.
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
                .collect(AttachmentMessageCollector(this@ChatBotViewModel))
        }
    }

    /**
     * Blank text is rejected here as well as in handleUiActions, since this function is also
     * public.
     */
    fun onSendTextMessage(text: String?) {
        val success = getSuccessState() ?: return
        if(text.isNullOrBlank()) return

        viewModelScope.launch {
            val response = sendMessageUseCase.sendTextMessage(messageText = text) ?: return@launch
            addNewMessageOrUpdateExisting(response)
        }
    }

    /**
     * The action gets the Success snapshot taken before launching, even if the state changes
     * before it runs.
     */
    fun handleQuickReply(
        messageComponent: ChatMessageComponentUiModel,
        selectedButton: ChatActionButtonUiModel
    ) {
        val success = getSuccessState() ?: return

        viewModelScope.launch {
            HandleQuickReplyAction(
                success = success,
                button = selectedButton,
                viewModel = this@ChatBotViewModel,
                message = messageComponent
            )()
        }
    }

    /**
     * Connects the socket, then emits the close effect built with this ViewModel.
     */
    fun closeChatBottomSheet() {
        viewModelScope.launch {
            chatSocketUseCase.connect()
            sendEffect(CloseChatEffect(this@ChatBotViewModel))
        }
    }

    fun disconnect() {
        // The Success snapshot is taken before launching; the reducer runs only if the state was
        // Success at call time.
        val success: ChatState.Success? = getSuccessState()
        viewModelScope.launch {
            chatSocketUseCase.connect()
            success?.let { reduceState(DisconnectReducer(success)) }
        }
    }

    /**
     * All guards run inside the coroutine, so a missing token, session id or survey id drops the
     * submission without feedback.
     */
    fun handleSendSurvey(
        shouldSend: Boolean,
        rate: Int,
        selectedOptions: List<String>,
        comment: String?
    ) {
        viewModelScope.launch {
            val success = getSuccessState() ?: return@launch
            val token = token ?: return@launch
            val sessionId = sessionId ?: return@launch
            val surveyId = success.surveyUiModel?.surveyId ?: return@launch

            // When not sending, only the listener hears about the feedback and no answers are
            // sent.
            if (!shouldSend) {
                eventListener?.onFeedbackSubmitted(
                    sessionId = sessionId,
                    ratingCount = rate,
                    comment = comment,
                    selectedOptions = selectedOptions,
                    domainId = credentialsId
                )
                return@launch
            }

            // A null comment becomes an empty string for the request, while the listener below
            // still gets the original null.
            val params = SendChatSurveyAnsersUseCase.Params(
                token = token,
                surveyId = surveyId,
                sessionId = sessionId,
                rating = rate,
                reasons = selectedOptions,
                comment = comment.orEmpty()
            )

            sendChatSurveyAnsersUseCase.sendSurveyAnswers(params)

            // Called after sendSurveyAnswers returns, with the same values that were sent.
            eventListener?.onRatingSubmitted(
                sessionId = sessionId,
                ratingCount = rate,
                comment = comment,
                selectedOptions = selectedOptions,
                domainId = credentialsId
            )
        }
    }

    fun handleSelectAttachments(
        context: Context,
        attachmentList: List<Uri>,
        isFromSheet: Boolean,
        chatMetadata: ChatMetadataModel?
    ) {
        // Ignored unless in Success; the sheet is hidden before the files are built.
        val state = getSuccessState() ?: return
        viewModelScope.launch {
            sendEffect(HideSheetEffect)

            val files = buildChatMediaList(
                attachmentList,
                context
            )

            // With one PDF the file is always sent at once; otherwise files picked outside the
            // sheet go to the input preview and files from the sheet are sent at once. An empty
            // list is never a single PDF, so it follows isFromSheet.
            val singleOrEmpty = files.size <= 1
            val singlePdf = singleOrEmpty && files.firstOrNull()?.typeValue == MediaType.PDF
            when {
                singlePdf -> {
                    onSendAttachmentMessage(text = null, attachments = files, metadata = chatMetadata)
                }
                isFromSheet.not() -> {
                    sendEffect(ShowAttachmentInputEffectProvider(files))
                }
                else -> {
                    onSendAttachmentMessage(text = null, attachments = files, metadata = chatMetadata)
                }
            }
        }
    }

    /**
     * Reads only the current value of uiState; null for Loading, Error or any other state.
     */
    fun getSuccessState(): ChatState.Success? {
        return (uiState.value as? ChatState.Success)
    }

    /**
     * Returns early unless in Success, and hands the current snapshot to the action.
     */
    fun addNewMessageOrUpdateExisting(message: ChatMessageComponentUiModel) {
       val success = getSuccessState() ?: return
        viewModelScope.launch {
            AddNewMessageOrUpdateExisting(
                success = success,
                message = message,
                viewModel = this@ChatBotViewModel
            )()
        }
    }

    /**
     * The resend action also gets this ViewModel, unlike the deletion action below, which gets
     * only the snapshot and the message.
     */
    fun handleMessageResend(componentUiModel: ChatMessageComponentUiModel)  {
        val success = getSuccessState() ?: return
        viewModelScope.launch {
            HandleMessageResendAction(
                success = success,
                message = componentUiModel,
                viewModel = this@ChatBotViewModel
            )()
        }
    }

    fun handleMessageDeletion(componentUiModel: ChatMessageComponentUiModel)  {
        val success = getSuccessState() ?: return
        viewModelScope.launch {
            HandleMessageDeletionAction(success, componentUiModel)()
        }
    }

    /**
     * Caller-supplied start data; startChat updates its session and ticket ids through copy.
     */
    data class ChatInitialData(
        val sessionId: String?,
        val ticketId: String?,
        val token: String?,
        val chatCredentials: ChatCredentials?
    )
}
