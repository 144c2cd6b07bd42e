/*
 * Pairs a button label with the numeric amount it stands for.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

data class LastTransferAmountModel(
    val amountButtonText: String,
    val value: Double,
)
