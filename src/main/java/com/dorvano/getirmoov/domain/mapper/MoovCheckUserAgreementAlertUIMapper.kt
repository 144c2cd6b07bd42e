/*
 * Maps the agreement alert response field for field into its UI model; the user agreement mapper
 * uses it for the nested alert.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovCheckUserAgreementAlertResponse
import com.dorvano.getirmoov.domain.model.rental.MoovCheckUserAgreementAlertButtonUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovCheckUserAgreementAlertUIModel
import javax.inject.Inject

class MoovCheckUserAgreementAlertUIMapper @Inject constructor() :
    UIMapper<MoovCheckUserAgreementAlertResponse, MoovCheckUserAgreementAlertUIModel> {
    /**
     * Returns null only when the response itself is null. Otherwise both button models are always
     * built, even if the response lacks a button, so the button objects are never null and only
     * their text may be.
     */
    override fun mapToUIModel(responseModel: MoovCheckUserAgreementAlertResponse?) =
        responseModel?.run {
            MoovCheckUserAgreementAlertUIModel(
                iconUrl = iconUrl,
                messageHtml = messageHtml,
                title = title,
                positiveButton = MoovCheckUserAgreementAlertButtonUIModel(
                    text = positiveButton?.text,
                ),
                negativeButton = MoovCheckUserAgreementAlertButtonUIModel(
                    text = negativeButton?.text,
                )
            )
        }
}
