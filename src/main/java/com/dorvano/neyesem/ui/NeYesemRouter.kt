/*
 * Turns basket and restaurant navigation requests into GAIntent extras and hands them to the
 * inherited routePage with a fixed page code. The feature APIs and the address-list scenario come
 * in through the constructor and are exposed as FoodBaseRouter's overridden properties. The
 * activity is held only through a WeakReference, so the router does not keep it alive.
 */
package com.dorvano.neyesem.ui

import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class NeYesemRouter(
    private val mActivity: WeakReference<FoodBaseActivity>,
    override val foodApi: FoodApi,
    override val marketApi: MarketApi,
    override val subscriptionApi: SubscriptionApi,
    override val donationNavigationApi: DonationNavigationApi,
    override val waterApi: WaterApi,
    override val financeNavigationApi: FinanceNavigationApi,
    override val customerSupportApi: CustomerSupportApi,
    override val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    override val neYesemApi: NeYesemApi
) : FoodBaseRouter() {

    /**
     * Returns the same injected reference on every call; once the activity has been collected, its
     * get() yields null.
     */
    override val activityReference: WeakReference<FoodBaseActivity> get() {
        return mActivity
    }

    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario get() {
        return shouldUseComposeAddressList
    }

    fun openBasket(
        foodRestaurantId: String?,
        foodProductId: String?,
        funnelStartedFrom: String?,
        deliveryType: Int?,
        adTrackingId: String?
    ) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("foodRestaurantId", foodRestaurantId)
        gaIntent.putExtra("selectedDeliveryType", deliveryType)
        gaIntent.putExtra("foodProductId", foodProductId)
        gaIntent.putExtra("foodFunnelStartedFrom", funnelStartedFrom)
        gaIntent.putExtra("adTrackingId", adTrackingId)
        // Every basket opened through this router is tagged with the fixed source "Ne Yesem",
        // whatever the caller passed in.
        gaIntent.putExtra(
            "extraUpdateBasketSource",
            "Ne Yesem"
        )
        // Page code 102 is passed unchanged to routePage along with the collected extras.
        routePage(102, gaIntent)
    }

    fun openRestaurant(
        restaurantId: String?,
        sourceName: String?,
        sourcePosition: String?,
        adTrackingId: String?
    ) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("restaurantId", restaurantId)
        // sourceName is written under two keys, as funnel start and as open source, so both
        // readers receive the same value.
        gaIntent.putExtra("foodFunnelStartedFrom", sourceName)
        gaIntent.putExtra("openFromSource", sourceName)
        gaIntent.putExtra("openFromListPosition", sourcePosition)
        gaIntent.putExtra("adTrackingId", adTrackingId)
        routePage(101, gaIntent)
    }

}
