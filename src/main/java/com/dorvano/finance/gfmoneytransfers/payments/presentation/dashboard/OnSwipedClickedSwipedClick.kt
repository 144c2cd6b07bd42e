/*
 * Callback that forwards an id and a dashboard payment item, unchanged and in that order, to the
 * fragment's onSwipedClicked.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

internal class OnSwipedClickedSwipedClick(
    private val fragment: PaymentDashboardFragment
) : (Long, DashboardPaymentItemModel) -> Unit {
    override fun invoke(id: Long, item: DashboardPaymentItemModel) {
        fragment.onSwipedClicked(id, item)
    }
}
