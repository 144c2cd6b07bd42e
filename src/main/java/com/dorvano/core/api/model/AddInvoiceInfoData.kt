/*
 * Pairs an optional invoice list with one optional added invoice entry.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.InvoiceBO
import java.util.ArrayList

data class AddInvoiceInfoData(
    val invoiceInfoList: ArrayList<InvoiceBO>? = null,
    val addedInvoiceInfo: InvoiceBO? = null,
)
