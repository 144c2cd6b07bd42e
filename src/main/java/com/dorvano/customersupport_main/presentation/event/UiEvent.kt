/*
 * User actions the screen reports, covering navigation and the management of active chat sessions.
 */
package com.dorvano.customersupport_main.presentation.event

sealed interface UiEvent {
    data object OnBack : UiEvent
    data object RefreshActiveChats : UiEvent
    data object StartChat : UiEvent
    data class RemoveActiveChat(
        val sessionId: String?
    ) : UiEvent

    /**
     * Unlike RemoveActiveChat, opening a session requires non-null session and ticket ids.
     */
    data class OpenActiveChatSession(
        val sessionId: String,
        val ticketId: String,
        val domainType: Int
    ) : UiEvent
}
