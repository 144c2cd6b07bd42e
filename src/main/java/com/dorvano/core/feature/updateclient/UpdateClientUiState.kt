package com.dorvano.core.feature.updateclient

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.profileapi.domain.models.ClientData

/**
 * Represents the UI state for the Update Client feature.
 */
sealed interface UpdateClientUiState {
    /**
     * Default state when no specific action is in progress.
     */
    object Idle : UpdateClientUiState

    /**
     * State when a prompt should be shown to the user.
     * @param prompt The prompt to display
     */
    data class UpdateClientInfoPrompt(val prompt: GetirPrompt?) : UpdateClientUiState

    /**
     * State when client information has been updated.
     * @param clientData The updated client data
     */
    data class ClientInfoUpdated(val clientData: ClientData?) : UpdateClientUiState
}
