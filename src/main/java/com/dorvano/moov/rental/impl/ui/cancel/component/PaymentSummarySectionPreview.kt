/*
 * Renders PaymentSummarySection in the IDE preview once per list the provider yields, at 320dp
 * wide on a background.
 */
package com.dorvano.moov.rental.impl.ui.cancel.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem

@Preview(showBackground = true, widthDp = 320, name = "Payment Summary - Items")
@Composable
fun PaymentSummarySectionPreview(
    @PreviewParameter(PaymentSummarySectionPreviewProvider::class)
    items: List<PriceDetailItem.Price>
) {
    PaymentSummarySection(items = items)
}
