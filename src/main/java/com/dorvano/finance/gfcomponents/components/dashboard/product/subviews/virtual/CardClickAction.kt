/*
 * Binds an optional click callback to one product's view data; invokeCallback passes that data to
 * the callback, or does nothing without one.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

internal class CardClickAction(
    private val onClick: ((DashboardProductViewData) -> Unit)?,
    private val productData: DashboardProductViewData
) {
    fun invokeCallback() {
        onClick?.invoke(
            productData
        )
    }
}
