/*
 * Handles navigation for the recommended-restaurants screen and is built on FoodBaseRouter. The
 * constructor overrides the feature APIs that the base class declares, and getters expose the
 * activity reference and the address-list scenario. navigateToRestaurant packs a restaurant tap
 * into a GAIntent and hands it to the base class's routePage.
 */
package com.dorvano.food.recommendation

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

class RecommendedRestaurantsRouter(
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
    override val neYesemApi: NeYesemApi,
) : FoodBaseRouter() {
    /**
     * Each access returns the same injected reference, and its get() yields null once the activity
     * has been collected.
     */
    override val activityReference get() = mActivity
    override val shouldRouteComposeAddressListScenario get() = shouldUseComposeAddressList

    /**
     * Only eventParameters is non-null, and the other values are put into the intent unchanged.
     */
    fun navigateToRestaurant(
        restaurantId: String?,
        sourceName: String?,
        sourcePosition: String?,
        eventParameters: RestaurantClickedEventBO,
        adTrackingId: String?,
    ) {
        val intent = GAIntent()
        intent.putExtra("restaurantId", restaurantId)
        // The funnel origin is always this screen's humanized name, whatever sourceName holds.
        intent.putExtra(
            "foodFunnelStartedFrom",
            HumanizedNames.NAME_FOOD_RECOMMENDED_RESTAURANTS.value
        )
        intent.putExtra("openFromSource", sourceName)
        intent.putExtra("openFromListPosition", sourcePosition)
        intent.putExtra("extraEventParameters", eventParameters)
        intent.putExtra("adTrackingId", adTrackingId)
        // The extra keys are plain strings, so the receiving page must read exactly these names.
        super.routePage(101, intent)
    }
}
