/*
 * Holds one sub-dealer's share of a payment, filled by Gson from JSON keys of the same names;
 * amounts and rates stay strings, the scenario is a Long and the pool flag an Int.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build it with no arguments; absent keys then leave
 * nulls and isPoolPayment at 0.
 */
data class MokaSubDealerDetail(
    @field:SerializedName("amount")
    val amount: String? = null,
    @field:SerializedName("amountToBeCommissioned")
    val amountToBeCommissioned: String? = null,
    @field:SerializedName("commissionScenario")
    val commissionScenario: Long? = null,
    @field:SerializedName("dealerCommissionAmount")
    val dealerCommissionAmount: String? = null,
    @field:SerializedName("dealerCommissionFixedAmount")
    val dealerCommissionFixedAmount: String? = null,
    @field:SerializedName("dealerCommissionRate")
    val dealerCommissionRate: String? = null,
    @field:SerializedName("dealerId")
    val dealerId: String? = null,
    @field:SerializedName("groupRevenueAmount")
    val groupRevenueAmount: String? = null,
    @field:SerializedName("groupRevenueRate")
    val groupRevenueRate: String? = null,
    @field:SerializedName("isIncludedFixedAmount")
    val isIncludedFixedAmount: String? = null,
    @field:SerializedName("isPoolPayment")
    val isPoolPayment: Int = 0,
)
