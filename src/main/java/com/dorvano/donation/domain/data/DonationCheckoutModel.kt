/*
 * Holds the outcome of a donation checkout, including status, code, message and success-page
 * texts, as an immutable value that can pass between Android components.
 */
package com.dorvano.donation.domain.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DonationCheckoutModel(
    val countryCode: String?,
    val donationId: String?,
    val donationCampaignId: String?,
    val reference: ReferenceModel?,
    val status: Int?,
    val code: Int?,
    val message: String?,
    val donationSuccessPageTitle: String?,
    val donationSuccessTitle: String?,
    val donationSuccessMessage: String?,
    val donationSuccessNavigateButtonText: String?,
    val iconUrl: String?
) : Parcelable
