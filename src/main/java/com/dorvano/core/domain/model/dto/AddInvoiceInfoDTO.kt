/*
 * Bundles a mutable invoice list with one added invoice, each defaulting to a new instance.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.InvoiceBO

data class AddInvoiceInfoDTO(
    var invoiceInfoList: ArrayList<InvoiceBO> = java.util.ArrayList(),
    var addedInvoiceInfo: InvoiceBO = InvoiceBO()
)
