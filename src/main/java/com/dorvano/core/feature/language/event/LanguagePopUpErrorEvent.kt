/*
 * Error event for the language pop-up, carrying a prompt that may be null.
 */
package com.dorvano.core.feature.language.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface LanguagePopUpErrorEvent {
    data class Error(val getirPrompt: GetirPrompt?): LanguagePopUpErrorEvent
}
