/*
 * Turns the driving licence info response into its UI model, passing texts through unchanged and
 * converting the agreements and the info popup, with a null response yielding null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovDrivingLicenseInfoResponse
import com.dorvano.getirmoov.domain.model.completeregistration.MoovDrivingLicenseInfoUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel
import javax.inject.Inject

class MoovDrivingLicenseInfoUIMapper @Inject constructor() :
    UIMapper<MoovDrivingLicenseInfoResponse, MoovDrivingLicenseInfoUIModel> {

    override fun mapToUIModel(responseModel: MoovDrivingLicenseInfoResponse?): MoovDrivingLicenseInfoUIModel? {
        return responseModel?.let {
            // infoPopup uses a safe call, so a missing popup stays null instead of being
            // converted.
            MoovDrivingLicenseInfoUIModel(
                agreementMessage = it.agreementMessage,
                agreements = it.agreements?.map {
                    MoovHtmlContentUIModel(
                        key = it.keyText.orEmpty(),
                        link = it.linkText.orEmpty(),
                        html = it.htmlText.orEmpty()
                    )
                },
                checkboxMessage = it.checkboxMessage,
                description = it.description,
                infoPopup = it.infoPopup?.toAlertUIModel(),
                title = it.title
            )
        }

    }
}
