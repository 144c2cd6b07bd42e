/*
 * Copies a usage-benefit response field by field into its domain model, with no dependencies.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionUsageBenefitResponse
import com.dorvano.subscription.domain.model.management.SubscriptionUsageBenefitDomainModel
import javax.inject.Inject

class SubscriptionUsageBenefitMapper @Inject constructor() :
    DomainMapper<SubscriptionUsageBenefitResponse, SubscriptionUsageBenefitDomainModel> {

    /**
     * A null response gives null. Null fields inside a present response pass through unchanged,
     * since no defaults are applied here.
     */
    override fun mapToDomainModel(responseModel: SubscriptionUsageBenefitResponse?): SubscriptionUsageBenefitDomainModel? {
        return responseModel?.let {
            SubscriptionUsageBenefitDomainModel(
                it.description,
                it.imageURL,
                it.subtitle,
                it.title,
                it.total
            )
        }
    }
}
