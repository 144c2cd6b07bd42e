/*
 * Three states of a finish-rent info step; being sealed, a `when` over them needs no else.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface MoovFinishRentInfoEvent {

    data object Idle : MoovFinishRentInfoEvent

    data class Completed(val popup: GetirPrompt) : MoovFinishRentInfoEvent

    data object Loading : MoovFinishRentInfoEvent
}
