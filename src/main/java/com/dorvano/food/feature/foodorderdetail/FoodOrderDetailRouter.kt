/*
 * Builds navigation intents for the destinations reachable from a food order detail screen and
 * hands them to FoodBaseRouter. The activity is held through a weak reference, which the base
 * class reads through activityReference. Most methods fill a GAIntent with string-keyed extras and
 * call routePage with a numeric page id. openInvoiceInBrowser instead starts a view intent
 * directly on the activity. Each method stands alone, so no call order is needed.
 */
package com.dorvano.food.feature.foodorderdetail

import android.content.Intent
import android.net.Uri
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.domain.model.RepeatFoodOrderDTO
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.foodrateorder.FoodRateOrderViewData
import com.dorvano.food.feature.track.FoodTrackOrderActivity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

/**
 * The Api dependencies override FoodBaseRouter members, so the base class can reach those modules
 * while routing. Only the activity and the compose address list scenario stay private, and they
 * are exposed through the two getters below.
 */
class FoodOrderDetailRouter(private val mActivity: WeakReference<FoodBaseActivity>,
                            override val foodApi: FoodApi,
                            override val marketApi: MarketApi,
                            override val subscriptionApi: SubscriptionApi,
                            override val donationNavigationApi: DonationNavigationApi,
                            override val waterApi: WaterApi,
                            override val financeNavigationApi: FinanceNavigationApi,
                            override val customerSupportApi: CustomerSupportApi,
                            override val localApi: LocalApi,
                            private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
                            override val neYesemApi: NeYesemApi) : FoodBaseRouter() {
    override val activityReference get() = mActivity
    override val shouldRouteComposeAddressListScenario get() = shouldUseComposeAddressList

    /**
     * Returns without doing anything once the activity has been collected. Otherwise it launches
     * an ACTION_VIEW intent that asks the system for an app that can show the URL as text/html.
     */
    fun openInvoiceInBrowser(invoiceUrl: String?) {
        if (mActivity.get() != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(invoiceUrl), "text/html")
            mActivity.get()!!.startActivity(intent)
        }
    }

    /**
     * Unlike the browser variant, this passes the URL as an extra to an in-app page through
     * routePage. A null URL is still put as the extra.
     */
    fun openInvoiceScreen(invoiceUrl: String?) {
        val intent = GAIntent()
        intent.putExtra("foodInvoiceUrl", invoiceUrl)
        super.routePage(124, intent)
    }

    /**
     * Routes only when both the map key and the order id are non-null. If either is null, the
     * method returns silently with no navigation. The request code is set on the intent before
     * routePage runs.
     */
    fun openOrderTracking(orderId: String?, yandexMapKey: String?, orderStatus: Int, isQueued: Boolean?, deliveryType: Int?) {
        if (yandexMapKey != null && orderId != null) {
            val intent = FoodTrackOrderActivity.newIntent(orderId, 2, yandexMapKey, orderStatus, isQueued, deliveryType)
            intent.requestCode = 112
            super.routePage(114, intent)
        }
    }

    /**
     * A null DTO still routes, with null unavailable products and a null delivery type. The
     * reorder flag and the "Reorder" basket source are set on every call.
     */
    fun reorder(repeatFoodOrder: RepeatFoodOrderDTO?) {
        val intent = GAIntent()
        intent.putExtra("productsUnavailable", repeatFoodOrder?.unavailableProducts)
        intent.putExtra("reorderAction", true)
        intent.putExtra("basketSource", "Reorder")
        intent.putExtra("orderDeliveryType", repeatFoodOrder?.foodOrder?.deliveryType)
        super.routePage(103, intent)
    }

    /**
     * The intent is marked silent and given a request code. It also carries a page id extra, 104,
     * that differs from the routed page, 106.
     */
    fun openRateOrder(data: FoodRateOrderViewData?, sourceName: String?, restaurantId: String?) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("foodRateOrderUIModel", data)
        intent.putExtra("foodRateOrderPageId", 104)
        intent.putExtra("preSource", sourceName)
        intent.putExtra("restaurantId", restaurantId)
        intent.requestCode = 99
        super.routePage(106, intent)
    }

    /**
     * suggestedRestaurantPosition defaults to null, and in that case the string "0" stays as the
     * list position extra.
     */
    fun routeToRestaurantMenu(restaurantId: String?, preSourceName: String?, suggestedRestaurantPosition: Int? = null) {
        val intent = GAIntent()
        intent.putExtra("restaurantId", restaurantId)
        intent.putExtra("foodFunnelStartedFrom", HumanizedNames.NAME_FOOD_ORDER_DETAIL_ACTIVITY.value)
        intent.putExtra("openFromSource", "Order Detail")
        intent.putExtra("openFromListPosition", "0")
        intent.putExtra("preSource", preSourceName)

        // A known list position replaces the default "0" with an int extra
        if (suggestedRestaurantPosition != null) {
            intent.putExtra("openFromListPosition", suggestedRestaurantPosition)
        }

        super.routePage(101, intent)
    }
}
