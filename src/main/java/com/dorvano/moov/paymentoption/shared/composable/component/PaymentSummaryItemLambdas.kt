/*
 * Provides a composable slot that shows one payment summary item in a column that fills its space,
 * with 16 dp padding on each side and 8 dp between children.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaymentSummaryItemLambdas {
    val summaryLambda: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Uses the first entry of the preview provider's values, and first() throws if
                // that collection is empty. The unnamed false is the second positional argument,
                // and alerts do nothing.
                PaymentSummaryItem(
                    priceDetail = PaymentSummarySectionPreviewProvider.values.first(),
                    false,
                    onAlert = {},
                )
            }
        }
}
