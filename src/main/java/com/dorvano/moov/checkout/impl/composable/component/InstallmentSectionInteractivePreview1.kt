/*
 * Drives InstallmentSection from a MutableState<PlanUiState> so a preview responds to taps. Each
 * callback replaces planState.value with a copied state. Because content() reads that value, the
 * write recomposes the section. Choosing single payment clears the installment id, and tapping an
 * item both selects it and switches the plan to Installment.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanOption
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState

internal class InstallmentSectionInteractivePreview1(
    private val planState: MutableState<PlanUiState>,
) {
    private fun selectSinglePayment(planState: MutableState<PlanUiState>) {
        planState.value = planState.value.copy(
            installmentOption = planState.value.installmentOption.copy(
                selectedInstallmentId = null,
            ),
            selectedPlanOption = PlanOption.Single,
        )
    }

    private fun selectInstallment(planState: MutableState<PlanUiState>) {
        // Picks the first item as the default: with items [a, b] the id becomes a's stableId, and
        // with an empty list it becomes null. Tapping the installment row again therefore resets
        // any earlier item choice back to the first item.
        planState.value = planState.value.copy(
            installmentOption = planState.value.installmentOption.copy(
                selectedInstallmentId = planState.value.installmentOption.items.firstOrNull()?.stableId,
            ),
            selectedPlanOption = PlanOption.Installment,
        )
    }

    private fun selectInstallmentItem(planState: MutableState<PlanUiState>, id: String) {
        planState.value = planState.value.copy(
            installmentOption = planState.value.installmentOption.copy(
                selectedInstallmentId = id,
            ),
            selectedPlanOption = PlanOption.Installment,
        )
    }

    @Composable
    fun content() {
        InstallmentSection(
            uiState = planState.value,
            onSinglePaymentClick = { selectSinglePayment(planState) },
            onInstallmentClick = { selectInstallment(planState) },
            onInstallmentItemClick = { it -> selectInstallmentItem(planState, it) },
        )
    }
}
