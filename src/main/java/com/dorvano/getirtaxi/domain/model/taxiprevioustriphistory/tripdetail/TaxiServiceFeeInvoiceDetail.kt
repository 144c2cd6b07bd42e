/*
 * Holds three optional strings for a service-fee invoice: link, text and html.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

data class TaxiServiceFeeInvoiceDetail(
    val link: String?,
    val text: String?,
    val html: String?
)
