/*
 * Represents the states of starting rent ticking: idle, started, or failed with a prompt.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class MoovStartRentTickingFlow {
    data object Idle : MoovStartRentTickingFlow()

    data object RentTickingStarted : MoovStartRentTickingFlow()

    /**
     * Carries the prompt model that describes the failure.
     */
    data class Failure(val promptModel: GetirPrompt) : MoovStartRentTickingFlow()
}
