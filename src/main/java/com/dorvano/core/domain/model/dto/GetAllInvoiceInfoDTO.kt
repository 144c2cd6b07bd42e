/*
 * Carries a mutable list of invoice business objects, empty by default.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.InvoiceBO

data class GetAllInvoiceInfoDTO(
        var invoiceInfoList : ArrayList<InvoiceBO>  = arrayListOf()
)
