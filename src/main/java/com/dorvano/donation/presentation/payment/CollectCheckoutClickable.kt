/*
 * Feeds the checkout-clickable flow into the payment activity only while the lifecycle is at least
 * the given state.
 */
package com.dorvano.donation.presentation.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectCheckoutClickable(
    activity:        AppCompatActivity,
    state:           Lifecycle.State,
    flow:            Flow<Boolean?>,
    donationActivity: DonationPaymentActivity
) =
    activity.repeatOnLifecycle(state) {
        // Collection is cancelled below that state and restarted with a fresh collector when the
        // state is reached again.
        flow.collect(
            CheckoutClickableCollector(donationActivity)
        )
    }
