/*
 * Collects a Boolean flow into the payment activity only while the given activity's lifecycle is
 * at least the given state.
 */
package com.dorvano.donation.presentation.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ObserveWithLifecycle18(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val paymentActivity: DonationPaymentActivity
) {
    suspend fun run() {
        // Each return to the state starts a new CollectFlow18, so the flow is collected again; run
        // suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(state) {
            CollectFlow18(flow, paymentActivity).run()
        }
    }
}
