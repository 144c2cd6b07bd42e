/*
 * Declares the callbacks that home screen views raise to one receiver: category, restaurant,
 * campaign, see-all, tooltip text, paging, refresh, display type and food order events. An
 * implementer must provide every method. Views hand it the tapped item together with its list
 * position or nullable source strings, so one object can handle all interactions on the screen.
 */
package com.dorvano.getirfood.feature.home

import android.view.View
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO

interface OnItemClickListener {

    fun onCategoryClick(category: DashboardItemBO, position: Int)

    fun onSeeAllClicked(seeAllButton: SeeAllButtonBO, source : String?, analyticsSourceName : String?)

    fun onTextViewClick(view: View, text: String)

    /**
     * Source name, recommendation source and ad tracking id are all nullable, so a receiver must
     * handle items shown without them.
     */
    fun onRestaurantItemClick(restaurantId: String, position: Int, sourceName: String?, recommendationSource: String?, adTrackingId : String?)

    fun onCampaignClick(campaign: CampaignBO?)

    fun onPageSelected(pageId: Int)

    fun onRefresh()

    fun onPositionClick(pos: Int)

    fun onRestaurantSelected(restaurantId: String, restaurantName: String, source: String?, displayType : String?)

    fun onSeeAllRequested()

    fun onDismiss2()

    fun onRestaurantClick(restaurantId: String, restaurantName: String, source: String?, displayType: String?)

    fun onDisplayTypeChanged(newDisplayTypeBO: DashboardDisplayTypeBO)
    /**
     * orderStatus is a plain Int, while isQueued and deliveryType may be null, so a receiver
     * cannot assume a queued flag or delivery type is known.
     */
    fun onFoodOrderClick(orderId: String?, orderStatus: Int, isQueued: Boolean?, deliveryType: Int?)
    fun onFoodOrderStatusClick(foodOrderId: String?, status: Int)
    fun onFoodOrderTracked(foodOrderId: String?, status: Int)
}
