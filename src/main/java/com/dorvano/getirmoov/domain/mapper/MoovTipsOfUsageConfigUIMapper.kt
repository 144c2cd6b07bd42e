/*
 * Maps the usage-tips configuration to a UI model with a title, a button label and a list of
 * image-and-text tips.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovTipsOfUsageConfigResponse
import com.dorvano.getirmoov.domain.model.home.MoovMediaContentUiModel
import com.dorvano.getirmoov.domain.model.home.MoovTipsOfUsageConfigUIModel
import javax.inject.Inject

class MoovTipsOfUsageConfigUIMapper @Inject constructor()
    : UIMapper<MoovTipsOfUsageConfigResponse, MoovTipsOfUsageConfigUIModel> {
    override fun mapToUIModel(responseModel: MoovTipsOfUsageConfigResponse?): MoovTipsOfUsageConfigUIModel? {
        return responseModel?.run {
            // Title and button text become empty strings when missing, and a missing usageTips
            // list becomes an empty list.
            MoovTipsOfUsageConfigUIModel(
                title = title.orEmpty(),
                buttonText = buttonText.orEmpty(),
                usageTips = usageTips?.map {
                    // Unlike the other fields, imageUrl and content are copied as they are, with
                    // no default, so whatever the response holds for them reaches the UI model
                    // unchanged.
                    MoovMediaContentUiModel(
                        imageUrl = it.imageUrl,
                        content = it.content
                    )
                } ?: emptyList()
            )
        }
    }
}
