/*
 * Immutable value holder for one subscription plan's fields, exposed as a DomainModel.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

/**
 * Every property is nullable, so callers must handle each field being absent; data class equality
 * compares all twelve.
 */
data class SubscriptionPlanDomainModel(
        val nextRenewalDate: Long?,
        val title: String?,
        val iconURL: String?,
        val price: String?,
        val resubscribe: Boolean?,
        val basePrice: Int?,
        val currency: String?,
        val discountRate: Int?,
        val finalPrice: Int?,
        val packageId: String?,
        val period: String?,
        val status: String?
) : DomainModel
