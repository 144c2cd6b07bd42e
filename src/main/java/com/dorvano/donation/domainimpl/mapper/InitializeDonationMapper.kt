package com.dorvano.donation.domainimpl.mapper

import com.dorvano.donation.api.model.InitializeDonationResponse
import com.dorvano.donation.domain.data.CurrencyModel
import com.dorvano.donation.domain.data.DefinedDonationAmountModel
import com.dorvano.donation.domain.data.InitializeDonationModel
import com.dorvano.donation.domain.data.OrganizationModel
import com.dorvano.donation.domain.data.ReferenceModel
import javax.inject.Inject

class InitializeDonationMapper @Inject constructor() {
    /**
     * Throws IllegalArgumentException when dataValue is null. Otherwise nothing is validated,
     * defaulted or reordered; nullable values pass straight through.
     */
    fun toInitializeDonationModel(response: InitializeDonationResponse): InitializeDonationModel {
        return with(requireNotNull(response.dataValue)) {
            InitializeDonationModel(
                agreementValue = this.agreementValue,
                campaignIdValue = this.campaignIdValue,
                campaignMessageValue = this.campaignMessageValue,
                campaignTitleValue = this.campaignTitleValue,
                clientIdValue = this.clientIdValue,
                countryCodeValue = this.countryCode,
                customDonationAmountMaxLimitValue = this.customDonationAmountMaxLimit,
                customDonationAmountTextValue = this.customDonationAmountText,
                definedDonationAmountsValue = this.definedDonationAmounts?.map {
                    // Null entries are mapped, not dropped. For example, three amounts with one
                    // null entry give three models, one with null amount and text. A null list
                    // stays null.
                    DefinedDonationAmountModel(
                        amountValue = it?.amountValue,
                        amountTextValue = it?.amountTextValue
                    )
                },
                donationAmountTitleValue = this.donationAmountTitle,
                donationIdValue = this.donationId,
                organizationsValue = this.organizations?.map {
                    // Order is kept as received. priorityValue and isEnabledValue are copied
                    // without sorting or filtering, so any ordering or hiding happens elsewhere.
                    OrganizationModel(
                        idValue = it?.idValue,
                        iconUrlValue = it?.iconUrlValue,
                        nameValue = it?.nameValue,
                        merchantIdValue = it?.merchantIdValue,
                        priorityValue = it?.priorityValue,
                        isEnabledValue = it?.isEnabledValue,
                    )
                },
                referenceValue = ReferenceModel(
                    domainTypeValue = this.reference?.domainTypeValue,
                    idValue = this.reference?.idValue,
                    paymentMethodValue = this.reference?.paymentMethodValue,
                    paymentTypeValue = this.reference?.paymentTypeValue
                ),
                statusValue = this.status,
                donationPageTitleValue = this.donationPageTitle,
                currencyValue = CurrencyModel(
                    symbolValue = this.currency?.symbolValue,
                    codeAlphaValue = this.currency?.codeAlphaValue
                ),
                selectedCardSubtitleValue = this.selectedCardSubtitle,
                completeDonationButtonTextValue = this.completeDonationButtonTextValue,
                organizationSelectionTextValue = this.organizationSelectionText
            )
        }
    }
}
