/*
 * Converts a donation response into DonationInfo; requireNotNull throws IllegalArgumentException
 * as soon as any of the four fields is null, so no partial object is built.
 */
@file:JvmName("DonationInfoKt")

package com.dorvano.getirtaxi.domain.model.donation

import com.dorvano.getirtaxi.data.model.response.donation.DonationResponse

fun DonationResponse.toDonationInfo() = DonationInfo(
    helpCards = requireNotNull(this.helpCards),
    donationDescription = requireNotNull(this.donationDescription),
    organizations = requireNotNull(this.organizations),
    transactionId = requireNotNull(this.transactionId)
)
