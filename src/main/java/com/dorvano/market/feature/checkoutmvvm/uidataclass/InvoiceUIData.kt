/*
 * Carries invoice details and labels for the checkout invoice section.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

import com.dorvano.market.api.model.EstimatedInvoiceInfo

/**
 * All properties default to null, so callers may set only the fields they have.
 */
data class InvoiceUIData(
    val estimatedInvoiceInfo: EstimatedInvoiceInfo? = null,
    val addInvoiceIconUrl: String? = null,
    val changeInvoiceButtonText: String? = null,
    val addInvoiceText: String? = null,
    val iconURL: String? = null,
    val isAddInvoiceInfoButtonVisible: Boolean? = null
)
