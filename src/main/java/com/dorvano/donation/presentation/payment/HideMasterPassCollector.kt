/*
 * Hides the payment screen's MasterPass layout on each non-null emission, ignoring its value; null
 * emissions do nothing.
 */
package com.dorvano.donation.presentation.payment

import kotlinx.coroutines.flow.FlowCollector

internal class HideMasterPassCollector(val activity: DonationPaymentActivity): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value?.let { activity.hideMasterPassLayout() }
    }

}
