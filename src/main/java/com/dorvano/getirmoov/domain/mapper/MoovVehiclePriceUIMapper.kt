/*
 * Converts a vehicle price response into its UI model, returning null when the response itself is
 * null. Each text field falls back to an empty string, while the package identifier is copied
 * unchanged.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.VehiclePriceResponse
import com.dorvano.getirmoov.domain.model.home.VehiclePriceUIModel
import javax.inject.Inject

class MoovVehiclePriceUIMapper @Inject constructor() : UIMapper<VehiclePriceResponse, VehiclePriceUIModel> {

    override fun mapToUIModel(responseModel: VehiclePriceResponse?): VehiclePriceUIModel? =
        responseModel?.let {
            // packageId is the only field without an orEmpty fallback, so it reaches the UI model
            // exactly as the response holds it.
            VehiclePriceUIModel(
                priceTitle = it.priceTitle.orEmpty(),
                priceDescription = it.priceDescription.orEmpty(),
                priceDetailedText = it.priceDetailedText.orEmpty(),
                packageId = it.packageId,
                information = it.information.orEmpty(),
                strikethroughText = it.strikethroughText.orEmpty()
            )
        }
}
