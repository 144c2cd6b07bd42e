/*
 * Maps the registration-update response to a UI model holding an alert popup and whether to go on
 * to the agreement video.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovUpdateRegistrationResponse
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUpdateRegistrationUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovUpdateRegistrationUIMapper @Inject constructor()
    : UIMapper<MoovUpdateRegistrationResponse, MoovUpdateRegistrationUIModel> {
    override fun mapToUIModel(responseModel: MoovUpdateRegistrationResponse?): MoovUpdateRegistrationUIModel? {
        return responseModel?.run {
            // The popup goes through the shared toAlertUIModel extension. continueToAgreementVideo
            // is passed through unchanged with no default, while the other mappers turn a missing
            // flag into false.
            MoovUpdateRegistrationUIModel(
                popup = popup.toAlertUIModel(),
                continueToAgreementVideo = continueToAgreementVideo,
            )
        }
    }
}
