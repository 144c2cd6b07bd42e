/*
 * Holds the texts, image URL and pricing values for a subscription payment detail page, including
 * base price, discount rate, final price, period, currency and package id; every property is
 * nullable and mutable, so any can be unset or changed after construction.
 */
package com.dorvano.subscription.ui.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionPaymentDetailPageInfoUIModel(
    var checkoutButtonPriceText: String?,
    var checkoutButtonText: String?,
    var header: String?,
    var imageUrl: String?,
    var priceText: String?,
    var basePrice: Int?,
    var discountRate: Int?,
    var finalPrice: Int?,
    var period: String?,
    var currency: String?,
    var packageId: String?,
    var subHeaderText: String?
) : UIModel
