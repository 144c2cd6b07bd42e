/*
 * Two dialog states: nothing to show, or a prompt ready to display.
 */
package com.dorvano.core.feature.accountmanagement.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface ShowDialogEvent {
    data object Idle : ShowDialogEvent
    data class Success(val prompt: GetirPrompt) : ShowDialogEvent
}
