/*
 * Wraps one InvoiceIReqData, which is an all-default instance when not passed.
 */
package com.dorvano.core.domain.model.interactorrequest

data class InvoiceIReq(
    val invoiceIReqData: InvoiceIReqData = InvoiceIReqData()
)
