/*
 * Converts a nullable redirection popup response into a business RedirectionInfo, copying the
 * popup title, description and image URL and building its button from the response's button.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.RedirectionInfoResponseModel
import com.dorvano.getirartisan.domain.model.business.RedirectionAction
import com.dorvano.getirartisan.domain.model.business.RedirectionButton
import com.dorvano.getirartisan.domain.model.business.RedirectionInfo
import javax.inject.Inject

class RedirectionMapper @Inject constructor() :
    UIMapper<RedirectionInfoResponseModel?, RedirectionInfo?> {

    /**
     * A null response maps to null, so no RedirectionInfo is built without one.
     */
    override fun mapToUIModel(responseModel: RedirectionInfoResponseModel?): RedirectionInfo? =
        responseModel?.let {
            RedirectionInfo(
                title = it.popupName,
                description = it.popupDescription,
                imageUrl = it.popupImageURL,
                button = with(it.button) {
                    RedirectionButton(
                        positiveText = positiveText,
                        negativeText = negativeText,
                        action = RedirectionAction(action?.page)
                    )
                }
            )
        }
}
