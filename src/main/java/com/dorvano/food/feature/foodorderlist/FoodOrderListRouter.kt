/*
 * Builds the navigation requests that leave the food order list screen. Each route method fills a
 * fresh GAIntent with string-keyed extras and passes it, with a fixed numeric page code, to the
 * inherited routePage. Most constructor parameters are overrides that supply FoodBaseRouter's
 * abstract dependencies. The activity is held through a WeakReference and exposed to the base
 * class as activityReference. No state is shared between calls, since every call builds its own
 * intent.
 */
package com.dorvano.food.feature.foodorderlist

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.domain.model.OrderListItems
import com.dorvano.food.domain.model.RepeatFoodOrderDTO
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.foodrateorder.FoodRateFragment
import com.dorvano.food.feature.foodrateorder.FoodRateOrderViewData
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class FoodOrderListRouter(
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
     * Hands the base class the same weak reference, so the router never holds its own strong
     * reference to the activity.
     */
    override val activityReference get() = mActivity
    /**
     * Exposes the private constructor value under the property name that FoodBaseRouter expects.
     */
    override val shouldRouteComposeAddressListScenario get() = shouldUseComposeAddressList

    fun routeToReorder(repeatFoodOrder: RepeatFoodOrderDTO) {
        // Every extra comes from the RepeatFoodOrderDTO, except for the fixed reorderAction flag
        // and basketSource value.
        val intent = GAIntent()
        intent.putExtra("productsUnavailable", repeatFoodOrder.unavailableProducts)
        intent.putExtra("reorderAction", true)
        intent.putExtra("basketSource", "Reorder")
        // If foodOrder is null, the safe call puts null under orderDeliveryType rather than
        // leaving the key out.
        intent.putExtra(
            "orderDeliveryType",
            repeatFoodOrder.foodOrder?.deliveryType
        )
        routePage(103, intent)
    }

    fun routeToFoodOrderDetail(foodOrderId: String?, preSourceName: String?) {
        val intent = GAIntent()
        // Null foodOrderId and preSourceName values are stored as is. The pageId and requestCode
        // values are the same on every call.
        intent.putExtra("foodOrderId", foodOrderId)
        intent.putExtra("pageId", 112)
        intent.putExtra("preSource", preSourceName)
        intent.requestCode = 99
        routePage(104, intent)
    }

    fun routeToFoodRate(
        orderListItem: OrderListItems?,
        basketIconUrl: String?,
        preSourceName: String?
    ) {
        // A null orderListItem makes this call do nothing: no intent is built and routePage is not
        // called.
        orderListItem?.let {
            val intent = GAIntent()
            // Flattens the order into FoodRateOrderViewData, and every missing nested object gives
            // a null field. The `== true` checks turn a null rating into false. For example,
            // rating = null gives isRestaurantRatable = false and isCourierRatable = false.
            val item = FoodRateOrderViewData(
                foodOrderId = it.id,
                orderCreatedAt = it.formattedDeliverDate,
                totalChargedAmountText = it.totalChargedAmountText,
                emojiURL = it.deliveryAddress?.emojiURL,
                courierUrl = it.courier?.picURL,
                restaurantName = it.restaurant?.name,
                restaurantId = it.restaurant?.id,
                rateViewEnum = FoodRateFragment.RateType.Restaurant.value,
                isRestaurantRatable = it.rating?.isRestaurantRatable == true,
                isCourierRatable = it.rating?.isCourierRatable == true,
                basketIconUrl = basketIconUrl
            )
            // Of the four routes, only this one sets silent on its intent.
            intent.silent = true
            intent.putExtra("foodRateOrderUIModel", item)
            intent.putExtra("foodRateOrderPageId", 112)
            intent.putExtra("preSource", preSourceName)
            // The restaurant id goes under its own extra as well as inside the view data.
            intent.putExtra("restaurantId", it.restaurant?.id)
            intent.requestCode = 99
            routePage(106, intent)
        }
    }

    /**
     * suggestedRestaurantPosition defaults to null, so callers routing from a non-suggested spot
     * can leave it out.
     */
    fun routeToRestaurantMenu(
        restaurantId: String?,
        sourceName: String?,
        preSourceName: String?,
        suggestedRestaurantPosition: Int? = null
    ) {
        val intent = GAIntent()
        intent.putExtra("restaurantId", restaurantId)
        intent.putExtra("pageId", 112)
        intent.putExtra(
            "foodFunnelStartedFrom",
            HumanizedNames.NAME_FOOD_ORDER_LIST_ACTIVITY.value
        )
        intent.putExtra("openFromSource", sourceName)
        intent.putExtra("preSource", preSourceName)
        // The position is added only when it is non-null, and it is stored as text (3 becomes
        // "3"). When it is null, the key is absent rather than set to null.
        suggestedRestaurantPosition?.let {
            intent.putExtra(
                "openFromListPosition", it.toString()
            )
        }
        routePage(101, intent)
    }
}
