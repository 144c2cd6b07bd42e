/*
 * Sends checkout results from the flow to a CheckoutCollector6 only while the activity's lifecycle
 * is at least the given state.
 */
package com.dorvano.donation.presentation.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.donation.domain.data.DonationCheckoutModel
import kotlinx.coroutines.flow.Flow

suspend fun collectOnLifecycle6(activity: AppCompatActivity, state: Lifecycle.State, flow: Flow<DonationCheckoutModel>, donationActivity: DonationPaymentActivity) {
    // This block is cancelled when the lifecycle drops below the state and relaunched when the
    // lifecycle reaches it again.
    activity.repeatOnLifecycle(state) {
        flow.collect(CheckoutCollector6(donationActivity))
    }
}
