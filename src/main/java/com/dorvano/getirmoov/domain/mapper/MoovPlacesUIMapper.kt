/*
 * Maps the places response to a list of place UI models plus the map's fill and border colors.
 * Each place is delegated to MoovPlacesItemUIMapper.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovPlacesResponse
import com.dorvano.getirmoov.domain.model.home.MoovPlacesUIModel
import javax.inject.Inject

class MoovPlacesUIMapper @Inject constructor(
    private val uiMapper: MoovPlacesItemUIMapper
) :
    UIMapper<MoovPlacesResponse, MoovPlacesUIModel> {
    override fun mapToUIModel(responseModel: MoovPlacesResponse?): MoovPlacesUIModel? {
        return responseModel?.let {
            MoovPlacesUIModel(
                it.placeList?.mapNotNull { response ->
                    uiMapper.mapToUIModel(response)
                } ?: listOf(),
                // Default colors as ARGB hex
                it.fillColor ?: "4D008C29",
                it.borderColor ?: "FF008C29"
            )
        }
    }

}
