/*
 * Wraps DonationViewModel.Factory as a ViewModelProvider.Factory so the provider builds the view
 * model with the given PaymentHelper.
 */
package com.dorvano.getirtaxi.feature.donation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.common.util.helper.PaymentHelper

class DonationViewModelFactoryAdapter(
    private val factory: DonationViewModel.Factory,
    private val paymentHelper: PaymentHelper
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the result is cast to T without a check.
        return factory.create(paymentHelper) as T
    }
}
