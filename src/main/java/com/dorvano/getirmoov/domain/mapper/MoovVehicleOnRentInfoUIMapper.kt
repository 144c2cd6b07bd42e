/*
 * Builds the on-rent vehicle UI model from the rental info response, or null for a null response.
 * Missing strings default to empty. Each price rule goes through the injected price rule mapper,
 * and the popup and info panel use their extension conversions.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovVehicleOnRentInfoResponse
import com.dorvano.getirmoov.data.model.response.rental.toUiModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleOnRentUIModel
import com.dorvano.getirmoov.util.helper.MoovLocationHelper
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.VehicleFeature
import com.dorvano.moov.core.domain.model.VehicleFuelType
import javax.inject.Inject

class MoovVehicleOnRentInfoUIMapper @Inject constructor(
    private val priceRuleUIMapper: MoovPriceRuleUIMapper
) :
    UIMapper<MoovVehicleOnRentInfoResponse, MoovVehicleOnRentUIModel> {

    override fun mapToUIModel(responseModel: MoovVehicleOnRentInfoResponse?): MoovVehicleOnRentUIModel? {
        return responseModel?.run {
            // A null priceRules list stays null, while an empty one becomes an empty ArrayList.
            // Rules that the price rule mapper turns into null are dropped. vehicleFeature reads
            // the raw first price rule, not the mapped list, and only when isFeatured is exactly
            // true. So if that first rule maps to null, the feature still comes from its rule
            // field.
            MoovVehicleOnRentUIModel(
                id = id.orEmpty(),
                imageUrl = vehicleImage.orEmpty(),
                vehicleId = vehicleId.orEmpty(),
                title = brandAndVehicleModel.orEmpty(),
                plate = plate.orEmpty(),
                popup = popup.toAlertUIModel(),
                fuelType = VehicleFuelType.fromId(fuelType.orEmpty()),
                isFeatured = isFeatured == true,
                location = MoovLocationHelper.toMoovLocation(this.location),
                rentStartTime = rentStartTime,
                localTime = localTime,
                priceRules = priceRules?.map { priceRule -> priceRuleUIMapper.mapToUIModel(priceRule) }
                    ?.filterNotNull()?.toList()?.let { ArrayList(it) },
                vehicleFeature = if (isFeatured == true) VehicleFeature.fromId(priceRules?.firstOrNull()?.rule.orEmpty()) else null,
                infoPanel = infoPanel.toUiModel(),
            )
        }
    }
}
