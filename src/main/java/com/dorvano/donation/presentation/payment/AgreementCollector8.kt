/*
 * Forwards each emitted agreement model to the payment activity, which sets up its views and then
 * opens the agreement web view.
 */
package com.dorvano.donation.presentation.payment

import com.dorvano.donation.domain.data.DonationAgreementModel
import kotlinx.coroutines.flow.FlowCollector

class AgreementCollector8(private val donationActivity: DonationPaymentActivity) : FlowCollector<DonationAgreementModel> {
    override suspend fun emit(value: DonationAgreementModel) {
        donationActivity.setupViews()
        donationActivity.openAgreementWebView(value)
    }
}
