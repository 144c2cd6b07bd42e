/*
 * A sealed event with four states: Idle and ContinueToControlListForFinishRent carry no data,
 * while Failure and Alert each wrap a GetirPrompt, so only the subtype tells them apart.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class MoovControlPopUpForFinishRentEvent {

    data object Idle : MoovControlPopUpForFinishRentEvent()

    data object ContinueToControlListForFinishRent : MoovControlPopUpForFinishRentEvent()

    data class Failure(val promptModel: GetirPrompt) : MoovControlPopUpForFinishRentEvent()

    data class Alert(val alert: GetirPrompt) : MoovControlPopUpForFinishRentEvent()
}
