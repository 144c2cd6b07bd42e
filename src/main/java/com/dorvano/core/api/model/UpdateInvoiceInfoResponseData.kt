/*
 * Carries an optional invoice list and one optional updated invoice, both defaulting to null.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.InvoiceBO

data class UpdateInvoiceInfoResponseData(
  val invoiceInfoList: ArrayList<InvoiceBO>? = null,
  val updatedInvoiceInfo: InvoiceBO? = null
)
