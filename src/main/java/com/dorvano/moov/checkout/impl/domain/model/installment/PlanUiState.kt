/*
 * Combines the single-payment and installment states and gives the summary texts for whichever
 * plan option is selected.
 */
package com.dorvano.moov.checkout.impl.domain.model.installment

data class PlanUiState(
    val singlePaymentOption: SinglePaymentUiState,
    val installmentOption: InstallmentUiState,
    val selectedPlanOption: PlanOption = PlanOption.Single,
) {
    val selectedFirstText: String?
        get() = resolveSelectedSummary()?.first

    val selectedSecondText: String?
        get() = resolveSelectedSummary()?.second

    /**
     * Pairs the discounted total with the total; for Installment this is null when no item is
     * selected, which makes both texts null.
     */
    private fun resolveSelectedSummary(): Pair<String, String>? {
        return when (selectedPlanOption) {
            PlanOption.Single -> singlePaymentOption.discountTotalAmountText to singlePaymentOption.totalAmountText
            PlanOption.Installment -> installmentOption.selectedPriceSummary
        }
    }
}
