/*
 * Holds one subscription plan's details as a ResponseModel, and every field is nullable.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Price comes both as text and as integer base, discount rate and final values.
 */
data class SubscriptionPlanResponse(
    val nextRenewalDate: Long?,
    val title: String?,
    val imageUrl: String?,
    val price: String?,
    val resubscribe: Boolean?,
    val basePrice: Int?,
    val currency: String?,
    val discountRate: Int?,
    val finalPrice: Int?,
    val packageId: String?,
    val period: String?,
    val status: String?
): ResponseModel
