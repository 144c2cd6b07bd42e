/*
 * Callback that hands a dashboard payment item to the fragment's onSwipeAction handler, adding no
 * logic of its own.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

internal class OnSwipedClickedSwipeAction(
    private val fragment: PaymentDashboardFragment
) : (DashboardPaymentItemModel) -> Unit {
    override fun invoke(item: DashboardPaymentItemModel) {
        fragment.onSwipeAction(item)
    }
}
