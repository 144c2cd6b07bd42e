/*
 * Shows the MasterPass layout on every emitted Int; the number itself is never read.
 */
package com.dorvano.donation.presentation.payment

import kotlinx.coroutines.flow.FlowCollector

internal class ShowMasterPassCollector(val activity: DonationPaymentActivity): FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        activity.showMasterPassLayout()
    }

}
