/*
 * Runs the chat screen for one taxi trip. All screen data lives in a single `MutableStateFlow` of
 * `UiState`, and the public flows are mapped from it with `distinctUntilChanged`, so they emit
 * only when their own slice changes. One-shot effects such as prompts, loading, scrolling and
 * finishing go through an unbounded channel. `startConversation` sets the trip id, loads the
 * details and the first history page. After that, messages arrive in three ways: older history is
 * prepended, and socket-delivered and successfully sent messages are appended. A message update
 * sets a scroll flag, which the screen consumes by calling `onMessageUpdateCompleted` after
 * rendering.
 */
package com.dorvano.getirtaxi.feature.chat

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.BiTaksiEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BiTaksiParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.BitaksiScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.network.GetNetworkConnectionUseCase
import com.dorvano.commonlibrary.network.NetworkConnectionEvent
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.chat.ConversationMessage
import com.dorvano.getirtaxi.data.model.request.chat.Location
import com.dorvano.getirtaxi.domain.model.chat.conversation.ConversationDetails
import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage
import com.dorvano.getirtaxi.domain.repository.TokenRepository
import com.dorvano.getirtaxi.domain.usecase.chat.ClearUnreadMessageInfoUseCase
import com.dorvano.getirtaxi.domain.usecase.chat.GetConversationDetailsUseCase
import com.dorvano.getirtaxi.domain.usecase.chat.GetConversationHistoryUseCase
import com.dorvano.getirtaxi.domain.usecase.chat.SendConversationMessageUseCase
import com.dorvano.getirtaxi.feature.socket.TaxiSocketManager
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.util.toPromptModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the constructor dependencies. `analyticsHelper` and `clientRepository` come from
 * `TaxiBaseViewModel`.
 */
