/*
 * Turns invoice form input from the UI layer into the request the domain layer takes. Each field
 * is copied across as is, with no check or change.
 */
package com.dorvano.core.domain.mapper

import com.dorvano.core.domain.model.interactorrequest.InvoiceIReq
import com.dorvano.core.domain.model.interactorrequest.InvoiceIReqData
import com.dorvano.core.ui.model.InvoiceAddFormData

import javax.inject.Inject

/**
 * The empty injectable constructor lets the dependency injector create this mapper without a
 * provider method.
 */
class InvoiceInfoMapper @Inject constructor() {
    /**
     * Builds a new request on each call and keeps no state on the mapper, so one injected instance
     * can be shared.
     */
    fun toInvoiceIReq(invoiceFormData: InvoiceAddFormData) : InvoiceIReq {
        // Each form field maps one-to-one onto the request data field of the same name.
        val data = InvoiceIReqData(
            vkn = invoiceFormData.vkn,
            taxOffice = invoiceFormData.taxOffice,
            title = invoiceFormData.title,
            address = invoiceFormData.address,
            city = invoiceFormData.city,
            county = invoiceFormData.county,
            name = invoiceFormData.name,
            state = invoiceFormData.state,
            countryCode = invoiceFormData.countryCode,
            invoiceInfoId = invoiceFormData.invoiceInfoId,
            invoiceType = invoiceFormData.invoiceType,
            isGibUser = invoiceFormData.isGibUser
        )
        // The data becomes the request's only constructor argument. Null form values pass through
        // unchanged, because no defaults are applied here.
        return InvoiceIReq(data)
    }
}
