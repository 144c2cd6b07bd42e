/*
 * Holds the values for the checkout payment page: header texts, image URL, button and price texts,
 * plus the prices, period, currency and package id behind them.
 */
package com.dorvano.subscription.data.model.response.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Nothing is computed here, so finalPrice is taken as given rather than derived from basePrice and
 * discountRate; every field is nullable, and only subHeader cannot be reassigned.
 */
data class SubscriptionPaymentDetailPageInfoResponse(var checkoutButtonPriceText: String?,
                                                     var checkoutButtonText: String?,
                                                     var header: String?,
                                                     var imageUrl: String?,
                                                     var priceText: String?,
                                                     var startsFrom: Long?,
                                                     var basePrice: Int?,
                                                     var discountRate: Int?,
                                                     var finalPrice: Int?,
                                                     var period: String?,
                                                     var currency: String?,
                                                     var packageId: String?,
                                                     val subHeader: String?) : ResponseModel
