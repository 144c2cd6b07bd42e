/*
 * Carries price fields and a package id, all nullable and mutable.
 */
package com.dorvano.subscription.ui.model.landing

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionPriceInfoUIModel(
    var basePrice: Int?,
    var discountRate: Int?,
    var finalPrice: Int?,
    var packageId: String?,
) : UIModel
