/*
 * Maps a checkout response into DonationCheckoutModel, carrying the status, code, message and
 * success-page texts across unchanged.
 */
package com.dorvano.donation.domainimpl.mapper

import com.dorvano.donation.api.model.DonationCheckoutResponse
import com.dorvano.donation.domain.data.DonationCheckoutModel
import com.dorvano.donation.domain.data.ReferenceModel
import javax.inject.Inject

class DonationCheckoutMapper @Inject constructor() {
    fun toDonationCheckoutModel(response: DonationCheckoutResponse): DonationCheckoutModel {
        // requireNotNull throws IllegalArgumentException when the response has no data, so callers
        // only ever get a model from a populated response.
        return with(requireNotNull(response.dataValue)) {
            // A ReferenceModel is always built; when the response has no reference, all four of
            // its fields are null rather than the reference itself being null.
            DonationCheckoutModel(
                countryCode = this.countryCode,
                donationCampaignId = this.donationCampaignId,
                donationId = this.donationId,
                reference = ReferenceModel(
                    domainType = this.reference?.domainType,
                    id = this.reference?.idValue,
                    paymentMethod = this.reference?.paymentMethod,
                    paymentType = this.reference?.paymentType
                ),
                status = this.statusValue,
                code = this.codeValue,
                message = this.messageValue,
                donationSuccessPageTitle = this.donationSuccessPageTitle,
                donationSuccessTitle = this.donationSuccessTitle,
                donationSuccessMessage = this.donationSuccessMessage,
                donationSuccessNavigateButtonText = this.donationSuccessNavigateButtonText,
                iconUrl = this.iconUrlValue
            )
        }
    }
}
