/*
 * Error event for invoice add, carrying an optional prompt.
 */
package com.dorvano.core.feature.invoiceadd.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface InvoiceAddErrorEvent {

    data class Error(val getirPrompt: GetirPrompt?) : InvoiceAddErrorEvent

}
