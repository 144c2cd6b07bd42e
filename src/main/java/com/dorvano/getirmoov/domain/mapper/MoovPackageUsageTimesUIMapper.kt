/*
 * Maps a usage-times response to a key and text pair for the UI. It returns null only for a null
 * response, and a missing key or text becomes empty.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovUsageTimesResponse
import com.dorvano.getirmoov.domain.model.rental.MoovUsageTimesUIModel
import javax.inject.Inject

class MoovPackageUsageTimesUIMapper @Inject constructor() :
    UIMapper<MoovUsageTimesResponse, MoovUsageTimesUIModel> {
    override fun mapToUIModel(responseModel: MoovUsageTimesResponse?): MoovUsageTimesUIModel? {
        return responseModel?.let {
            MoovUsageTimesUIModel(
                responseModel.key.orEmpty(),
                responseModel.text.orEmpty()
            )
        }
    }
}