@HiltViewModel
class TaxiChatViewModel @Inject constructor(
    private val getConversationDetailsUseCase: GetConversationDetailsUseCase,
    private val sendConversationMessageUseCase: SendConversationMessageUseCase,
    private val getConversationHistoryUseCase: GetConversationHistoryUseCase,
    private val clearUnreadMessageInfoUseCase: ClearUnreadMessageInfoUseCase,
    private val getNetworkConnectionUseCase: GetNetworkConnectionUseCase,
    private val tokenRepository: TokenRepository,
    private val configRepository: ConfigurationRepository,
    private val taxiSocketManager: TaxiSocketManager
) : TaxiBaseViewModel() {

    /**
     * One-shot effects for the screen. They are kept out of `UiState` so that a re-collection does
     * not replay them.
     */
    interface Event {
        data class Loading(val isLoading: Boolean) : Event
        data class Prompt(val promptModel: PromptModel?) : Event
        object ConversationEndWithCancellation : Event
        object MessageSent : Event
        object FinishWithResult : Event
        object ScrollToBottomOfMessages: Event
        object NetworkConnectionLost : Event
    }

    /**
     * `tripId` stays empty until `setTripId` or `getConversationDetails` runs.
     * `canLoadMoreHistory` turns false after a history page comes back empty.
     * `shouldScrollAfterMessageUpdate` is a pending flag that `onMessageUpdateCompleted` clears.
     */
    data class UiState(
        val activeMessages: List<TaxiChatMessage.ActiveMessage> = listOf(),
        val tripId: String = "",
        val conversationDetails: ConversationDetails? = null,
        val showOriginalMessages: Boolean,
        val shouldScrollAfterMessageUpdate: Boolean = false,
        val canLoadMoreHistory: Boolean = true
    )

    /**
     * Original texts are shown by default unless the app language is exactly "en".
     */
    private val uiState = MutableStateFlow(UiState(showOriginalMessages = !isEnglishLanguage()))

    /**
     * With unlimited capacity, `send` never suspends, and events sent before the screen starts
     * collecting are buffered rather than lost.
     */
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)

    /**
     * `receiveAsFlow` hands each event to only one collector, so two collectors would split the
     * events between them.
     */
    internal val events = eventChannel.receiveAsFlow()

    // Templates are hidden once the conversation reaches the configured message count
    val recommendedMessages = uiState.map { newState ->
        val minMessageCountForVisibility = newState.conversationDetails?.optionsConfig?.hideTemplates ?: Int.MAX_VALUE
        /**
         * Example: with `hideTemplates` = 3, two messages still show templates and the third hides
         * them. Missing config falls back to `Int.MAX_VALUE`, which means never hide.
         */
        val shouldShowTemplates = newState.activeMessages.size < minMessageCountForVisibility

        /**
         * The flow emits null when templates are hidden and an empty list when shown with no
         * recommendations, so the two cases stay distinguishable.
         */
        if (shouldShowTemplates) {
            newState.conversationDetails?.recommendedChatMessages ?: listOf()
        } else {
            null
        }
    }.distinctUntilChanged()

    /**
     * Each message is re-projected through `copyWithPreferredText` with the current flag, so
     * toggling the flag re-emits the whole list.
     */
    val activeMessages = uiState.map { newState ->
        newState.activeMessages.map { message ->
            message.copyWithPreferredText(newState.showOriginalMessages)
        }
    }.distinctUntilChanged()

    val conversationDetails = uiState.map { it.conversationDetails }.distinctUntilChanged()

    /**
     * The start-chat hint is offered only while the conversation has no messages at all.
     */
    val startChatText = uiState.map { newState ->
        if (newState.activeMessages.isEmpty()) {
            newState.conversationDetails?.texts?.startChat
        } else {
            null
        }
    }.distinctUntilChanged()

    val showOriginalMessages = uiState.map { it.showOriginalMessages }.distinctUntilChanged()


    init {
        // Waits for the first lost-connection event and notifies the screen
        viewModelScope.launch {
            val event =
                getNetworkConnectionUseCase.execute()
                    .firstOrNull { networkConnectionEvent -> networkConnectionEvent is NetworkConnectionEvent.Lost }
            // `firstOrNull` returns null if the connection flow completes without a `Lost` event.
            // Only the first loss is reported, because collection stops there.
            if (event != null) {
                eventChannel.send(Event.NetworkConnectionLost)
            }
        }

        // Socket events are collected from creation on, before `connectSocket` joins the trip.
        collectSocketEvents()
    }

    private fun setTripId(tripId: String) {
        uiState.update {
            it.copy(tripId = tripId)
        }
    }

    /**
     * Pages backwards, using the oldest loaded message's id as the cursor, or null for the first
     * page. Example: with messages [5, 6] and a page [3, 4] returned, the list becomes [3, 4, 5,
     * 6]. An empty page sets `canLoadMoreHistory` to false, and later calls return at the guard.
     */
    fun getHistory(tripId: String = uiState.value.tripId, shouldScrollToBottom: Boolean = false) {
        if (!uiState.value.canLoadMoreHistory) {
            return
        }

        // The cursor is read before launching, so it reflects the list at call time, not when the
        // request finishes.
        val firstMessage = uiState.value.activeMessages.firstOrNull()

        viewModelScope.launch {
            val result = getConversationHistoryUseCase.execute(
                GetConversationHistoryUseCase.Param(
                    tripId = tripId,
                    lastFetchedMessageId = firstMessage?.id
                )
            )

            when (result) {
                is Resource.Success -> {
                    val loadedMessages = result.data
                    uiState.update {
                        it.copy(
                            activeMessages = loadedMessages + it.activeMessages,
                            shouldScrollAfterMessageUpdate = shouldScrollToBottom,
                            canLoadMoreHistory = loadedMessages.isNotEmpty()
                        )
                    }
                }

                is Resource.Failure -> {
                    sendPromptEvent(result.error.toPromptModel())
                }

                // Intermediate loading results are ignored here. `getConversationDetails` drives
                // the loading indicator instead.
                Resource.Loading -> Unit
            }
        }
    }

    /**
     * Maps socket events onto screen events. A cancelled trip ends the conversation with its own
     * event. The listed trip-state changes finish the screen without disconnecting. An ended trip
     * or `ShouldEnd` disconnects first and then finishes. Anything else is ignored.
     */
    private fun collectSocketEvents() = viewModelScope.launch {
        taxiSocketManager.events.collect { socketEvent ->
            when (socketEvent) {
                is TaxiSocketManager.Event.MessageReceived -> {
                    // Messages without a `conversationMessage` are skipped.
                    socketEvent.socketMessageReceivedEvent.conversationMessage?.let(::addIncomingMessage)
                }

                is TaxiSocketManager.Event.TripCancelled -> {
                    taxiSocketManager.disconnect()
                    eventChannel.send(Event.ConversationEndWithCancellation)
                }

                is TaxiSocketManager.Event.TripCallCancelled,
                is TaxiSocketManager.Event.TripAccepted,
                TaxiSocketManager.Event.TripVerified,
                TaxiSocketManager.Event.TripDidNotOccur,
                is TaxiSocketManager.Event.TripConverted,
                is TaxiSocketManager.Event.TripAmountEntered-> {
                    eventChannel.send(Event.FinishWithResult)
                }

                is TaxiSocketManager.Event.TripEnded,
                is TaxiSocketManager.Event.ShouldEnd -> {
                    taxiSocketManager.disconnect()
                    eventChannel.send(Event.FinishWithResult)
                }

                else -> Unit
            }
        }
    }

    /**
     * Reads `tripId` from state, so it must follow `startConversation` or `setTripId`, or it joins
     * with an empty id.
     */
    fun connectSocket() {
        taxiSocketManager.joinTrip(tripId = uiState.value.tripId)
    }

    fun getDriverContact(): String? {
        return uiState.value.conversationDetails?.driver?.contact
    }

    /**
     * Brackets the request with `Loading(true)` and `Loading(false)`. The closing event is sent
     * after both success and failure. The trip id is stored only on success.
     */
    fun getConversationDetails(tripId: String) {
        viewModelScope.launch {
            eventChannel.send(Event.Loading(true))
            val resource = getConversationDetailsUseCase.fetchConversationDetails(tripId)
            if (resource is Resource.Success) {
                uiState.update {
                    it.copy(
                        tripId = tripId,
                        conversationDetails = resource.data
                    )
                }
            } else if (resource is Resource.Failure) {
                sendPromptEvent(resource.error.toPromptModel())
            }
            eventChannel.send(Event.Loading(false))
        }
    }

    fun getCurrentTimeText(): String {
        // Gives 24-hour device time in the default locale, e.g. "14:05". It stamps incoming
        // messages with their arrival time.
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Calendar.getInstance().time)
    }

    fun getEventsFlow(): Flow<Event> {
        return events
    }

    /**
     * `setTripId` runs synchronously, so a `connectSocket` call right afterwards sees the id.
     * Details and history then load in two independent coroutines that may finish in either order.
     * Passing true makes the first history page scroll to the bottom.
     */
    fun startConversation(tripId: String) {
        setTripId(tripId)
        clearUnreadMessageInfoUseCase.execute()
        getConversationDetails(tripId)
        getHistory(tripId, true)
    }

    /**
     * Analytics are logged only when switching to original texts, not when switching back.
     */
    fun toggleShowOriginalMessages() {
        uiState.update {
            val newShowOriginalMessages = !it.showOriginalMessages
            if (newShowOriginalMessages) {
                logSeeOriginalMessages(it.tripId)
            }
            it.copy(showOriginalMessages = newShowOriginalMessages)
        }
    }

    fun isEnglishLanguage(): Boolean {
        return configRepository.getCurrentLanguage() == "en"
    }

    /**
     * Picks the display text. It uses the original when originals are shown and the original
     * `isPresent`. Otherwise it uses the translation if that `isPresent`, and otherwise the
     * original. If the chosen text is null, the message is dropped.
     */
    private fun addIncomingMessage(conversationMessage: ConversationMessage) {
        val messageText = (if (uiState.value.showOriginalMessages && conversationMessage.original.isPresent()) {
            conversationMessage.original
        } else if (conversationMessage.translated.isPresent()) {
            conversationMessage.translated
        } else {
            conversationMessage.original
        }) ?: return

        // The id is the current list size, e.g. the fifth message gets id 4. Null texts are stored
        // as empty strings.
        val newMessage = TaxiChatMessage.ActiveMessage.DriverChatMessage(
            id = uiState.value.activeMessages.size.toLong(),
            text = messageText,
            time = getCurrentTimeText(),
            originalText = conversationMessage.original ?: "",
            translatedText = conversationMessage.translated ?: ""
        )

        uiState.update {
            it.copy(
                activeMessages = it.activeMessages + newMessage,
                shouldScrollAfterMessageUpdate = true
            )
        }
    }

    /**
     * The screen calls this after rendering a message update. It emits a scroll only when the last
     * update asked for one, then clears the flag so later renders do not scroll again.
     */
    fun onMessageUpdateCompleted() {
        uiState.update {
            if (it.shouldScrollAfterMessageUpdate) {
                viewModelScope.launch {
                    eventChannel.send(Event.ScrollToBottomOfMessages)
                }
            }
            it.copy(shouldScrollAfterMessageUpdate = false)
        }
    }

    /**
     * Logs the same trip id to the proxy analytics screen and to a Firebase event, each with its
     * own parameter keys.
     */
    fun logScreenViewed() {
        val tripId = uiState.value.tripId
        val params = hashMapOf(
            CommonParams.ServiceType to 7,
            CommonParams.OrderId to tripId
        )

        analyticsHelper.logScreen(BitaksiScreens.GetirbitaksiChat, params)

        val nativeParams = hashMapOf(
            FirebaseParam.SERVICE_TYPE to 7,
            FirebaseParam.ORDER_ID to tripId,
        )

        analyticsHelper.logEvent(FirebaseEvent.TAXI_CHAT_SCREEN_VIEWED, nativeParams)
    }

    /**
     * Blank input is rejected before any request is made. A sent message enters the list only from
     * the server's successful response, not optimistically. Passing `shouldSendEvent` = false
     * suppresses `MessageSent`.
     */
    fun sendMessage(message: String, templateId: String? = null, shouldSendEvent: Boolean = true) {
        if (message.isBlank()) {
            return
        }

        // The client's current coordinates are read at call time and sent with the message.
        val location =
            clientRepository.getClient().run {
                Location(lat = this.lat, lon = this.lon)
            }

        val sendConversationMessageParam = SendConversationMessageUseCase.Param(
            location = location,
            text = message,
            tripId = uiState.value.tripId
        )

        viewModelScope.launch {
            val resource = sendConversationMessageUseCase.execute(sendConversationMessageParam)
            if (resource is Resource.Success) {
                uiState.update {
                    it.copy(
                        activeMessages = it.activeMessages + resource.data,
                        shouldScrollAfterMessageUpdate = true
                    )
                }

                if (shouldSendEvent) {
                    eventChannel.send(Event.MessageSent)
                }
            } else if (resource is Resource.Failure) {
                val promptModel = resource.error.toPromptModel()
                // A blacklisted-word error is logged for analytics, and the prompt is still shown.
                if (promptModel.errorAction == ErrorActionType.BLACK_LISTED_WORD.value) {
                    logBlacklistedWarning();
                }
                sendPromptEvent(promptModel)
            }
        }

        // The template log runs right after the launch, without waiting for the send's result, so
        // it is recorded even if the send fails.
        if (templateId != null) {
            logSendTemplateMessage(uiState.value.tripId, templateId)
        }
    }

    /**
     * `send` is suspending, so it is launched in `viewModelScope`. On the unlimited channel it
     * does not wait.
     */
    fun sendPromptEvent(promptModel: PromptModel) {
        viewModelScope.launch {
            eventChannel.send(Event.Prompt(promptModel))
        }
    }

    /**
     * Records that the server rejected a message for a blacklisted word, using the current trip
     * id.
     */
    fun logBlacklistedWarning() {
        val tripId = uiState.value.tripId
        val params = hashMapOf(
            CommonParams.ServiceType to 7,
            CommonParams.OrderId to tripId
        )
        analyticsHelper.logEvent(BiTaksiEvents.ReceivedBlacklistedMessageWarning, params)

        val nativeParams = hashMapOf(
            FirebaseParam.SERVICE_TYPE to 7,
            FirebaseParam.ORDER_ID to tripId
        )
        analyticsHelper.logEvent(FirebaseEvent.TAXI_BLACKLISTED_MESSAGE_WARNING_RECEIVED, nativeParams)
    }

    private fun logSeeOriginalMessages(tripId: String) {
        val params = hashMapOf(
            CommonParams.ServiceType to 7,
            CommonParams.OrderId to tripId
        )
        analyticsHelper.logEvent(BiTaksiEvents.SeeOriginalMessages, params)

        val nativeParams = hashMapOf(
            FirebaseParam.SERVICE_TYPE to 7,
            FirebaseParam.ORDER_ID to tripId
        )
        analyticsHelper.logEvent(FirebaseEvent.TAXI_SEE_ORIGINAL_MESSAGES, nativeParams)
    }

    /**
     * Same as the other loggers, plus the template id on both analytics channels.
     */
    private fun logSendTemplateMessage(tripId: String, templateId: String) {
        val params = hashMapOf(
            CommonParams.ServiceType to 7,
            CommonParams.OrderId to tripId,
            BiTaksiParams.TemplateId to templateId
        )
        analyticsHelper.logEvent(BiTaksiEvents.SendTemplateMessage, params)

        val nativeParams = hashMapOf(
            FirebaseParam.SERVICE_TYPE to 7,
            FirebaseParam.ORDER_ID to tripId,
            FirebaseParam.TAXI_TEMPLATE_ID to templateId
        )
        analyticsHelper.logEvent(FirebaseEvent.TAXI_SEND_TEMPLATE_MESSAGE, nativeParams)
    }
}
