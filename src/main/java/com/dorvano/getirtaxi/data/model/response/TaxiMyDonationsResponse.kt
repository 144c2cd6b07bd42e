/*
 * Wraps a list of past donations, which is null unless one is supplied.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.response.donation.PastDonation

data class TaxiMyDonationsResponse(
    val donations: List<PastDonation>? = null
)
