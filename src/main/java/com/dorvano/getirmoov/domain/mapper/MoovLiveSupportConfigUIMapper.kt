/*
 * Maps the live support config response to two UI flags, returning null when the response is null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovLiveSupportConfigResponse
import com.dorvano.getirmoov.domain.model.home.MoovLiveSupportConfigUIModel
import javax.inject.Inject

class MoovLiveSupportConfigUIMapper @Inject constructor() :
    UIMapper<MoovLiveSupportConfigResponse, MoovLiveSupportConfigUIModel> {
    override fun mapToUIModel(responseModel: MoovLiveSupportConfigResponse?): MoovLiveSupportConfigUIModel? {
        return responseModel?.let {
            // Each flag defaults to false when absent, so only an explicit true enables live
            // support on home or profile.
            MoovLiveSupportConfigUIModel(
                isLiveSupportHome = it.isLiveSupportHome ?: false,
                isLiveSupportProfile = it.isLiveSupportProfile ?: false
            )
        }
    }
}
