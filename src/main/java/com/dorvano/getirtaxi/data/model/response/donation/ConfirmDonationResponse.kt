/*
 * Holds the popup returned when a donation is confirmed, which may be null.
 */
package com.dorvano.getirtaxi.data.model.response.donation

data class ConfirmDonationResponse(
    val popup: Popup?
)
