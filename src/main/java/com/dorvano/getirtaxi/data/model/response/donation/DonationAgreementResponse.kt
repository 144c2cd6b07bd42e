/*
 * Holds the donation agreement content as a nullable string.
 */
package com.dorvano.getirtaxi.data.model.response.donation

data class DonationAgreementResponse(
    val content: String?
)
