/*
 * Maps a warning info response into the shared information domain model. Text and image fields are
 * copied as they are, and the type value is turned into an information type through its numeric
 * value.
 */
package com.dorvano.subscription.data.mapper.common

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.common.SubscriptionWarningInfoResponse
import com.dorvano.subscription.domain.model.common.SubscriptionInformationDomainModel
import com.dorvano.subscription.domain.model.common.SubscriptionInformationType

import javax.inject.Inject

class SubscriptionWarningInfoMapper @Inject constructor() :
    DomainMapper<SubscriptionWarningInfoResponse, SubscriptionInformationDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionWarningInfoResponse?): SubscriptionInformationDomainModel? {
        // A null response returns null. The type is converted to Int before the fromValue lookup,
        // and a null type passes null to fromValue.
        return responseModel?.run {
            SubscriptionInformationDomainModel(
                description = description,
                imageURL = imageURL,
                title = title,
                type = SubscriptionInformationType.fromValue(type?.toInt())
            )
        }
    }

}
