/*
 * Converts a vehicle package detail response into its UI model, or null for a null response. Title
 * and description are passed through unchanged, while the event type and strikethrough text
 * default to empty strings.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovVehiclePackageDetailResponse
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePackageDetailUIModel
import com.dorvano.getirmoov.util.helper.MoovLocationHelper
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovVehiclePackageDetailUIMapper @Inject constructor() :
    UIMapper<MoovVehiclePackageDetailResponse, MoovVehiclePackageDetailUIModel> {

    override fun mapToUIModel(responseModel: MoovVehiclePackageDetailResponse?): MoovVehiclePackageDetailUIModel? =
        responseModel?.let {
            // hideRedesign and isHighlight are true only for an explicit true; null counts as
            // false.
            MoovVehiclePackageDetailUIModel(
                title = it.title,
                description = it.description,
                infoPopup = it.infoPopup.toAlertUIModel(),
                location = MoovLocationHelper.toMoovLocation(it.location),
                hideRedesign = it.hideRedesign == true,
                isHighlight = it.isHighlight == true,
                infoPopupEventType = it.infoPopupEventType.orEmpty(),
                strikethroughText = it.strikethroughText.orEmpty()
            )
        }
}
