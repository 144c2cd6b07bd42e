/*
 * Converts the initialize-donation response into an InitializeDonationModel. This covers campaign
 * texts, amount limit, preset amounts, organizations, payment reference and currency. Lists are
 * mapped element by element and nested objects are rebuilt as domain types. Scalar values are
 * copied without defaults, so any null in the response stays null in the model.
 */
package com.dorvano.donation.domainimpl.mapper

import com.dorvano.donation.api.model.InitializeDonationResponse
import com.dorvano.donation.domain.data.CurrencyModel
import com.dorvano.donation.domain.data.DefinedDonationAmountModel
import com.dorvano.donation.domain.data.InitializeDonationModel
import com.dorvano.donation.domain.data.OrganizationModel
import com.dorvano.donation.domain.data.ReferenceModel
import javax.inject.Inject

/**
 * Has no fields, so one instance can serve any number of calls.
 */
class InitializeDonationMapper @Inject constructor() {
    fun toInitializeDonationModel(response: InitializeDonationResponse): InitializeDonationModel {
        // Throws IllegalArgumentException if data is null.
        return with(requireNotNull(response.data)) {
            // The reference and currency objects are always constructed, even when absent from the
            // response, so their fields rather than the objects themselves carry the nullness.
            InitializeDonationModel(
                agreement = this.agreement,
                campaignId = this.campaignId,
                campaignMessage = this.campaignMessage,
                campaignTitle = this.campaignTitle,
                clientId = this.clientId,
                countryCode = this.countryCode,
                customDonationAmountMaxLimit = this.customDonationAmountMaxLimit,
                customDonationAmountText = this.customDonationAmountText,
                definedDonationAmounts = this.definedDonationAmounts?.map {
                    // A null amounts list stays null; a null entry becomes a model with a null
                    // amount and a null amountText.
                    DefinedDonationAmountModel(
                        amount = it?.amount,
                        amountText = it?.amountText
                    )
                },
                donationAmountTitle = this.donationAmountTitle,
                donationId = this.donationId,
                organizations = this.organizations?.map {
                    // Organizations keep the response order, and priority and isEnabled are copied
                    // as they are, not used here to sort or filter.
                    OrganizationModel(
                        id = it?.id,
                        iconUrl = it?.iconUrl,
                        name = it?.name,
                        merchantId = it?.merchantId,
                        priority = it?.priority,
                        isEnabled = it?.isEnabled,
                    )
                },
                reference = ReferenceModel(
                    domainType = this.reference?.domainType,
                    id = this.reference?.id,
                    paymentMethod = this.reference?.paymentMethod,
                    paymentType = this.reference?.paymentType
                ),
                status = this.status,
                donationPageTitle = this.donationPageTitle,
                currency = CurrencyModel(
                    symbol = this.currency?.symbol,
                    codeAlpha = this.currency?.codeAlpha
                ),
                selectedCardSubtitle = this.selectedCardSubtitle,
                completeDonationButtonText = this.completeDonationButtonText,
                organizationSelectionText = this.organizationSelectionText
            )
        }
    }
}
