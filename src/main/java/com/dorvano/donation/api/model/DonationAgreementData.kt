/*
 * Payload of the agreement response, wrapping one nullable html string.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class DonationAgreementData(@SerializedName(value = "html") val html: String?)
