/*
 * Holds the donation agreement request, sent under the keys foundationId and aidCard.
 */
package com.dorvano.getirtaxi.data.model.request.donation

import com.google.gson.annotations.SerializedName

/**
 * Unlike the confirmation request, both fields here may be null.
 */
data class DonationAgreementRequest(
    @SerializedName("foundationId")
    val organizationId: Int?,
    @SerializedName("aidCard")
    val helpCard: String?,
)
