/*
 * Collects the donation-model flow into the payment activity only while the given activity's
 * lifecycle is at least the given state.
 */
package com.dorvano.donation.presentation.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.donation.domain.data.InitializeDonationModel
import kotlinx.coroutines.flow.Flow

class ObserveWithLifecycle2(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: Flow<InitializeDonationModel>,
    private val paymentActivity: DonationPaymentActivity
) {
    suspend fun run() {
        // Dropping below the state cancels collection and reaching it again starts a fresh
        // CollectFlow2, so models may be bound again; run suspends until destruction.
        activity.repeatOnLifecycle(state) {
            CollectFlow2(flow, paymentActivity).run()
        }
    }
}
