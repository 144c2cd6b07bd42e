/*
 * Feeds the go-back flow into the payment activity only while its lifecycle is at least the given
 * state.
 */
package com.dorvano.donation.presentation.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectGoBack(
    activity:        AppCompatActivity,
    state:           Lifecycle.State,
    flow:            Flow<Any?>,
    donationActivity: DonationPaymentActivity
) =
    activity.repeatOnLifecycle(state) {
        // A new collector is started each time that state is reached again.
        flow.collect(GoBackCollector(donationActivity))
    }
