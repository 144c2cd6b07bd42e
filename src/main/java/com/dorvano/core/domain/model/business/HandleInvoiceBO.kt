/*
 * Pairs whether to show an invoice with optional, possibly null, estimated invoice data.
 */
package com.dorvano.core.domain.model.business

data class HandleInvoiceBO (
    val shouldShowInvoice:Boolean,
    val estimatedInvoiceInfo: InvoiceBO?
        )
