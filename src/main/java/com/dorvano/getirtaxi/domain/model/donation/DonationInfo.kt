/*
 * Immutable donation data whose four fields are non-nullable, so they are checked before one is
 * built.
 */
package com.dorvano.getirtaxi.domain.model.donation

import com.dorvano.getirtaxi.data.model.response.donation.HelpCard
import com.dorvano.getirtaxi.data.model.response.donation.Organization

data class DonationInfo(
    val helpCards: List<HelpCard>,
    val donationDescription: String,
    val organizations: List<Organization>,
    val transactionId: String
)
