/*
 * Copies every field of the checkout page's display data, such as button texts, headers, image URL
 * and the price breakdown, from the domain model to the UI model with no conversion or checks; a
 * null input yields null.
 */
package com.dorvano.subscription.ui.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.checkout.SubscriptionPaymentDetailPageInfoDomainModel
import com.dorvano.subscription.ui.model.checkout.SubscriptionPaymentDetailPageInfoUIModel
import javax.inject.Inject

class SubscriptionPaymentDetailPageInfoUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionPaymentDetailPageInfoDomainModel, SubscriptionPaymentDetailPageInfoUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionPaymentDetailPageInfoDomainModel?): SubscriptionPaymentDetailPageInfoUIModel? =
        domainModel?.run {
            SubscriptionPaymentDetailPageInfoUIModel(
                checkoutButtonPriceText = checkoutButtonPriceText,
                checkoutButtonText = checkoutButtonText,
                header = header,
                imageUrl = imageUrl,
                priceText = priceText,
                basePrice = basePrice,
                discountRate = discountRate,
                finalPrice = finalPrice,
                period = period,
                currency = currency,
                packageId = packageId,
                subHeaderText = subHeaderText
            )
        }
}
