/*
 * Wraps an OkHttp WebSocket to the chat gateway and turns its callbacks into two flows:
 * connectionState, which connect() watches, and messages, which carries each incoming frame parsed
 * by Gson into ChatBaseModel. connect() stores the session values and the new-chat flag, opens the
 * socket with this object as its listener, and suspends until onOpen sets the state to Connected
 * or five seconds pass. onOpen then sends a CHAT_INITIAL event once if a new chat was requested.
 * Outgoing events and messages are serialized with the same Gson instance, and leaveChat and
 * disconnect close the socket with different codes.
 */
package com.dorvano.chatbot.main.data.network

import android.util.Log
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.data.model.ChatEventType
import com.dorvano.chatbot.main.data.model.ChatSocketConnectionState
import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.dorvano.chatbot.main.di.ChatBotWebSocket
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.scopes.ViewModelScoped
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

@ViewModelScoped
class WebSocketClient @Inject constructor(
    @ChatBotWebSocket private val okHttpClient: OkHttpClient
) : WebSocketListener() {
    /**
     * Null until the first connect call; while it is null, the send, leave and disconnect methods
     * only log.
     */
    private var webSocket: WebSocket? = null

    private var sessionId: String? = null
    private var ticketId: String? = null
    /**
     * Set by connect and read in onOpen on OkHttp's callback thread, so CHAT_INITIAL goes out at
     * most once per connect call made with isNewChat true.
     */
    private var initialChatPending = false

    // Event that indicates a new message is received
    private val mutableMessages = MutableSharedFlow<ChatBaseModel>(
        extraBufferCapacity = 10
    )
    /**
     * onMessage uses tryEmit, which never suspends; with no replay and ten extra slots, frames are
     * dropped when collectors leave ten unread, and frames arriving with no collector are lost.
     */
    val messages: SharedFlow<ChatBaseModel> = mutableMessages

    /**
     * Starts as Disconnected; onOpen, onClosed and onFailure are the only writers.
     */
    private val mutableConnectionState = MutableStateFlow<ChatSocketConnectionState>(ChatSocketConnectionState.Disconnected)
    val connectionState: StateFlow<ChatSocketConnectionState> = mutableConnectionState

    /**
     * Pretty printing adds whitespace to every outgoing JSON frame but does not affect parsing.
     */
    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()


    /**
     * Returns false for a null or blank sessionId without opening a socket, and true at once if
     * already Connected. Otherwise it returns true only if Connected is seen within 5000 ms.
     */
    suspend fun connect(sessionId: String?, ticketId: String?, isNewChat: Boolean): Boolean {
        if (sessionId.isNullOrBlank()) {
            return false
        }

        if (connectionState.value == ChatSocketConnectionState.Connected) {
            Log.d("WebSocketClient", "Already connected")
            return true
        }

        // Must be set before newWebSocket, because onOpen may run on another thread as soon as the
        // handshake completes.
        initialChatPending = isNewChat

        val request = Request.Builder()
            .url("wss://chat-gateway.example")
            .addHeader("Sec-WebSocket-Protocol", "0.0.1, $ticketId, $sessionId")
            .build()

        // Stored before the socket opens because onOpen copies sessionId into the CHAT_INITIAL
        // event.
        this.sessionId = sessionId
        this.ticketId = ticketId

        webSocket = okHttpClient.newWebSocket(request, this)

        return try {
            // A timeout throws TimeoutCancellationException, which is caught below and becomes
            // false. A Failed state also ends here, because first keeps waiting only for
            // Connected.
            withTimeout(5000) {
                if (connectionState.value == ChatSocketConnectionState.Connected) {
                    Log.d("WebSocketClient", "Already connected to WebSocket")
                    true //early return
                } else {
                    connectionState
                        .onEach { Log.d("WebSocketClient", "StateFlow emitted: $it") }
                        .first { it == ChatSocketConnectionState.Connected }
                    true
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Code 1001 signals going away, and no USER_HAS_LEFT event is sent. The state changes to
     * Disconnected only when onClosed runs.
     */
    fun disconnect() {
        if (webSocket != null) {
            webSocket?.close(1001, "WebSocket Closed Gracefully")
            Log.d("WebSocketClient", "Socket Connection Closed Gracefully")
        } else {
            Log.d("WebSocketClient", "WebSocket not initialized to close gracefully")
        }
    }

    /**
     * Sends USER_HAS_LEFT and then closes with the normal code 1000. OkHttp transmits messages
     * queued before close, so the event goes out first.
     */
    fun leaveChat() {
        if (webSocket != null) {
            sendEvent(
                ChatEventModel(
                    "EVENT",
                    eventType = ChatEventType.USER_HAS_LEFT,
                    temporaryMessageId = UUID.randomUUID().toString(),
                    date = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                        Instant.now().atZone(ZoneId.systemDefault())
                    )
                )
            )
            webSocket?.close(1000, "Client disconnected")
            Log.d("WebSocketClient", "Client Disconnected")
        } else {
            Log.d("WebSocketClient", "WebSocket not initialized to close connection")
        }
    }

    /**
     * The Boolean from send is ignored, so text rejected by a closing socket or a full outgoing
     * queue is dropped silently.
     */
    fun sendEvent(event: ChatEventModel) {
        if (webSocket != null) {
            val message = gson.toJson(event)
            webSocket?.send(message)
        } else Log.e("WebSocketClient", "WebSocket is not initialized")
    }

    fun sendMessage(message: ChatBaseModel) {
        if (webSocket != null) {
            val jsonMessage = gson.toJson(message)
            webSocket?.send(jsonMessage)
        } else Log.e("WebSocketClient", "WebSocket is not initialized")
    }

    /**
     * The only callback that sets the state back to Disconnected.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        mutableConnectionState.value = ChatSocketConnectionState.Disconnected
        Log.d("WebSocketClient", "Socket connection closed")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Keeps the first failure's message, so a later failure does not overwrite it. A null
        // message becomes the text "null" through toString.
        if (mutableConnectionState.value is ChatSocketConnectionState.Failed) {
            return
        }
        mutableConnectionState.value = ChatSocketConnectionState.Failed(t.message.toString())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            // Unparsable text throws and is ignored. Empty text makes Gson return null, which the
            // let skips.
            val chatMessage = gson.fromJson(text, ChatBaseModel::class.java)
            chatMessage?.let { mutableMessages.tryEmit(it) }
        } catch (_: Exception) {
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // Setting Connected here resumes any connect call suspended in first.
        mutableConnectionState.value = ChatSocketConnectionState.Connected

        if (initialChatPending) {
            sendEvent(
                ChatEventModel(
                    "EVENT",
                    sessionId = sessionId,
                    eventType = ChatEventType.CHAT_INITIAL,
                    temporaryMessageId = UUID.randomUUID().toString(),
                    date = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                        Instant.now().atZone(ZoneId.systemDefault())
                    )
                )
            )
            initialChatPending = false // Reset the flag after sending
        }
    }
}
