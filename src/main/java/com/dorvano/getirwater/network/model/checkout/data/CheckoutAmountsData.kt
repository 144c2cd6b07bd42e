/*
 * Holds parsed checkout totals: amount strings, an optional promo, and amount fields and toasts
 * that the getters expose as copied read-only lists, empty when the JSON leaves them out.
 */
package com.dorvano.getirwater.network.model.checkout.data

import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.ToastBO
import com.google.gson.annotations.SerializedName

class CheckoutAmountsData(

    @SerializedName("amountFields") private val _amountFields: List<CheckoutAmountBO>?,
    val chargeAmount: String?,
    val chargeAmountValue: String?,
    val masterPassAmount: String?,
    val totalAmount: String?,
    val promo: CampaignBO?,
    @SerializedName("toasts") private val _toasts: ArrayList<ToastBO>?

) {

    /**
     * Copying stops callers from changing the backing list, and a null field becomes an empty
     * list.
     */
    val amountFields
        get() = _amountFields?.toList().orEmpty()

    val toasts
        get() = _toasts?.toList().orEmpty()

}
