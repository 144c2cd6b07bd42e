/*
 * Runs collectFlow20 on the given flow only while the activity's lifecycle is at least the given
 * state.
 */
package com.dorvano.donation.presentation.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectOnLifecycle20(activity: AppCompatActivity, state: Lifecycle.State, flow: Flow<*>, donationActivity: DonationPaymentActivity) {
    // Collection is cancelled below the state and started again on return, and this call suspends
    // until the lifecycle is destroyed.
    activity.repeatOnLifecycle(state) {
        collectFlow20(flow, donationActivity)
    }
}
