/*
 * Wraps a list of per-country invoice rules; it has no default, so it must be supplied.
 */
package com.dorvano.core.api.model

data class InvoiceOptions(
    val invoiceOptions: List<InvoiceCountryResponse>
)
