/*
 * Maps the video agreement response to its UI model, returning null only when the whole response
 * is null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovVideoAgreementInfoResponse
import com.dorvano.getirmoov.domain.model.completeregistration.MoovVideoAgreementInfoUIModel
import javax.inject.Inject

class MoovVideoAgreementInfoUIMapper @Inject constructor() :
    UIMapper<MoovVideoAgreementInfoResponse, MoovVideoAgreementInfoUIModel> {

    override fun mapToUIModel(responseModel: MoovVideoAgreementInfoResponse?): MoovVideoAgreementInfoUIModel? =
        responseModel?.run {
            // Unlike the other mappers here, these three text fields are copied as they are, with
            // no empty-string fallback applied.
            MoovVideoAgreementInfoUIModel(
                confirmationText = confirmationText,
                description = description,
                title = title
            )
        }
}
