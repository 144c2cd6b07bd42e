/*
 * Wraps checkout amount entries read from the JSON key "amountFields".
 */
package com.dorvano.getirwater.network.model.previousorders

import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.google.gson.annotations.SerializedName

class CheckoutAmounts(
        @SerializedName("amountFields")
        private val _amountFields: List<CheckoutAmountBO>?
) {
    /**
     * Copies the parsed list on each read, and gives an empty list when the JSON key was absent or
     * null.
     */
    val amountFields: List<CheckoutAmountBO> get() = _amountFields?.toList() ?: emptyList()
}
