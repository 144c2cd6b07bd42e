/*
 * Shows the scheduled-delivery tooltip for one dashboard item's delivery option when scheduled
 * delivery is tapped and both checks pass.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.ui.customview.deliveryoptionview.GADeliveryOptionShopView
import kotlin.jvm.internal.Ref

internal class ShopDetailDeliveryOptionListener(
    private val flag: Ref.BooleanRef,
    private val activity: ShopDetailActivity,
    private val deliveryOptionView: GADeliveryOptionShopView,
    private val artisanDashboardItem: ArtisanDashboardItemBO,
    private val index: Int
) : GADeliveryOptionShopView.OnDeliveryOptionViewListener {

    override fun onScheduledDeliveryClick() {
        // flag is a shared Ref that is read at click time, so its creator can switch the tooltip
        // on or off later; injectActivity runs only when flag is true.
        if (flag.element && activity.interactor.injectActivity()) {
            // index must be a valid position in deliveryOptions.
            val scheduledDelivery = artisanDashboardItem.deliveryOptions[index].scheduledDelivery
            activity.showScheduledDeliveryTooltip(deliveryOptionView, scheduledDelivery)
        }
    }
}
