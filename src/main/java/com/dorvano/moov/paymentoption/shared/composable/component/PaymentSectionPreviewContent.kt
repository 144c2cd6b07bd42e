/*
 * Holds a mutable item list and renders it through CardPaymentSection, passing an add-payment
 * callback that routes to an empty handler and an empty column slot.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.runtime.Composable
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem

class PaymentSectionPreviewContent(
    var items: List<PaymentSectionItem>
) {
    @Composable
    fun renderPreview() {

        CardPaymentSection(
            items = items,
            onAddPaymentClick = {
                onItemClick(it)
            },
            columnContent = {
            }
        )

    }

    private fun onItemClick(it: String) {
    }
}
