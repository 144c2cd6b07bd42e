/*
 * Builds the package-details UI model from its response and returns null only when the response is
 * null. Missing texts become empty, and the info popup is converted by the shared toAlertUIModel
 * extension.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovPackageDetailsByPackageResponse
import com.dorvano.getirmoov.domain.model.advantageouspackage.MoovPackageDetailsByPackageUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovPackageDetailsByPackageUIMapper @Inject constructor() : UIMapper<MoovPackageDetailsByPackageResponse, MoovPackageDetailsByPackageUIModel> {
    override fun mapToUIModel(responseModel: MoovPackageDetailsByPackageResponse?): MoovPackageDetailsByPackageUIModel? {
        return responseModel?.let {
            // Arguments are positional, so their order must match the UI model's constructor. The
            // highlight flag is true only when the response says true; a null value reads as
            // false.
            MoovPackageDetailsByPackageUIModel(
                it.title.orEmpty(),
                it.description.orEmpty(),
                it.infoPopup.toAlertUIModel(),
                it.isHighlight == true,
                it.infoPopupEventType.orEmpty(),
                it.strikethroughText.orEmpty()
            )
        }
    }
}
