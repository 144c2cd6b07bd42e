/*
 * Converts a subscription plan domain model into the plan UI model. It turns the next renewal date
 * into display text and copies the pricing, package, period and status fields. A null input
 * returns null.
 */
package com.dorvano.subscription.ui.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.commonlibrary.extensions.formatTimestamp
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.subscription.domain.model.management.SubscriptionPlanDomainModel
import com.dorvano.subscription.ui.model.management.SubscriptionPlanUIModel
import java.util.Locale
import javax.inject.Inject

class SubscriptionPlanUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionPlanDomainModel, SubscriptionPlanUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionPlanDomainModel?): SubscriptionPlanUIModel? {
        // Remains null when domainModel is null, and is set only inside let.
        var model: SubscriptionPlanUIModel? = null
        domainModel?.let {
            // When a renewal date exists, its text comes from formatTimestamp with the default
            // locale and the dd MMMM yyy pattern. When there is none, the description is an empty
            // string rather than null.
            val nextRenewalDate = if (domainModel.nextRenewalDate != null) {
                domainModel.nextRenewalDate?.formatTimestamp(Locale.getDefault(), "dd MMMM yyy")
            } else {
                ""
            }

            // The renewal text becomes the description, and visibility comes from the resubscribe
            // flag through orFalse. price is stored as priceText next to basePrice, discountRate
            // and finalPrice.
            model = SubscriptionPlanUIModel(
                description = nextRenewalDate,
                visibility = domainModel.resubscribe.orFalse(),
                imageURL = domainModel.iconURL,
                title = domainModel.title,
                priceText = domainModel.price,
                basePrice = domainModel.basePrice,
                currency = domainModel.currency,
                discountRate = domainModel.discountRate,
                finalPrice = domainModel.finalPrice,
                packageId = domainModel.packageId,
                period = domainModel.period,
                status = domainModel.status
            )
        }
        return model
    }
}
