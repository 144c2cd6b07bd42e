/*
 * Routes agreement view callbacks: link taps go to the payment activity, and checkbox toggles are
 * written back onto the same view.
 */
package com.dorvano.donation.presentation.payment

import com.dorvano.common.ui.customview.GACheckoutAgreementView

internal class AgreementClickListener(
    val view:                                   GACheckoutAgreementView,
    val activity:                               DonationPaymentActivity
): GACheckoutAgreementView.OnAgreementClickListener {

    override fun onLinkClicked() {
        // Observers are set up before the view model is notified of the link tap.
        activity.setupObservers()
        activity.donationViewModel.onAgreementLinkClicked()
    }

    override fun onAgreementChanged(isSelected: Boolean) {
        view.setChecked(isSelected)
    }


}
