/*
 * Collects an untyped flow into the payment activity only while the given activity's lifecycle is
 * at least the given state.
 */
package com.dorvano.donation.presentation.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ObserveWithLifecycle16(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val paymentActivity: DonationPaymentActivity
) {
    suspend fun run() {
        // Collection is cancelled when the lifecycle falls below that state and restarted from
        // scratch on return; run suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(state) {
            CollectFlow16(flow, paymentActivity).run()
        }
    }
}
