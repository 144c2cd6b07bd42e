/*
 * Sealed states for a driver search: drivers found, failure with an optional prompt, or idle.
 */
package com.dorvano.getirtaxi.feature.home.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.domain.model.home.DriverDetail

sealed class TaxiFindingDriversEvent {

    /**
     * Every field is nullable, so consumers must handle a found result that carries no drivers or
     * ETA.
     */
    data class DriversFound(
        val list: List<DriverDetail>?,
        val minEta: Int?,
        val vehicleId: Int?,
        val promptModel: PromptModel?
    ) : TaxiFindingDriversEvent()

    data class Failure(val promptModel: PromptModel?) : TaxiFindingDriversEvent()

    object Idle : TaxiFindingDriversEvent()
}
