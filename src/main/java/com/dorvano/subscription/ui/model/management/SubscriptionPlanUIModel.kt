/*
 * Carries display data for one subscription plan: text, image URL, prices, currency, discount
 * rate, package identifier, period and status, all nullable except the visibility flag.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionPlanUIModel(
    val description: String?,
    val visibility: Boolean,
    val imageURL: String?,
    val title: String?,
    val priceText: String?,
    val basePrice: Int?,
    val currency: String?,
    val discountRate: Int?,
    val finalPrice: Int?,
    val packageId: String?,
    val period: String?,
    val status: String?
) : UIModel
