/*
 * Wraps the serialized amountFields list and exposes it as a list that is never null.
 */
package com.dorvano.water.core.data.model.previousorder

import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.google.gson.annotations.SerializedName

class CheckoutAmounts(
    @SerializedName("amountFields")
    private val _amountFields: List<CheckoutAmountBO>?
) {
    /**
     * Builds a new list on every access, or returns an empty one when the JSON field was absent or
     * null, so callers never need a null check.
     */
    val amountFields: List<CheckoutAmountBO>
        get() = _amountFields?.toList() ?: emptyList()
}
