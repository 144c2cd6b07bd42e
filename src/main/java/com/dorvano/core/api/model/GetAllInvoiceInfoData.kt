/*
 * Holds an optional list of InvoiceBO entries, which is null when nothing sets it.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.InvoiceBO
import java.util.ArrayList

data class GetAllInvoiceInfoData(
    val invoiceInfoList: ArrayList<InvoiceBO>? = null
)
