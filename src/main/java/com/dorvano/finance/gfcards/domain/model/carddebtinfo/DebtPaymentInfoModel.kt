/*
 * Describes one debt payment entry whose three fields all default to null.
 */
package com.dorvano.finance.gfcards.domain.model.carddebtinfo

data class DebtPaymentInfoModel(
    val dataType: String? = null,
    val amount: Double? = null,
    val label: String? = null
)
