/*
 * Builds navigation intents for the restaurant menu screen and passes them, with a numeric page
 * code, to the inherited routePage. Each open or show method fills a GAIntent with string-keyed
 * extras and routes it straight away. createBasketIntent only builds and returns its intent,
 * leaving the launch to the caller. The activity and the address-list scenario are exposed through
 * overridden properties for FoodBaseRouter, which also receives the injected feature APIs.
 */
package com.dorvano.food.feature.restaurantmenu

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

/**
 * Holds the activity only through a WeakReference, so this router does not keep the activity
 * alive. The other constructor values fill properties declared by FoodBaseRouter.
 */
@StabilityInferred(parameters = 0)
class RestaurantMenuRouter(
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
     * Unlike the other methods, this one does not call routePage: it returns the intent with
     * silent set and requestCode 4, and the caller decides how to use it.
     */
    fun createBasketIntent(basketSource: String) = GAIntent().apply {
        silent = true
        requestCode = 4
        putExtra("basketSource", basketSource)
    }

    fun openFoodProductFunnel(
        foodRestaurantId: String?,
        foodProductId: String?,
        funnelStartedFrom: String?,
        deliveryType: Int?,
        adTrackingId: String?
    ) {
        // None of the five arguments is checked here, so any of them may be null when it is put
        // into the intent.
        val intent = GAIntent().apply {
            putExtra("foodRestaurantId", foodRestaurantId)
            // The key name differs from the parameter name, so renaming the parameter must not
            // change this key string.
            putExtra("selectedDeliveryType", deliveryType)
            putExtra("foodProductId", foodProductId)
            putExtra("foodFunnelStartedFrom", funnelStartedFrom)
            putExtra("adTrackingId", adTrackingId)
        }
        routePage(102, intent)
    }

    fun openCampaign(campaign: CampaignBO?) {
        val intent = GAIntent().apply {
            putExtra("campaignData", campaign)
            // Every campaign opened from here is tagged with this screen's humanized name, even
            // when campaign is null.
            putExtra("loyaltyFrom", HumanizedNames.NAME_FOOD_RESTAURANT_MENU.value)
        }
        routePage(110, intent)
    }

    /**
     * This method matches showRatingInfo except for bottom_sheet_type. Both route to code 46, so
     * that extra is the only thing in the intent that tells the two sheets apart.
     */
    fun showAdditionalDeliveryInfo(bottomSheetBO: RestaurantAdditionalDeliveryInfoBottomSheetBO?) {
        val intent = GAIntent().apply {
            silent = true
            putExtra("bottom_sheet_data", bottomSheetBO)
            putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.RESTAURANT_ADDITIONAL_OPTIONS)
        }
        routePage(46, intent)
    }

    fun showRatingInfo(bottomSheetBO: RestaurantRatingInfoBottomSheetBO?) {
        val intent = GAIntent().apply {
            silent = true
            putExtra("bottom_sheet_data", bottomSheetBO)
            putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.RESTAURANT_RATING_INFO)
        }
        routePage(46, intent)
    }

    /**
     * Returns the same WeakReference on every call, and its target may already have been cleared.
     */
    override val activityReference: WeakReference<FoodBaseActivity> get() {
        return mActivity
    }

    /**
     * Exposes the injected scenario under the property name that the base class declares.
     */
    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario get() {
        return shouldUseComposeAddressList
    }
}
