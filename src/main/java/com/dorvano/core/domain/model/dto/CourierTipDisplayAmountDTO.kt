/*
 * One tip option: its raw amount, its display text and its initial selection.
 */
package com.dorvano.core.domain.model.dto

data class CourierTipDisplayAmountDTO(
    val amount: Long,
    val amountText: String,
    val preSelected: Boolean
)
