/*
 * Router for the filter-and-sort screen that supplies the activity reference and address-list
 * scenario that FoodBaseRouter declares, along with the feature APIs passed in through the
 * constructor. navigateToRestaurant packs restaurant, source and tracking data into an intent and
 * hands it to the inherited routePage.
 */
package com.dorvano.food.filterandsort

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class FilterAndSortRouter constructor(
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
    fun navigateToRestaurant(
        restaurantId: String?,
        sourceName: String?,
        sourcePosition: String?,
        restaurantClickedEventBO: RestaurantClickedEventBO,
        selectedDeliveryType: String?,
        adTrackingId: String?
    ) {
        // Nullable arguments are put as they are, so any of these keys can carry a null value.
        val intent = GAIntent().apply {
            putExtra("restaurantId", restaurantId)
            // The funnel origin is fixed to the favorite restaurants activity name, whoever the
            // caller is.
            putExtra("foodFunnelStartedFrom", HumanizedNames.NAME_FOOD_FAVORITE_RESTAURANTS_ACTIVITY.value)
            putExtra("openFromSource", sourceName)
            putExtra("openFromListPosition", sourcePosition)
            putExtra("extraEventParameters", restaurantClickedEventBO)
            putExtra("selectedDeliveryType", selectedDeliveryType)
            putExtra("adTrackingId", adTrackingId)
        }
        // The constant 101 is passed unchanged to routePage along with the built intent.
        super.routePage(101, intent)
    }

    /**
     * Returns the same weak reference on every call; its target can become null once the activity
     * is garbage collected.
     */
    override val activityReference: WeakReference<FoodBaseActivity> get() {
        return mActivity
    }

    /**
     * Exposes the injected scenario under the base router's property name.
     */
    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario get() {
        return shouldUseComposeAddressList
    }

}
