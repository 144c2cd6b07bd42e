/*
 * Builds preview inputs for the installment section: one base PlanUiState with a pay-in-full
 * option and three installment plans, plus four variants derived from it by data-class copy. Each
 * variant overrides only the fields it exercises, so everything else matches the base sample.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.dorvano.moov.checkout.impl.domain.model.installment.InstallmentItemUiModel
import com.dorvano.moov.checkout.impl.domain.model.installment.InstallmentUiState
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanOption
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState
import com.dorvano.moov.checkout.impl.domain.model.installment.SinglePaymentUiState

import java.util.UUID

internal class InstallmentSectionPreviewProvider : PreviewParameterProvider<PlanUiState> {
    /**
     * Variants in order: no installment items; the third item (12 Month Plan) selected with
     * PlanOption.Installment, where getOrNull(2) yields null rather than throwing if the list has
     * fewer than three items; a list holding only the last item; and long titles with a long
     * description.
     */
    override val values: Sequence<PlanUiState>
        get() = sequenceOf(
            sample.copy(
                installmentOption = sample.installmentOption.copy(
                    items = emptyList()
                )
            ),
            sample.copy(
                installmentOption = sample.installmentOption.copy(
                    selectedInstallmentId = sample.installmentOption.items.getOrNull(2)?.stableId
                ),
                selectedPlanOption = PlanOption.Installment
            ),
            sample.copy(
                installmentOption = sample.installmentOption.copy(
                    items = listOf(sample.installmentOption.items.last())
                ),
            ),
            sample.copy(
                singlePaymentOption = sample.singlePaymentOption.copy(
                    title = "Pay the Full Amount in One Single Payment with No Additional Fees"
                ),
                installmentOption = sample.installmentOption.copy(
                    title = "Split Your Payment into Multiple Monthly Installment Options",
                    description = "Break down your total payment into smaller, more manageable monthly installments that fit your budget. Choose from various plans with different terms and rates."
                )
            )
        )

    /**
     * The base sample sets neither selectedInstallmentId nor selectedPlanOption, so both keep
     * their constructor defaults; only the second variant sets them.
     */
    companion object {
        // Each stableId is a random UUID created once, when the companion object is initialised.
        // Ids therefore differ between runs but are shared by every variant copied from this
        // sample, which is what lets selectedInstallmentId match an item. Only the first item has
        // an empty cardLabel. Strings such as "$129.99" need no escape, because a Kotlin template
        // needs a name after the dollar sign, not a digit.
        val sample = PlanUiState(
            singlePaymentOption = SinglePaymentUiState(
                title = "Pay in Full",
                totalAmount = "$129.99",
                savedAmount = "$119.99",
                totalItems = 1
            ),
            installmentOption = InstallmentUiState(
                title = "Installment Payment Options",
                description = "Split your payment into manageable monthly installments",
                items = listOf(
                    InstallmentItemUiModel(
                        stableId = UUID.randomUUID().toString(),
                        title = "3 Month Plan",
                        cardLabel = "",
                        amount = "$43.33",
                        perAmount = " / Month",
                        cardText = "Total amount",
                        cardDescription = "Total: $129.99",
                        totalDueAmount = "$124.99",
                        installmentCount = 3,
                        dueAmount = 129.99,
                        totalAmountAfterInstallment = 124.99,
                        savedAmount = 0.02
                    ),
                    InstallmentItemUiModel(
                        stableId = UUID.randomUUID().toString(),
                        title = "6 Month Plan",
                        amount = "$22.50",
                        perAmount = " / Month",
                        cardText = "Total amount",
                        cardLabel = "Best Value",
                        cardDescription = "Total: $135.00",
                        totalDueAmount = "$130.00",
                        installmentCount = 6,
                        dueAmount = 129.99,
                        totalAmountAfterInstallment = 130.00,
                        savedAmount = 0.04
                    ),
                    InstallmentItemUiModel(
                        stableId = UUID.randomUUID().toString(),
                        title = "12 Month Plan",
                        amount = "$12.25",
                        perAmount = " / Month",
                        cardText = "Total amount",
                        cardLabel = "Lowest Monthly",
                        cardDescription = "$147.00",
                        totalDueAmount = "$142.00",
                        installmentCount = 12,
                        dueAmount = 129.99,
                        totalAmountAfterInstallment = 142.00,
                        savedAmount = 0.08
                    )
                )
            )
        )
    }
}
