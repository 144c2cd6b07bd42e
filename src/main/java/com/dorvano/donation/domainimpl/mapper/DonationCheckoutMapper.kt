package com.dorvano.donation.domainimpl.mapper

import com.dorvano.donation.api.model.DonationCheckoutResponse
import com.dorvano.donation.domain.data.DonationCheckoutModel
import com.dorvano.donation.domain.data.ReferenceModel
import javax.inject.Inject

class DonationCheckoutMapper @Inject constructor() {
    /**
     * Throws IllegalArgumentException when dataValue is null; every other field is copied
     * unchanged, nulls included.
     */
    fun toDonationCheckoutModel(response: DonationCheckoutResponse): DonationCheckoutModel {
        return with(requireNotNull(response.dataValue)) {
            DonationCheckoutModel(
                countryCodeValue = this.countryCodeValue,
                donationCampaignIdValue = this.donationCampaignIdValue,
                donationIdValue = this.donationIdValue,
                referenceValue = ReferenceModel(
                    domainTypeValue = this.referenceValue?.domainTypeValue,
                    idValue = this.referenceValue?.idValue,
                    paymentMethodValue = this.referenceValue?.paymentMethodValue,
                    paymentTypeValue = this.referenceValue?.paymentTypeValue
                ),
                statusValue = this.statusValue,
                codeValue = this.codeValue,
                messageValue = this.messageValue,
                donationSuccessPageTitleValue = this.donationSuccessPageTitleValue,
                donationSuccessTitleValue = this.donationSuccessTitleValue,
                donationSuccessMessageValue = this.donationSuccessMessageValue,
                donationSuccessNavigateButtonTextValue = this.donationSuccessNavigateButtonTextValue,
                iconUrlValue = this.iconUrlValue
            )
        }
    }
}
