/*
 * Holds an amount button's type, label and numeric amount, each nullable, exposed only through
 * getters.
 */
package com.dorvano.finance.gfcards.domain.model.updateCardLimit

data class AmountButtonModel(
    private val dataType: String?,
    private val label: String?,
    private val amount: Double?,
) {
    fun getDataTypeValue(): String? = dataType
    fun getLabelValue(): String? = label
    fun getAmountValue(): Double? = amount
}
