/*
 * Represents a registration update result: failure and loaded both carry a prompt, and idle
 * carries nothing.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class MoovUpdateRegistrationResultEvent {

    data class Failure(val prompt: GetirPrompt) : MoovUpdateRegistrationResultEvent()
    /**
     * Only the subtype tells this apart from Failure.
     */
    data class DataLoaded(val prompt: GetirPrompt) : MoovUpdateRegistrationResultEvent()
    data object Idle:MoovUpdateRegistrationResultEvent()
}
