/*
 * Handles each checkout result from the flow by marking checkout as clickable, setting up the
 * activity's views, then navigating to the success screen.
 */
package com.dorvano.donation.presentation.payment

import com.dorvano.donation.domain.data.DonationCheckoutModel
import kotlinx.coroutines.flow.FlowCollector

class CheckoutCollector6(private val donationActivity: DonationPaymentActivity) : FlowCollector<DonationCheckoutModel> {
    override suspend fun emit(value: DonationCheckoutModel) {
        donationActivity.setCheckoutClickable(true)
        donationActivity.setupViews()
        donationActivity.navigateToSuccess(value)
    }
}
