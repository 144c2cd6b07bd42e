/*
 * Groups sub-dealer entries under one commission scenario and pool flag, both kept as strings,
 * unlike the numeric ones inside each entry.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class MokaSubDealerDetails(
    @field:SerializedName("commissionScenario")
    val commissionScenario: String? = null,
    @field:SerializedName("isPoolPayment")
    val isPoolPayment: String? = null,
    @field:SerializedName("mokaSubDealerDetailList")
    val mokaSubDealerDetailList: List<MokaSubDealerDetail>? = null,
)
