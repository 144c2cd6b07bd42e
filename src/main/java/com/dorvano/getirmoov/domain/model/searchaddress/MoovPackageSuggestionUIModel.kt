/*
 * Bundles a package suggestion: an optional route, vehicle lists for the collection view and the
 * map, and route duration and distance.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel
import com.dorvano.getirmoov.domain.model.home.VehicleForMapUIModel

/**
 * routeMinute and routeKm are plain strings, so any formatting must happen before this model is
 * built.
 */
data class MoovPackageSuggestionUIModel(
    val route: MoovDestinationRouteUIModel?,
    val vehicleCollectionList: List<MoovVehicleCollectionItemUIModel>,
    val vehicleForMap: List<VehicleForMapUIModel>,
    val routeMinute: String,
    val routeKm: String,
) : UIModel
