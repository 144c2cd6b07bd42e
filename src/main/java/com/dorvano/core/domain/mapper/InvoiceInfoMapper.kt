package com.dorvano.core.domain.mapper

import com.dorvano.core.domain.model.interactorrequest.InvoiceIReq
import com.dorvano.core.domain.model.interactorrequest.InvoiceIReqData
import com.dorvano.core.ui.model.InvoiceAddFormData

import javax.inject.Inject

class InvoiceInfoMapper @Inject constructor() {
    fun toInvoiceIReq(invoiceFormData: InvoiceAddFormData) : InvoiceIReq {
        // Each form field maps one-to-one onto the request data. Note that readVkn fills taxNumber
        // and readInvoiceInfoId fills customerTaxInfoId.
        val data = InvoiceIReqData(
            taxNumber = invoiceFormData.readVkn(),
            taxOffice = invoiceFormData.readTaxOffice(),
            title = invoiceFormData.readTitle(),
            address = invoiceFormData.readAddress(),
            city = invoiceFormData.readCity(),
            county = invoiceFormData.readCounty(),
            name = invoiceFormData.readName(),
            state = invoiceFormData.readState(),
            countryCode = invoiceFormData.readCountryCode(),
            customerTaxInfoId = invoiceFormData.readInvoiceInfoId(),
            type = invoiceFormData.readInvoiceType(),
            gibUser = invoiceFormData.readGibUser()
        )
        // No validation or defaulting happens here, so the request carries exactly what the form
        // returned.
        return InvoiceIReq(data)
    }
}
