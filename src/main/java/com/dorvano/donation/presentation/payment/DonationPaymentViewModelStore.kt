/*
 * Exposes the activity's ViewModelStore as a zero-argument function, reading it from the activity
 * on every call.
 */
package com.dorvano.donation.presentation.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DonationPaymentViewModelStore internal constructor(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
