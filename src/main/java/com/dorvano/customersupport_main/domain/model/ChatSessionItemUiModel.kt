/*
 * Display data for one chat session row; the mapper fills missing ticket, logo and message text
 * with empty strings.
 */
package com.dorvano.customersupport_main.domain.model

data class ChatSessionItemUiModel(
    val id: String?,
    val sessionId: String,
    val ticketId: String,
    val domainType: Int,
    val domainLogoUrl: String,
    val lastMessageText: String?,
    val isActive: Boolean
)
