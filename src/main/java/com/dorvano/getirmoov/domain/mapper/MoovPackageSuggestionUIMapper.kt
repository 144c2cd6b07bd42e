/*
 * Builds the package-suggestion UI model from a route response: a tooltip text, route legs as
 * lists of lat/lon points, two vehicle lists converted by the injected mappers, and the route
 * minute and km values. Each nested level falls back to an empty value, so a partial response
 * still maps to a complete model.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.searchaddress.MoovPackageSuggestionsResponse
import com.dorvano.getirmoov.domain.model.searchaddress.MoovDestinationRouteUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovPackageSuggestionUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovPointLatLonItemUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRoutePointsItemUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteTooltipUIModel
import javax.inject.Inject

class MoovPackageSuggestionUIMapper @Inject constructor(
    private val vehiclesUIMapper: MoovVehicleCollectionRouteSuggestionItemUIMapper,
    private val vehicleForMapUIMapper: MoovVehicleForMapUIMapper
) :
    UIMapper<MoovPackageSuggestionsResponse, MoovPackageSuggestionUIModel> {
    override fun mapToUIModel(responseModel: MoovPackageSuggestionsResponse?): MoovPackageSuggestionUIModel? {
        return responseModel?.let {
            MoovPackageSuggestionUIModel(
                MoovDestinationRouteUIModel(
                    MoovRouteTooltipUIModel(
                        it.route?.tooltip?.text.orEmpty()
                    ),
                    it.route?.legs?.map { items ->
                        MoovRoutePointsItemUIModel(
                            points = items?.points?.map { item ->
                                MoovPointLatLonItemUIModel(
                                    item?.lat,
                                    item?.lon
                                )
                            } ?: emptyList()
                        )
                    } ?: listOf()
                ),
                it.vehiclesForCollections?.mapNotNull { vehiclesItem ->
                    vehiclesUIMapper.mapToUIModel(vehiclesItem)
                } ?: listOf(),
                it.vehiclesForMap?.mapNotNull { forMapItem ->
                    vehicleForMapUIMapper.mapToUIModel(forMapItem)
                } ?: listOf(),
                it.events?.routeMinute.orEmpty(),
                it.events?.routeKm.orEmpty(),
            )
        }
    }
}
