/*
 * Maps a nullable vehicle detail discount response to its UI model, delegating the image area to
 * MoovImageWithTextUIMapper.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleDetailDiscountResponse
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailDiscountUIModel
import javax.inject.Inject

class MoovVehicleDetailDiscountUIMapper @Inject constructor(
    private val uiMapper: MoovImageWithTextUIMapper
) : UIMapper<MoovVehicleDetailDiscountResponse?, MoovVehicleDetailDiscountUIModel?> {
    override fun mapToUIModel(responseModel: MoovVehicleDetailDiscountResponse?): MoovVehicleDetailDiscountUIModel? {
        return responseModel?.let {
            // A null response yields null. Otherwise the title and description are copied without
            // fallback values, and the image area goes to the nested mapper as it is.
            MoovVehicleDetailDiscountUIModel(
                imageArea = uiMapper.mapToUIModel(it.imageArea),
                title = it.title,
                description = it.description
            )
        }
    }
}
