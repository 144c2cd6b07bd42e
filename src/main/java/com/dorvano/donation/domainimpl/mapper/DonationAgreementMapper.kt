/*
 * Turns a donation agreement response into its domain model, carrying over only the html.
 */
package com.dorvano.donation.domainimpl.mapper

import com.dorvano.donation.api.model.DonationAgreementResponse
import com.dorvano.donation.domain.data.DonationAgreementModel
import javax.inject.Inject

class DonationAgreementMapper @Inject constructor() {
    fun toDonationAgreementModel(response: DonationAgreementResponse): DonationAgreementModel {
        // Throws IllegalArgumentException if data is null.
        return with(requireNotNull(response.data)) {
            DonationAgreementModel(
                html = this.html
            )
        }
    }
}
