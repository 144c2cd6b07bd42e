/*
 * Routes from the orders list to other screens. Each method fills a GAIntent with order
 * identifiers and hands it to the base router's navigateToPage with a numeric page id. activityRef
 * is overridden to return the weak activity reference passed in at construction.
 */
package com.dorvano.market.feature.orderlist

import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class OrdersRouter(
    private val ordersActivity: WeakReference<MarketBaseActivity?>,
    foodApi: FoodApi,
    waterApi: WaterApi,
    localApi: LocalApi,
) : MarketBaseRouter(
    foodApi = foodApi,
    waterApi = waterApi,
    localApi = localApi,
) {

    /**
     * The same reference object is returned on every access; it can hold null once the activity is
     * collected or when the module's cast failed.
     */
    override val activityRef: WeakReference<MarketBaseActivity?>
        get() = ordersActivity

    fun openPreviousOrders() {
        super.navigateToPage(19, GAIntent())
    }

    /**
     * orderId and basketId are put as given, null included; screenSource records the
     * previous-orders screen as the origin.
     */
    fun openOrderDetail(orderId: String?, basketId: String?) {
        val taskIntent = GAIntent().apply {
            putExtra("screenSource", CommonScreens.PreviousOrders.screenName)
            putExtra("orderId", orderId)
            putExtra("basketId", basketId)
        }
        super.navigateToPage(303, taskIntent)
    }

    /**
     * Copies every OrderRateModel field into the intent and adds pageId 303, the same page id
     * openOrderDetail navigates to, before navigating to page 304.
     */
    fun openRateOrder(orderRateModel: OrderRateModel) {
        val intent = GAIntent()
        intent.putExtra("orderId", orderRateModel.orderId)
        intent.putExtra("basketId", orderRateModel.basketId)
        intent.putExtra("pageId", 303)
        intent.putExtra("orderCreatedAt", orderRateModel.createdAt)
        intent.putExtra("orderDeliveryAddress", orderRateModel.deliveryAddress)
        intent.putExtra(
            "orderTotalChargedAmount",
            orderRateModel.totalChargedAmountText
        )
        intent.putExtra("orderRateObject", orderRateModel.rate)
        super.navigateToPage(304, intent)
    }
}
