/*
 * Copies the title and description of a vehicle detail featured info response into its UI model.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleDetailFeaturedInfoResponse
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailFeaturedInfoUIModel
import javax.inject.Inject

class MoovVehicleDetailFeaturedUIMapper @Inject constructor():
    UIMapper<MoovVehicleDetailFeaturedInfoResponse?, MoovVehicleDetailFeaturedInfoUIModel?> {

    override fun mapToUIModel(responseModel: MoovVehicleDetailFeaturedInfoResponse?): MoovVehicleDetailFeaturedInfoUIModel? {
        return responseModel?.let {
            // Returns null when the response is null, and both fields are copied without any
            // empty-string fallback.
            MoovVehicleDetailFeaturedInfoUIModel(
                title = it.title,
                description = it.description
            )
        }
    }

}
