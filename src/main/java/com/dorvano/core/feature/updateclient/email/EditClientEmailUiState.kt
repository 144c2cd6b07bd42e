/*
 * Immutable states for editing a client's email, covering idle, loaded email data with
 * verification flag, verified-icon display, verify-button text and save-button enablement.
 */
package com.dorvano.core.feature.updateclient.email

sealed interface EditClientEmailUiState {
    object Idle : EditClientEmailUiState

    data class GotEmailData(
        val clientEmail: String,
        val isEmailVerified: Boolean,
        val emailVerifyText: String? = null
    ) : EditClientEmailUiState

    object ShowEmailVerifiedIcon : EditClientEmailUiState

    data class ShowVerifyEmailButton(val text: String?) : EditClientEmailUiState

    data class SaveButtonEnabled(val isEnabled: Boolean) : EditClientEmailUiState
}
