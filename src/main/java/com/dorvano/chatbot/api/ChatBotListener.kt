/*
 * Callbacks for user actions: closing the chat and picking a session by id.
 */
package com.dorvano.chatbot.api

interface ChatBotListener {
    fun onClose()
    fun onSessionSelected(sessionId: String)
}
