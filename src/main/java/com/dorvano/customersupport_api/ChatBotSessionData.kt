/*
 * Pairs a chatbot session ID with its related ticket ID.
 */
package com.dorvano.customersupport_api

data class ChatBotSessionData(
    val sessionId: String,
    val ticketId: String
)
