/*
 * Copies a price info response into its domain model field by field. It uses named arguments, so
 * field order does not matter, and it does no calculation or checking.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionPriceInfoResponse
import com.dorvano.subscription.domain.model.core.SubscriptionPriceInfoDomainModel

import javax.inject.Inject

class SubscriptionPriceInfoMapper @Inject constructor() :
    DomainMapper<SubscriptionPriceInfoResponse, SubscriptionPriceInfoDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionPriceInfoResponse?): SubscriptionPriceInfoDomainModel? {
        // A null response returns null. Base price, discount rate and final price are passed
        // through as given, so no check ties the final price to the other two.
        return responseModel?.run {
            SubscriptionPriceInfoDomainModel(
                basePrice = basePrice,
                discountRate = discountRate,
                finalPrice = finalPrice,
                packageId = packageId
            )
        }
    }
}
