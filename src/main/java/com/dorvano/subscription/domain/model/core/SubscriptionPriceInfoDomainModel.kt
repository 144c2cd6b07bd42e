/*
 * Mutable holder for a base price, discount rate, final price and package id, each of which may be
 * null.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionPriceInfoDomainModel(
    var basePrice: Int?,
    var discountRate: Int?,
    var finalPrice: Int?,
    var packageId: String?,
) : DomainModel
