/*
 * Holds the values of a subscription payment detail page as one DomainModel whose fields are all
 * nullable and mutable, with no logic of its own.
 */
package com.dorvano.subscription.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.DomainModel
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover all thirteen properties at their current
 * values.
 */
data class SubscriptionPaymentDetailPageInfoDomainModel(
    var checkoutButtonPriceText: String?,
    var checkoutButtonText: String?,
    var header: String?,
    var imageUrl: String?,
    var priceText: String?,
    var startsFrom: Date?,
    var subHeaderText: String?,
    var basePrice: Int?,
    var discountRate: Int?,
    var finalPrice: Int?,
    var period: String?,
    var currency: String?,
    var packageId: String?
) : DomainModel {

}
