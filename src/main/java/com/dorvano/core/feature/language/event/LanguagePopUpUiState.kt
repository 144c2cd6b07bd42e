/*
 * States the language pop-up moves through: idle, the outcome of fetching available languages, a
 * loading flag, progress of a language download, and a required restart.
 */
package com.dorvano.core.feature.language.event

import com.dorvano.core.domain.model.dto.LanguageDTO

sealed interface LanguagePopUpUiState {
    object Idle : LanguagePopUpUiState
    data class FetchAvailableLanguagesSuccess(val availableLanguages: List<LanguageDTO>) : LanguagePopUpUiState
    object FetchAvailableLanguagesFailure : LanguagePopUpUiState
    data class LoadingUpLanguageStatusChanged(val status: Boolean) : LanguagePopUpUiState

    object RestartRequired : LanguagePopUpUiState
    /**
     * Reports progress as a value plus downloaded and total byte counts, with a flag for
     * indeterminate progress.
     */
    data class LoadingUpLanguageProgressUpdated(
        val progress: Int,
        val isIndeterminate: Boolean,
        val bytesDownloaded: Long,
        val totalBytesToDownload: Long
    ) : LanguagePopUpUiState
}
