/*
 * Describes the tip component: whether to show it, its texts, a custom-amount entry and preset
 * amounts.
 */
package com.dorvano.core.domain.model.dto

data class CourierTipDisplayDTO(
    val showComponent: Boolean,
    val title: String,
    val message: String,
    val customAmount: CustomAmountDTO,
    val amounts: List<CourierTipDisplayAmountDTO>
)
