/*
 * Models the single error event of communication permissions, carrying a prompt that may be null.
 */
package com.dorvano.core.feature.communicationpermissions

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface CommunicationPermissionsErrorEvent {
    data class Error(val getirPrompt: GetirPrompt?): CommunicationPermissionsErrorEvent
}
