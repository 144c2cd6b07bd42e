/*
 * Router for the restaurant list screen that turns user actions into navigation. Each public
 * method builds a GAIntent, fills it with string-keyed extras, and passes it to the inherited
 * route function along with a fixed numeric code. The feature APIs and the weakly held activity
 * come in through the constructor. Overridden properties hand them to FoodBaseRouter, which
 * declares them, so the base class navigates through the same instances the module supplied.
 */
package com.dorvano.food.restaurantlist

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

class RestaurantListRouter(
    private val activityRef: WeakReference<FoodBaseActivity>,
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
     * Only restaurantId, the source fields, eventParameters and adTrackingId are always written,
     * even when null. The product extras are added only when their arguments are non-null.
     */
    fun openRestaurant(
        restaurantId: String?,
        sourceName: String?,
        sourcePosition: String?,
        eventParameters: RestaurantClickedEventBO?,
        adTrackingId: String?,
        productId: String? = null,
        productPosition: Int? = null
    ) {
        route(101,
            GAIntent().apply {
                putExtra("restaurantId", restaurantId)
                // The funnel start is always the favorite restaurants name, whatever sourceName
                // the caller passes.
                putExtra("foodFunnelStartedFrom", HumanizedNames.NAME_FOOD_FAVORITE_RESTAURANTS_ACTIVITY.value)
                putExtra("openFromSource", sourceName)
                putExtra("openFromListPosition", sourcePosition)
                putExtra("extraEventParameters", eventParameters)
                putExtra("adTrackingId", adTrackingId)
                // Only whether productPosition is present matters, since its value is never
                // stored. With productPosition set and productId null, the flag is sent without a
                // product id.
                if (productPosition != null) {
                    putExtra("openProductDetail", true)
                }
                if (productId != null) {
                    putExtra("productId", productId)
                }
            })
    }

    /**
     * The extras chosen depend on filterIndex and isClearButton together, so callers must use -1
     * for the non-component case.
     */
    fun openSingleFilter(
        filterIndex: Int?,
        isClearButton: Boolean?,
        clearClickedSource: String?,
        chipFilterSource: String?
    ) {
        route(
            105,
            GAIntent()
                .apply {
                    // A null isClearButton leaves silent at its default. true makes the intent
                    // non-silent and false makes it silent.
                    isClearButton?.let { silent = !it }
                    requestCode = 801
                    // An index of -1 means the filter was not opened from a list component
                    if (filterIndex == -1) {
                        // Both false and null go to the else branch. For example, filterIndex -1
                        // with isClearButton null only marks the filter as opened from the
                        // restaurant list.
                        when (isClearButton) {
                            true -> {
                                putExtra("is_single_filter_clear_button", isClearButton)
                                putExtra("external_no_result_source_name", clearClickedSource)
                            }
                            else -> putExtra("filter_open_from_restaurant_list", true)
                        }
                    } else {
                        // This branch also catches a null filterIndex, so any value other than -1,
                        // null included, is sent as the component index together with
                        // chipFilterSource.
                        putExtra("single_filter_opened_from_component_index", filterIndex)
                        putExtra("filter_source", chipFilterSource)
                    }
                })
    }

    /**
     * Gives the base router the same weak activity reference that was injected, without adding a
     * second reference.
     */
    override val activityReference: WeakReference<FoodBaseActivity> get() {
        return activityRef
    }

    /**
     * Passes the injected compose address list scenario to the base router under the name it
     * declares.
     */
    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario get() {
        return shouldUseComposeAddressList
    }

}
