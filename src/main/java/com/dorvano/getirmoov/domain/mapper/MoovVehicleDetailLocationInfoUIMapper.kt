/*
 * Converts the location section of a vehicle detail response into its UI model. The info popup
 * goes through toAlertUIModel and the location goes through MoovLocationHelper.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleDetailLocationInfoResponse
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailLocationInfoUIModel
import com.dorvano.getirmoov.util.helper.MoovLocationHelper
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovVehicleDetailLocationInfoUIMapper @Inject constructor() :
    UIMapper<MoovVehicleDetailLocationInfoResponse?, MoovVehicleDetailLocationInfoUIModel?> {

    override fun mapToUIModel(responseModel: MoovVehicleDetailLocationInfoResponse?): MoovVehicleDetailLocationInfoUIModel? {
        return responseModel?.let {
            // A missing title, description or address becomes "", and a missing hideRedesign or
            // isHighlight becomes false. Only infoPopup and location depend on what the two
            // converters return for absent input. A null response yields null.
            MoovVehicleDetailLocationInfoUIModel(
                title = it.title ?: "",
                description = it.description ?: "",
                address = it.address ?: "",
                infoPopup = it.infoPopup.toAlertUIModel(),
                location = MoovLocationHelper.toMoovLocation(it.location),
                hideRedesign = it.hideRedesign ?: false,
                isHighlight = it.isHighlight ?: false
            )
        }
    }
}
