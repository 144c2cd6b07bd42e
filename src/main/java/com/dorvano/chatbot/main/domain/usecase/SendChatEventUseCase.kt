/*
 * Holds a listener and session fields that setEventListener and updateSessionInfo replace and that
 * sendEvent reads at call time, so a change applies only to later events. sendEvent maps each
 * EventType to one listener callback. The two message events also look up the matching message in
 * the event's list to report its content type.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.api.ChatBotEventListener
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports chat lifecycle and message events to the host app's ChatBotEventListener, tagged with
 * the current session; the credentials id is passed on as the domain id.
 */
@Singleton
class SendChatEventUseCase @Inject constructor() {

    enum class EventType {
        CHAT_STARTED,
        CHAT_MESSAGE_SENT,
        CHAT_MESSAGE_RECEIVED,
        CHAT_LIVE_SUPPORT_END,
        CHAT_LIVE_SUPPORT_END_X_CLICKED
    }

    data class EventData(
        val type: EventType,
        val messageId: String? = null,
        val temporaryMessageId: String? = null,
        val messages: List<ChatMessageComponentUiModel>? = null,
    )

    /**
     * While this is null, sendEvent returns at once and the event is dropped.
     */
    private var eventListener: ChatBotEventListener? = null
    /**
     * Null until updateSessionInfo runs, so earlier events are reported with null session and
     * credentials ids.
     */
    private var sessionId: String? = null
    private var ticketId: String? = null
    private var credentialsId: Int? = null

    fun setEventListener(eventListener: ChatBotEventListener?) {
        this.eventListener = eventListener
    }

    fun updateSessionInfo(sessionId: String?, ticketId: String?, credentialsId: Int?) {
        this.sessionId = sessionId
        this.ticketId = ticketId
        this.credentialsId = credentialsId
    }

    fun sendEvent(eventData: EventData) {
        val listener = eventListener ?: return
        when (eventData.type) {
            EventType.CHAT_STARTED -> listener.onSessionStarted(sessionId, credentialsId)
            EventType.CHAT_LIVE_SUPPORT_END -> listener.onSessionEnded(sessionId, credentialsId)
            EventType.CHAT_LIVE_SUPPORT_END_X_CLICKED -> listener.onSessionClosed(sessionId, credentialsId)
            // Reports the content's simple class name, such as TextMessageUiModel, or null when
            // messages is null or has no match.
            EventType.CHAT_MESSAGE_SENT -> listener.onMessageSent(
                sessionId,
                eventData.findMessage()?.content?.let { it::class.simpleName },
                eventData.messageId,
                credentialsId,
            )
            EventType.CHAT_MESSAGE_RECEIVED -> listener.onMessageReceived(
                sessionId,
                eventData.findMessage()?.content?.let { it::class.simpleName },
                eventData.messageId,
                credentialsId,
            )
        }
    }

    /**
     * Searches from the end, so the newest match wins. A message matches on the server id or on
     * the temporary id, and a null id on the event never matches. With messageId null and
     * temporaryMessageId "t1", the last message whose temporaryMessageId is "t1" is picked.
     */
    private fun EventData.findMessage(): ChatMessageComponentUiModel? = messages?.lastOrNull {
        (messageId != null && it.messageId == messageId) ||
            (temporaryMessageId != null && it.temporaryMessageId == temporaryMessageId)
    }
}
