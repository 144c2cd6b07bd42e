/*
 * Converts FAQ query parameters (token and device id) between the UI model and the local model in
 * both directions, and a null input gives null either way.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.LocalMapper
import com.dorvano.getirmoov.data.model.response.home.MoovQueryParamsFaqLocalModel
import com.dorvano.getirmoov.domain.model.home.MoovQueryParamsFaqUIModel

import javax.inject.Inject

class GetQueryParamsFaqUIMapper @Inject constructor() :
    LocalMapper<MoovQueryParamsFaqLocalModel, MoovQueryParamsFaqUIModel> {
    /**
     * Values are copied as they are; nothing is defaulted in this direction.
     */
    override fun mapToLocalModel(uiModel: MoovQueryParamsFaqUIModel?): MoovQueryParamsFaqLocalModel? = uiModel?.let {
        MoovQueryParamsFaqLocalModel(
            getirToken = it.getirToken,
            deviceUniqueId = it.deviceUniqueId
        )
    }

    /**
     * Null fields in the local model become empty strings, so the UI model never carries null for
     * the token or the device id.
     */
    override fun mapToUIModel(localModel: MoovQueryParamsFaqLocalModel?): MoovQueryParamsFaqUIModel? =
        localModel?.let {
            MoovQueryParamsFaqUIModel(
                getirToken = it.getirToken.orEmpty(),
                deviceUniqueId = it.deviceUniqueId.orEmpty(),
            )
        }
}
