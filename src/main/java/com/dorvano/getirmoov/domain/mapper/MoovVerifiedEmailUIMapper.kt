/*
 * Turns a verified-email response into a UI model, or null when the response is null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.profile.MoovVerifiedEmailResponse
import com.dorvano.getirmoov.domain.model.profile.MoovVerifiedEmailUIModel
import javax.inject.Inject

class MoovVerifiedEmailUIMapper @Inject constructor() :
    UIMapper<MoovVerifiedEmailResponse, MoovVerifiedEmailUIModel> {

    override fun mapToUIModel(responseModel: MoovVerifiedEmailResponse?): MoovVerifiedEmailUIModel? =
        responseModel?.run {
            // A missing address becomes an empty string and a missing flag counts as not verified,
            // so neither field is left unset.
            MoovVerifiedEmailUIModel(
                emailAddress = emailAddress.orEmpty(),
                isVerified = isVerified ?: false
            )
        }
}
