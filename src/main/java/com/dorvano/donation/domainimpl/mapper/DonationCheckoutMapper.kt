/*
 * Flattens a checkout response into a DonationCheckoutModel by copying status, code, message, the
 * success texts, the icon and the nested payment reference field by field. Nothing is defaulted or
 * validated, so nulls pass straight through.
 */
package com.dorvano.donation.domainimpl.mapper

import com.dorvano.donation.api.model.DonationCheckoutResponse
import com.dorvano.donation.domain.data.DonationCheckoutModel
import com.dorvano.donation.domain.data.ReferenceModel
import javax.inject.Inject

class DonationCheckoutMapper @Inject constructor() {
    fun toDonationCheckoutModel(response: DonationCheckoutResponse): DonationCheckoutModel {
        // Throws IllegalArgumentException if data is null; every other missing value is left null.
        return with(requireNotNull(response.data)) {
            // ReferenceModel is built even when reference is null, which yields four null fields
            // rather than a null reference.
            DonationCheckoutModel(
                countryCode = this.countryCode,
                donationCampaignId = this.donationCampaignId,
                donationId = this.donationId,
                reference = ReferenceModel(
                    domainType = this.reference?.domainType,
                    id = this.reference?.id,
                    paymentMethod = this.reference?.paymentMethod,
                    paymentType = this.reference?.paymentType
                ),
                status = this.status,
                code = this.code,
                message = this.message,
                donationSuccessPageTitle = this.donationSuccessPageTitle,
                donationSuccessTitle = this.donationSuccessTitle,
                donationSuccessMessage = this.donationSuccessMessage,
                donationSuccessNavigateButtonText = this.donationSuccessNavigateButtonText,
                iconUrl = this.iconUrl
            )
        }
    }
}
