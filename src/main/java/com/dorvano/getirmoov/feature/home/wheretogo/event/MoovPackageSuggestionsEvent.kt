/*
 * Models the outcome of loading package suggestions for a route as a closed set of states:
 * received route and vehicle data, a failure carrying an alert, or idle.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.event

import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel
import com.dorvano.getirmoov.domain.model.home.VehicleForMapUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import kotlinx.serialization.Serializable

/**
 * Being sealed, a `when` over these states can be exhaustive without an else branch.
 */
sealed interface MoovPackageSuggestionsEvent {
    @Serializable
    data class DataReceived(
        val list: List<MoovLocation>,
        val toolTip: String,
        val routeMinute: String,
        val routeKm: String,
        val routeFirstVehiclePackageId: String,
        val vehicleCollectionList: List<MoovVehicleCollectionItemUIModel>,
        val vehicleForMap: List<VehicleForMapUIModel>
    ) : MoovPackageSuggestionsEvent

    data class Failure(
        val alertUIModel: MoovAlertUIModel
    ) : MoovPackageSuggestionsEvent

    data object Idle : MoovPackageSuggestionsEvent
}
