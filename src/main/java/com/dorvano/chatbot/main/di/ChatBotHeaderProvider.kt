/*
 * Application-wide singleton holding the chat bot request headers. updateHeaders replaces the
 * whole map, and clearHeaders empties it.
 */
package com.dorvano.chatbot.main.di

import com.dorvano.chatbot.api.data.model.RequiredHeaders
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatBotHeaderProvider @Inject constructor() {
    var headers: Map<String, String> = emptyMap()
        private set

    fun updateHeaders(customHeaders: Map<String, String>, requiredHeaders: RequiredHeaders) {
        // On duplicate keys the required header wins, because the right-hand map of + overrides
        // the left; custom {A=1} plus required {A=2} gives {A=2}.
        headers = customHeaders + requiredHeaders.headerMap
    }

    fun clearHeaders() {
        headers = emptyMap()
    }
}
