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

/**
 * Supplies FoodBaseRouter with its activity and feature APIs, and adds list-specific navigation.
 */
class RestaurantListRouter(
    private val activityRef: WeakReference<FoodBaseActivity>,
    private val foodApi: FoodApi,
    private val marketApi: MarketApi,
    private val subscriptionApi: SubscriptionApi,
    private val donationNavigationApi: DonationNavigationApi,
    private val waterApi: WaterApi,
    private val financeNavigationApi: FinanceNavigationApi,
    private val customerSupportApi: CustomerSupportApi,
    private val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    private val neYesemApi: NeYesemApi,
) : FoodBaseRouter() {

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
                // Always the favorite-restaurants name, whatever sourceName is.
                putExtra("foodFunnelStartedFrom", HumanizedNames.NAME_FOOD_FAVORITE_RESTAURANTS_ACTIVITY.value)
                putExtra("openFromSource", sourceName)
                putExtra("openFromListPosition", sourcePosition)
                putExtra("extraEventParameters", eventParameters)
                putExtra("adTrackingId", adTrackingId)
                // Keyed on productPosition, not productId. A productId without a position adds
                // "productId" but no detail flag.
                if (productPosition != null) {
                    putExtra("openProductDetail", true)
                }
                if (productId != null) {
                    putExtra("productId", productId)
                }
            })
    }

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
                    // When isClearButton is null, silent keeps its default. Otherwise a
                    // clear-button open is not silent.
                    isClearButton?.let { silent = !it }
                    requestCode = 801
                    // An index of -1 means the filter was not opened from a list component
                    if (filterIndex == -1) {
                        // Only true counts as a clear-button open. False and null both add the
                        // restaurant-list flag.
                        when (isClearButton) {
                            true -> {
                                putExtra("is_single_filter_clear_button", isClearButton)
                                putExtra("external_no_result_source_name", clearClickedSource)
                            }
                            else -> putExtra("filter_open_from_restaurant_list", true)
                        }
                    } else {
                        putExtra("single_filter_opened_from_component_index", filterIndex)
                        putExtra("filter_source", chipFilterSource)
                    }
                })
    }

    /**
     * The getters return the constructor values unchanged, and the same instances on every call.
     */
    override fun getActivityReference(): WeakReference<FoodBaseActivity> {
        return activityRef
    }

    override fun getFoodApi(): FoodApi {
        return foodApi
    }

    override fun getMarketApi(): MarketApi {
        return marketApi
    }

    override fun getSubscriptionApi(): SubscriptionApi {
        return subscriptionApi
    }

    override fun getShouldRouteComposeAddressListScenario(): ShouldRouteComposeAddressListScenario {
        return shouldUseComposeAddressList
    }

    override fun getDonationNavigationApi(): DonationNavigationApi {
        return donationNavigationApi
    }

    override fun getWaterApi(): WaterApi {
        return waterApi
    }

    override fun getFinanceNavigationApi(): FinanceNavigationApi {
        return financeNavigationApi
    }

    override fun getCustomerSupportApi(): CustomerSupportApi {
        return customerSupportApi
    }

    override fun getLocalApi(): LocalApi {
        return localApi
    }
    override fun getNeYesemApi(): NeYesemApi {
        return neYesemApi
    }
}
