/*
 * Holds price figures and a package id; every field is nullable, so callers must handle missing
 * values.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionPriceInfoResponse(
    var basePrice: Int?,
    var discountRate: Int?,
    var finalPrice: Int?,
    var packageId: String?,
) : ResponseModel
