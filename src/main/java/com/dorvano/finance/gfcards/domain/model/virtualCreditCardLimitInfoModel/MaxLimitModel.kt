/*
 * Pairs a nullable amount with its label and data type.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel

data class MaxLimitModel(
    val dataType: String?,
    val label: String?,
    val amount: Double?
)
