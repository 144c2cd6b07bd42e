/*
 * Represents the two outcomes of loading on-rent vehicle data as a sealed hierarchy that consumers
 * can match exhaustively.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.home.MoovVehicleOnRentUIModel

sealed class MoovUserOnRentEvent {

    data class DataLoaded(val uiModel: MoovVehicleOnRentUIModel) : MoovUserOnRentEvent()

    data class Failure(val promptModel: GetirPrompt) : MoovUserOnRentEvent()
}
