/*
 * Converts a subscription plan response into its domain model by copying twelve fields
 * one-for-one, with no conversion of dates, prices or rates. A null response yields null.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionPlanResponse
import com.dorvano.subscription.domain.model.management.SubscriptionPlanDomainModel
import javax.inject.Inject

class SubscriptionPlanMapper @Inject constructor() : DomainMapper<SubscriptionPlanResponse,
        SubscriptionPlanDomainModel> {
    
    override fun mapToDomainModel(responseModel: SubscriptionPlanResponse?): SubscriptionPlanDomainModel? {
        return responseModel?.let {
            // The arguments are positional, so adding or reordering a field in the domain model
            // needs the same change here. Otherwise, values of the same type could be swapped
            // silently.
            SubscriptionPlanDomainModel(
                    it.nextRenewalDate,
                    it.title,
                    it.imageUrl,
                    it.price,
                    it.resubscribe,
                    it.basePrice,
                    it.currency,
                    it.discountRate,
                    it.finalPrice,
                    it.packageId,
                    it.period,
                    it.status)
        }
    }
}
