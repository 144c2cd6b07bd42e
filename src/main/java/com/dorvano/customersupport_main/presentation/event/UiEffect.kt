/*
 * One-off effects: going back, or opening a chat sheet with nullable session and ticket ids.
 */
package com.dorvano.customersupport_main.presentation.event

sealed interface UiEffect {
    data object GoBack : UiEffect
    data class ShowChatBottomSheet(
        val sessionId: String?,
        val ticketId: String?,
        val token: String,
        val domainType: Int
    ) : UiEffect
}
