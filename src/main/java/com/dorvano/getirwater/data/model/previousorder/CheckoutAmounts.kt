/*
 * Holds checkout amount fields read by Gson from the amountFields key and exposes them as a list
 * that is never null.
 */
package com.dorvano.getirwater.data.model.previousorder

import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.google.gson.annotations.SerializedName

class CheckoutAmounts(
    @SerializedName("amountFields")
    private val _amountFields: List<CheckoutAmountBO>?
) {
    /**
     * Each read returns a copy of the list; a null backing list reads as empty.
     */
    val amountFields: List<CheckoutAmountBO>
        get() = _amountFields?.toList() ?: emptyList()
}
