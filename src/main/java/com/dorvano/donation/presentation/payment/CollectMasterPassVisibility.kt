/*
 * Collects the MasterPass Int flow while the lifecycle is at least the given state; each emission
 * shows the layout, whatever its value.
 */
package com.dorvano.donation.presentation.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectMasterPassVisibility(
    activity:        AppCompatActivity,
    state:           Lifecycle.State,
    flow:            Flow<Int>,
    donationActivity: DonationPaymentActivity
) =
    activity.repeatOnLifecycle(state) {
        flow.collect(
        ShowMasterPassCollector(donationActivity))
    }
