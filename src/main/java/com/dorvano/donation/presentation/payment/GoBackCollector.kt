/*
 * Calls the activity's goBack for each non-null emission; the emitted value itself is ignored.
 */
package com.dorvano.donation.presentation.payment

import kotlinx.coroutines.flow.FlowCollector

internal class GoBackCollector(val activity: DonationPaymentActivity): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value?.let { activity.goBack() }
    }

}
