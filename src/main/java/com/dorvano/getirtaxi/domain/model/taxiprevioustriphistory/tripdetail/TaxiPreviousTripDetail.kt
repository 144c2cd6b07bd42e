/*
 * Groups a trip's driver, location, payment amounts, payment type, review and campaign, each of
 * which may be null.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

data class TaxiPreviousTripDetail(
    val driverInformation: TripDetailDriverSummary?,
    val locationItem: TripDetailLocationItem?,
    val paymentDetailItems: List<PaymentAmountsItem>?,
    var paymentType: PaymentTypeItem?,
    val reviewResponse: RatingItem?,
    val campaignItem: CampaignItem?
)
