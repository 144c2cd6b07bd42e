/*
 * The possible UI states are idle, a loaded list of invoices, or a signal that the selected info
 * was updated.
 */
package com.dorvano.core.feature.invoiceoptions.event

import com.dorvano.core.domain.model.business.InvoiceBO

sealed interface InvoiceOptionsUiState {
    object Idle : InvoiceOptionsUiState
    data class GotAllInvoiceInfoList(
        val invoiceBOS: List<InvoiceBO>
    ) : InvoiceOptionsUiState

    object OnSelectedInfoUpdated : InvoiceOptionsUiState
}
