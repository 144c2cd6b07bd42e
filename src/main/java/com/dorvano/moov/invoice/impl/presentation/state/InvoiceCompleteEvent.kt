/*
 * Signals either success, with an optional toast and optional corporate invoice data, or failure
 * carrying the thrown error.
 */
package com.dorvano.moov.invoice.impl.presentation.state

import com.dorvano.moov.invoice.impl.domain.model.ToastUiModel
import com.dorvano.moov.invoice.shared.model.CorporateInvoiceUiModel

sealed interface InvoiceCompleteEvent {
    data class OnSuccessfulToast(
        val toast: ToastUiModel?,
        val address: CorporateInvoiceUiModel?
    ) : InvoiceCompleteEvent

    data class Failure(val throwable: Throwable) : InvoiceCompleteEvent
}
