/*
 * Maps an image-with-text response to its UI model, copying text and iconUrl unchanged and
 * returning null for a null response.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovImageWithTextResponseModel
import com.dorvano.getirmoov.domain.model.home.MoovImageWithTextUIModel
import javax.inject.Inject

class MoovImageWithTextUIMapper @Inject constructor() :
    UIMapper<MoovImageWithTextResponseModel, MoovImageWithTextUIModel> {

    override fun mapToUIModel(responseModel: MoovImageWithTextResponseModel?): MoovImageWithTextUIModel? {
        return responseModel?.let {
            // Reading responseModel instead of it is equivalent here, since both are the same
            // non-null value.
            MoovImageWithTextUIModel(text = responseModel.text, iconUrl = responseModel.iconUrl)
        }
    }
}
