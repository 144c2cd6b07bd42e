/*
 * Holds checkout totals, promo and toasts read by Gson, exposing its two nullable list fields
 * through getters that never return null.
 */
package com.dorvano.getirwater.data.model.checkout.data

import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.ToastBO
import com.google.gson.annotations.SerializedName

class CheckoutAmountsData(
    @SerializedName("amountFields")
    private val _amountFields: List<CheckoutAmountBO>?,
    val chargeAmount: String?,
    val chargeAmountValue: String?,
    val masterPassAmount: String?,
    val totalAmount: String?,
    val promo: CampaignBO?,

    @SerializedName("toasts")
    private val _toasts: ArrayList<ToastBO>?

) {
    /**
     * Each read builds a fresh copy, and a missing or null JSON list gives an empty list.
     */
    val amountFields get() = _amountFields?.toList() ?: emptyList()
    val toasts get() = _toasts?.toList() ?: emptyList()
}
