/*
 * Maps the user agreement response and delegates its nested alert to the injected alert mapper.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovCheckUserAgreementResponse
import com.dorvano.getirmoov.domain.model.rental.MoovCheckUserAgreementUIModel
import javax.inject.Inject

class MoovCheckUserAgreementUIMapper @Inject constructor(
    private val uiMapper: MoovCheckUserAgreementAlertUIMapper
) : UIMapper<MoovCheckUserAgreementResponse, MoovCheckUserAgreementUIModel> {
    /**
     * A null response gives null, and a missing alert also comes back null because the alert
     * mapper returns null for null input.
     */
    override fun mapToUIModel(responseModel: MoovCheckUserAgreementResponse?) = responseModel?.run {
        MoovCheckUserAgreementUIModel(
            htmlContent = htmlContent,
            id = id,
            alert = uiMapper.mapToUIModel(alert)
        )
    }

}
