/*
 * Holds one labelled row of a transaction detail, with optional text, an amount and a flag.
 */
package com.dorvano.finance.gfcards.domain.model.transactionDetail

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class TransactionDetailItemModel(
    val key: String?,
    val value: String? = null,
    val subValue: GFAmountViewData? = null,
    val additionalValue: Boolean? = false,
) {
    fun getKeyValue(): String? = key
    fun getValueValue(): String? = value
    fun getSubValueValue(): GFAmountViewData? = subValue
    /**
     * Returns false when the flag is omitted, and null only if null is passed explicitly.
     */
    fun getAdditionalValueValue(): Boolean? = additionalValue
}
