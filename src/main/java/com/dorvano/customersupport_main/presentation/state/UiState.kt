/*
 * Screen state: loading, error, or success carrying the chat session items to display.
 */
package com.dorvano.customersupport_main.presentation.state

import com.dorvano.customersupport_main.domain.model.ChatSessionItemUiModel

sealed class UiState {
    data object Loading : UiState()
    data object Error : UiState()
    data class Success(
        val chatsList: List<ChatSessionItemUiModel>,
        ) : UiState()
}
