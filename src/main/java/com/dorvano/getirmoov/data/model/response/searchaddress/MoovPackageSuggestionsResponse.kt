/*
 * Gathers a package suggestion reply: a destination route, vehicle lists for collections and for
 * the map, and event values. Every field is nullable. The route reuses
 * MoovDestinationRouteResponse and the events reuse MoovPackageSuggestionsEvents.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleForCollectionResponse
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleForMapResponse

data class MoovPackageSuggestionsResponse(
    val route: MoovDestinationRouteResponse?,
    val vehiclesForCollections: List<MoovVehicleForCollectionResponse>?,
    val vehiclesForMap: List<MoovVehicleForMapResponse>?,
    val events: MoovPackageSuggestionsEvents?
) : ResponseModel
