/*
 * Turns a calculate-installment response into the plan UI state, which pairs a single-payment
 * summary with a list of installment options. Both option blocks are required and make the call
 * fail at once when absent. Every other missing field falls back to an empty string, zero or an
 * empty list.
 */
package com.dorvano.moov.checkout.impl.data.model.response.installment

import com.dorvano.moov.checkout.impl.domain.model.installment.InstallmentItemUiModel
import com.dorvano.moov.checkout.impl.domain.model.installment.InstallmentUiState
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState
import com.dorvano.moov.checkout.impl.domain.model.installment.SinglePaymentUiState
import java.util.UUID

internal fun MoovCalculateInstallmentResponse?.toPlanUiState(): PlanUiState {
    // checkNotNull throws IllegalStateException when the receiver, its data or this block is null,
    // so a partial response never produces a plan.
    val singlePaymentOptionsResponse = checkNotNull(this?.data?.singlePaymentOptionsResponse)
    val installmentOptionsResponse = checkNotNull(this?.data?.installmentOptionsResponse)

    val singlePaymentUiState = SinglePaymentUiState(
        title = singlePaymentOptionsResponse.title.orEmpty(),
        totalAmountText = singlePaymentOptionsResponse.totalAmountText.orEmpty(),
        discountTotalAmountText = singlePaymentOptionsResponse.discountTotalAmountText.orEmpty(),
        installmentCount = singlePaymentOptionsResponse.installmentCount ?: 0
    )
    // A null items list becomes an empty list through orEmpty, so the state always holds a list.
    val installmentUiState = InstallmentUiState(
        title = installmentOptionsResponse.title.orEmpty(),
        description = installmentOptionsResponse.description.orEmpty(),
        items = installmentOptionsResponse.items?.map {
            // Uses the same defaults as the item mapper. Each item gets its own random stableId,
            // drawn again on every conversion.
            InstallmentItemUiModel(
                title = it.title.orEmpty(),
                label = it.label.orEmpty(),
                monthlyAmountText = it.monthlyAmountText.orEmpty(),
                monthlyText = it.monthlyText.orEmpty(),
                totalAmountDescription = it.totalAmountDescription.orEmpty(),
                totalAmountText = it.totalAmountText.orEmpty(),
                discountTotalAmountText = it.discountTotalAmountText.orEmpty(),
                installmentCount = it.installmentCount ?: 0,
                originalAmount = it.originalAmount ?: 0.0,
                totalAmount = it.totalAmount ?: 0.0,
                commissionRate = it.commissionRate ?: 0.0,
                stableId = UUID.randomUUID().toString()
            )
        }.orEmpty()
    )

    return PlanUiState(
        singlePaymentOption = singlePaymentUiState,
        installmentOption = installmentUiState
    )
}
