/*
 * Maps a usage response to its domain model and gives the count a default.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionUsageResponse
import com.dorvano.subscription.domain.model.management.SubscriptionUsageDomainModel
import javax.inject.Inject

class SubscriptionUsageMapper @Inject constructor() :
    DomainMapper<SubscriptionUsageResponse, SubscriptionUsageDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionUsageResponse?): SubscriptionUsageDomainModel? {
        return responseModel?.let {
            // A missing count becomes 0, so a response with a null count maps to count 0. The info
            // and title are copied as they are.
            SubscriptionUsageDomainModel(it.count ?: 0, it.info, it.title)
        }
    }
}
