/*
 * Groups a past trip's driver, addresses, payment and review sections into one object.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TaxiServiceFeeInvoiceDetail

data class TaxiPreviousHistoryDetailResponse(
    val driverInformation: DriverInformationResponse,
    val addresses: AddressesResponse,
    val paymentDetails: PaymentDetailsResponse,
    val paymentType: PaymentTypeResponse,
    val review: ReviewResponse,
    val campaign: CampaignResponse?,
    val serviceFeeInvoice: TaxiServiceFeeInvoiceDetail?
)
