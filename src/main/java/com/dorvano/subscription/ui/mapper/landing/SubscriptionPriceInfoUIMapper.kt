/*
 * Copies the base price, discount rate, final price and package id of a price info domain model
 * into the landing UI model, and does not recompute the final price from the base price and rate.
 */
package com.dorvano.subscription.ui.mapper.landing

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.core.SubscriptionPriceInfoDomainModel
import com.dorvano.subscription.ui.model.landing.SubscriptionPriceInfoUIModel
import javax.inject.Inject

class SubscriptionPriceInfoUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionPriceInfoDomainModel, SubscriptionPriceInfoUIModel> {

    override fun mapToUIModel(domainModel: SubscriptionPriceInfoDomainModel?): SubscriptionPriceInfoUIModel? {
        // Returns null for a null input.
        return domainModel?.let {
            SubscriptionPriceInfoUIModel(
                basePrice = it.basePrice,
                discountRate = it.discountRate,
                finalPrice = it.finalPrice,
                packageId = it.packageId
            )
        }
    }
}
