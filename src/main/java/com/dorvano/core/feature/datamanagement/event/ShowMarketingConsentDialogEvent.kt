/*
 * States for the marketing consent dialog: idle, or success carrying the prompt to display.
 */
package com.dorvano.core.feature.datamanagement.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface ShowMarketingConsentDialogEvent {
    data object Idle : ShowMarketingConsentDialogEvent
    data class Success(val prompt: GetirPrompt) : ShowMarketingConsentDialogEvent
}
