/*
 * Renders InstallmentSection from a fixed PlanUiState with callbacks that do nothing, so taps
 * never change the selection shown. The expand arrow still opens and closes the list, because that
 * flag lives inside the section.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.runtime.Composable
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState

internal class InstallmentSectionPreview1(
    private val planState: PlanUiState,
) {
    private fun emptyClick() {
        // No-op for preview
    }

    private fun emptyInstallmentClick() {
        // No-op for preview
    }

    private fun ignoreItemClick(it: String) {
        // no-op for preview
    }

    @Composable
    fun content() {
        InstallmentSection(
            uiState = planState,
            onSinglePaymentClick = { emptyClick() },
            onInstallmentClick = { emptyInstallmentClick() },
            onInstallmentItemClick = { it -> ignoreItemClick(it) },
        )
    }
}
