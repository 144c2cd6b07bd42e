/*
 * Converts the address-by-location response into its UI model, returning null when the response is
 * null and otherwise putting an empty string in place of every missing text field.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.searchaddress.MoovGetAddressByLocationResponse
import com.dorvano.getirmoov.domain.model.home.MoovRouteAddressEventsModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovGetAddressByLocationUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovGetAddressByLocationUIMapper @Inject constructor() :
    UIMapper<MoovGetAddressByLocationResponse, MoovGetAddressByLocationUIModel> {

    override fun mapToUIModel(responseModel: MoovGetAddressByLocationResponse?): MoovGetAddressByLocationUIModel? {
        return responseModel?.let {
            // The route events model is built even when events is null; in that case province,
            // area and district all become empty strings.
            MoovGetAddressByLocationUIModel(
                address = it.address.orEmpty(),
                popup = it.popup.toAlertUIModel(),
                pinLabel = it.pinLabel.orEmpty(),
                moovRouteAddressEventsModel = MoovRouteAddressEventsModel(
                    province = it.events?.province.orEmpty(),
                    area = it.events?.area.orEmpty(),
                    district = it.events?.district.orEmpty()
                )
            )
        }
    }
}
