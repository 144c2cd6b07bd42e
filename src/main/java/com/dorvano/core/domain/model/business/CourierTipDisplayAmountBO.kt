/*
 * One tip choice ready to show, with its amount, the display text and whether it starts selected.
 */
package com.dorvano.core.domain.model.business

data class CourierTipDisplayAmountBO(
        val amount: Long,
        val amountText: String,
        val preSelected: Boolean)
