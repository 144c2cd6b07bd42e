/*
 * Holds one installment option's preformatted display texts plus its raw count and amounts;
 * InstallmentUiState matches the selected id against stableId.
 */
package com.dorvano.moov.checkout.impl.domain.model.installment

data class InstallmentItemUiModel(
    val stableId: String,
    val title: String,
    val label: String,
    val monthlyAmountText: String,
    val monthlyText: String,
    val totalAmountDescription: String,
    val totalAmountText: String,
    val discountTotalAmountText: String,
    val installmentCount: Int,
    val originalAmount: Double,
    val totalAmount: Double,
    val commissionRate: Double,
)
