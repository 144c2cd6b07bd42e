/*
 * Copies the price, currency and model fields of a vehicle details events response into its UI
 * model.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleDetailsEventsResponse
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailsEventsUIModel
import javax.inject.Inject

class MoovVehicleDetailsEventsUIMapper @Inject constructor() :
    UIMapper<MoovVehicleDetailsEventsResponse?, MoovVehicleDetailsEventsUIModel?> {

    override fun mapToUIModel(responseModel: MoovVehicleDetailsEventsResponse?): MoovVehicleDetailsEventsUIModel? {
        return responseModel?.let {
            // A null response yields null, and the three values are copied without defaults or
            // conversion.
            MoovVehicleDetailsEventsUIModel(
                price = it.price,
                currency = it.currency,
                model = it.model
            )
        }
    }
}
