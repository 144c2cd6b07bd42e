/*
 * Converts a subscription detail response into its domain model. The two date values become Date
 * objects, the status becomes a SubscriptionStatus, and the id is copied.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionDetailResponse
import com.dorvano.subscription.domain.model.core.SubscriptionDetailDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionStatus

import java.util.Date

import javax.inject.Inject

class SubscriptionDetailMapper @Inject constructor() :
    DomainMapper<SubscriptionDetailResponse, SubscriptionDetailDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionDetailResponse?): SubscriptionDetailDomainModel? {
        return responseModel?.run {
            // Each date is read as milliseconds since the epoch, as java.util.Date expects; for
            // example, 86400000 becomes one day past the epoch. A null date stays null instead of
            // failing.
            SubscriptionDetailDomainModel(
                nextRenewalDate = nextRenewalDate?.let { Date(it.toLong()) },
                status = SubscriptionStatus.fromValue(status),
                subscriptionDate = subscriptionDate?.let { Date(it.toLong()) },
                subscriptionId = subscriptionId
            )
        }
    }
}
