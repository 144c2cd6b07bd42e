/*
 * Preview content that shows HistoryInvoiceScreen with three sample invoices and a click handler
 * that ignores both of its string arguments.
 */
package com.dorvano.moov.history.impl.composable

import androidx.compose.runtime.Composable
import com.dorvano.moov.history.impl.composable.component.InvoiceItemPreviewProvider

internal val historyInvoiceScreenPreviewContent: @Composable () -> Unit = {
	HistoryInvoiceScreen(
		invoices =
			List(3) {
				InvoiceItemPreviewProvider.sampleItem()
			},
		onInvoiceClick = { _: String, _: String -> },
	)
}
