/*
 * Holds a nullable invoice list, typed as concrete ArrayList, and one nullable updated invoice.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.InvoiceBO

import java.util.ArrayList

data class UpdateInvoiceInfoDTO(
    val invoiceInfoList: ArrayList<InvoiceBO>? = null,
    val updatedInvoiceInfo: InvoiceBO? = null
)
