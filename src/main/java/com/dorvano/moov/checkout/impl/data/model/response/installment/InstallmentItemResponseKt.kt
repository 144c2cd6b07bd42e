/*
 * Converts a nullable installment item response into the UI model, turning each missing text into
 * an empty string and each missing number into zero.
 */
package com.dorvano.moov.checkout.impl.data.model.response.installment

import com.dorvano.moov.checkout.impl.domain.model.installment.InstallmentItemUiModel
import java.util.UUID

/**
 * Returns null only for a null receiver, and otherwise always builds a model. Each call draws a
 * fresh random stableId, so mapping the same response twice gives different ids.
 */
internal fun InstallmentItemResponse?.toUiModel(): InstallmentItemUiModel? {
    return this?.run {
        InstallmentItemUiModel(
            stableId = UUID.randomUUID().toString(),
            title = title.orEmpty(),
            label = label.orEmpty(),
            monthlyAmountText = monthlyAmountText.orEmpty(),
            monthlyText = monthlyText.orEmpty(),
            totalAmountDescription = totalAmountDescription.orEmpty(),
            totalAmountText = totalAmountText.orEmpty(),
            discountTotalAmountText = discountTotalAmountText.orEmpty(),
            installmentCount = installmentCount ?: 0,
            originalAmount = originalAmount ?: 0.0,
            totalAmount = totalAmount ?: 0.0,
            commissionRate = commissionRate ?: 0.0
        )
    }
}
