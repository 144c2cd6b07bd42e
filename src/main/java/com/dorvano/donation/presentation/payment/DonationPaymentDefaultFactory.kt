/*
 * Exposes the activity's default ViewModel provider factory as a zero-argument function, reading
 * it from the activity on every call.
 */
package com.dorvano.donation.presentation.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DonationPaymentDefaultFactory internal constructor(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
