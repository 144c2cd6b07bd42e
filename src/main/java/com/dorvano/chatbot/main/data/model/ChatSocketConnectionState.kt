/*
 * Closed set of socket connection states; only Failed carries data, a reason string.
 */
package com.dorvano.chatbot.main.data.model

sealed class ChatSocketConnectionState {
    object Connected : ChatSocketConnectionState()
    object Disconnected : ChatSocketConnectionState()
    object Connecting : ChatSocketConnectionState()
    data class Failed(val reason: String) : ChatSocketConnectionState()
}
