/*
 * Sends promotion screens to other pages. Each route fills a GAIntent with extras and passes it to
 * routePage with a fixed numeric page code. The feature APIs injected here are exposed as
 * overrides that FoodBaseRouter requires. The activity is held only through a WeakReference, so
 * the router does not keep it from being garbage collected.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.analytics.constants.HumanizedNames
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

import javax.inject.Inject

class PromotionsRouter @Inject constructor(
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
     * Exposes the injected scenario under the property name that the base router declares.
     */
    override val shouldRouteComposeAddressListScenario get() = shouldUseComposeAddressList
    /**
     * Returns the same weak reference on every call; callers must handle an activity that has
     * already been collected.
     */
    override val activityReference: WeakReference<FoodBaseActivity> get() {
        return mActivity
    }

    fun openLoyalty(
        loyaltyId: String?,
        screenFrom: String?,
    ) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("isOnlyId", true)
        gaIntent.putExtra("loyaltyId", loyaltyId)
        // loyaltyFrom is always the fixed loyalty-main name, while the caller's screenFrom goes
        // under preSource.
        gaIntent.putExtra("loyaltyFrom", HumanizedNames.NAME_FOOD_LOYALTY_MAIN.value)
        gaIntent.putExtra("preSource", screenFrom)
        routePage(110, gaIntent)
    }

    /**
     * @param sourceType for promo detail source type, defaults null
     * @param isPromo show promo detail or not. Default false
     */
    fun routeToRestaurantList(restaurantListId: String?, sourceName: String?, preSourceName: String? = null, sourceType: String? = null, isPromo: Boolean = false) {
        val gaIntent = GAIntent()
        // routeToPromotions also marks its intent silent; openLoyalty and routeToRestaurant leave
        // this flag unset.
        gaIntent.silent = true
        // The same id is written under a different key depending on isPromo. With isPromo true, it
        // becomes restaurantPromoId, sourceType is added, sourceName goes under "Promo Detail
        // Source", and preSourceName is dropped. With isPromo false, it becomes restaurantListId,
        // and sourceType is ignored.
        if (isPromo) {
            gaIntent.putExtra("restaurantPromoId", restaurantListId)
            gaIntent.putExtra("sourceType", sourceType)
            gaIntent.putExtra(
                "Promo Detail Source",
                sourceName
            )
        } else {
            gaIntent.putExtra("restaurantListId", restaurantListId)
            gaIntent.putExtra("sourceName", sourceName)
            gaIntent.putExtra("preSource", preSourceName)
        }
        routePage(109, gaIntent)
    }

    fun routeToRestaurant(restaurantId: String?, sourceName: String?, sourcePosition: String?, adTrackingId: String?) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("restaurantId", restaurantId)
        // sourceName is written under two keys, foodFunnelStartedFrom and openFromSource, so both
        // carry the same value.
        gaIntent.putExtra("foodFunnelStartedFrom", sourceName)
        gaIntent.putExtra("openFromSource", sourceName)
        gaIntent.putExtra("openFromListPosition", sourcePosition)
        gaIntent.putExtra("adTrackingId", adTrackingId)
        routePage(101, gaIntent)
    }

    fun routeToPromotions(source: String) {
        // This extra is added as a map through putMapExtras rather than putExtra, with source as
        // its only entry.
        val gaItem: MutableMap<String, Any> = HashMap()
        gaItem["source"] = source
        val gaIntent = GAIntent()
        gaIntent.silent = true
        gaIntent.putMapExtras(gaItem)
        routePage(22, gaIntent)
    }
}
