/*
 * Holds one loyalty order row, keeping its amount both as a number and as display text.
 */
package com.dorvano.getirartisan.domain.model.uimodel.loyalty

data class LoyaltyOrderDetailUIModel(
    val id: String,
    val date: String,
    val shopName: String,
    val merchantTypeName: String,
    val totalAmount: Double,
    val totalAmountText: String
)
