/*
 * Converts one vehicle-for-map response into the model used for a map marker, giving null for a
 * null response. A missing fuel type id is passed to the fuel type lookup as an empty string.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleForMapResponse
import com.dorvano.getirmoov.domain.model.home.VehicleForMapUIModel
import com.dorvano.getirmoov.util.helper.MoovLocationHelper
import com.dorvano.moov.core.domain.model.VehicleFeature
import com.dorvano.moov.core.domain.model.VehicleFuelType
import javax.inject.Inject

class MoovVehicleForMapUIMapper @Inject constructor() :
    UIMapper<MoovVehicleForMapResponse, VehicleForMapUIModel> {

    override fun mapToUIModel(responseModel: MoovVehicleForMapResponse?): VehicleForMapUIModel? =
        responseModel?.let {
            // A null featured flag counts as false. The feature is looked up from priceRule only
            // when isFeatured is exactly true, so a vehicle with a price rule but a null or false
            // flag gets a null feature.
            VehicleForMapUIModel(
                id = it.id,
                fuelType = VehicleFuelType.fromId(it.fuelType.orEmpty()),
                isFeatured = it.isFeatured ?: false,
                location = MoovLocationHelper.toMoovLocation(it.location),
                priceRuleId = it.priceRuleId,
                feature = if (it.isFeatured == true) VehicleFeature.fromId(it.priceRule.orEmpty()) else null
            )
        }
}
