/*
 * A single-case sealed error event that carries a GetirPrompt, which may be null.
 */
package com.dorvano.core.feature.loginsettings

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface LoginSettingsErrorEvent {
    data class Error(val getirPrompt: GetirPrompt?): LoginSettingsErrorEvent
}
