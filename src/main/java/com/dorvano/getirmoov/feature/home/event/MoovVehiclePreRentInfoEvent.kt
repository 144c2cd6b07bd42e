/*
 * Result of loading pre-rent info: success carries a UI model and an optional prompt that defaults
 * to null, and failure carries the raw throwable.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePreRentUIModel

sealed class MoovVehiclePreRentInfoEvent {

    data class DataLoaded(val uiModel: MoovVehiclePreRentUIModel, val promptModel: GetirPrompt? = null) : MoovVehiclePreRentInfoEvent()

    data class Failure(val throwable: Throwable) : MoovVehiclePreRentInfoEvent()
}
