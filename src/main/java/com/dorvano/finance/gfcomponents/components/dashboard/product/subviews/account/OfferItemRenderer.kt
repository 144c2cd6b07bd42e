/*
 * Shows the offer view for a dashboard product when the product's detail holds a productOfferItem
 * that converts to DashboardProductOfferItem. The constructor fixes three things: whether the
 * offer view is extended, the alpha it gets as extendedProgressAlpha, and the callback that clicks
 * are routed to.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.runtime.Composable

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue

internal class OfferItemRenderer(
    private val productViewData: DashboardProductViewData,
    private val alpha: Float,
    private val showExtended: Boolean,
    private val onClick: (DashboardProductInfoItem) -> Unit,
) {
    @Composable
    fun renderOfferItem(item: DashboardProductOfferItem) {
        // If detail, productOfferItem or its conversion is null, nothing is composed. The offer
        // view is reached only after that conversion has returned a non-null offer.
        productViewData.detail?.productOfferItem?.let { x ->
            x.componentValue<DashboardProductOfferItem?>()?.let {
                MainDashboardProductOfferView(
                    offerItem = productViewData.detail?.productOfferItem?.componentValue<DashboardProductOfferItem?>(),
                    showExtended = showExtended,
                    extendedProgressAlpha = alpha,
                    onClick = onClick
                )
            }
        }
    }
}
