/*
 * Possible states of the client-name edit screen: idle, current name loaded, or save button
 * toggled.
 */
package com.dorvano.core.feature.updateclient.name

sealed interface EditClientNameUiState {
    object Idle : EditClientNameUiState
    data class GotCurrentClientName(val clientName: String) : EditClientNameUiState
    data class SaveButtonEnabled(val isEnabled: Boolean) : EditClientNameUiState
}
