/*
 * Keeps the installment list and the selected id, and works out the count and price texts from the
 * selected item each time they are read.
 */
package com.dorvano.moov.checkout.impl.domain.model.installment

data class InstallmentUiState(
    val title: String,
    val description: String,
    val items: List<InstallmentItemUiModel>,
    val selectedInstallmentId: String? = null,
) {
    /**
     * Falls back to 1 when nothing is selected or no item has that id.
     */
    val selectedInstallmentCount: Int
        get() = findSelectedItem()?.installmentCount ?: 1

    val selectedPriceSummary: Pair<String, String>?
        get() = findSelectedItem()?.let { selectedItem ->
            selectedItem.discountTotalAmountText to selectedItem.totalAmountText
        }

    private fun findSelectedItem(): InstallmentItemUiModel? {
        return selectedInstallmentId?.let { selectedId ->
            items.firstOrNull { it.stableId == selectedId }
        }
    }
}
