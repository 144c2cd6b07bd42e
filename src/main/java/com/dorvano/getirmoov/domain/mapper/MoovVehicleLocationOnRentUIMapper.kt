/*
 * Builds the rented vehicle's location model from its latitude and longitude, or gives null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovVehicleLocationOnRentResponse
import com.dorvano.getirmoov.domain.model.rental.MoovVehicleLocationOnRentUIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import javax.inject.Inject

class MoovVehicleLocationOnRentUIMapper @Inject constructor() :
    UIMapper<MoovVehicleLocationOnRentResponse, MoovVehicleLocationOnRentUIModel> {

    override fun mapToUIModel(responseModel: MoovVehicleLocationOnRentResponse?):
            MoovVehicleLocationOnRentUIModel? =
        responseModel?.run {
            // Both coordinates must be present. If either is null the result is null, the same as
            // for a null response, so callers cannot tell these two cases apart.
            if (lat != null && lon != null) {
                MoovVehicleLocationOnRentUIModel(
                    location = MoovLocation(latitude = lat, longitude = lon),
                )
            } else null
        }
}
