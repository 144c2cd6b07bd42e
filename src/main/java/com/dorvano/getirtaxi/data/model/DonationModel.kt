/*
 * Every field defaults to null, so DonationModel() builds an empty instance.
 */
package com.dorvano.getirtaxi.data.model

data class DonationModel(
    val description: String? = null,
    val donationPopup: DialogContent? = null
)
