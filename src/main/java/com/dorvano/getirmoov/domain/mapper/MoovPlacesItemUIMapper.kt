/*
 * Converts one place response into a place UI model with no null fields, returning null only when
 * the response is null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovPlacesItemResponse
import com.dorvano.getirmoov.domain.model.home.MoovPlacesItemUIModel
import javax.inject.Inject

class MoovPlacesItemUIMapper @Inject constructor() :
    UIMapper<MoovPlacesItemResponse, MoovPlacesItemUIModel> {
    override fun mapToUIModel(responseModel: MoovPlacesItemResponse?): MoovPlacesItemUIModel? {
        return responseModel?.let {
            MoovPlacesItemUIModel(
                id = it.id?.toInt() ?: 0,
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                type = it.type.orEmpty(),
                lat = it.lat ?: 0.0,
                lon = it.lon ?: 0.0,
                hasCircle = it.hasCircle ?: false,
                workingHoursInfo = it.workingHoursInfo.orEmpty(),
                workingRange = it.workingRange?.toDouble() ?: 0.0
            )
        }
    }
}
