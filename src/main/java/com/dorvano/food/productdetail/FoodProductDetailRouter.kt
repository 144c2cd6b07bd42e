/*
 * Routes the product detail screen to other pages on top of FoodBaseRouter, which reads the
 * activity and feature APIs through the properties overridden here from constructor values. Its
 * own methods fill GAIntent extras. The basket intent is returned to the caller, while the Ne
 * Yesem product intent is routed directly.
 */
package com.dorvano.food.productdetail

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class FoodProductDetailRouter(private val mActivity: WeakReference<FoodBaseActivity>,
                              override val foodApi: FoodApi,
                              override val marketApi: MarketApi,
                              override val subscriptionApi: SubscriptionApi,
                              override val donationNavigationApi: DonationNavigationApi,
                              override val waterApi: WaterApi,
                              override val financeNavigationApi: FinanceNavigationApi,
                              override val customerSupportApi: CustomerSupportApi,
                              override val localApi: LocalApi,
                              private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
                              override val neYesemApi: NeYesemApi) :
    FoodBaseRouter() {
    /**
     * The base router reaches the activity only through this weak reference, which can be cleared
     * once the activity is gone.
     */
    override val activityReference get() = mActivity
    override val shouldRouteComposeAddressListScenario get() = shouldUseComposeAddressList
    /**
     * This only builds the intent and does not route it. basketSource is stored unchanged under
     * the basketSource extra, alongside the silent flag and request code 4.
     */
    fun createBasketIntent(basketSource: String): GAIntent {
        val intent = GAIntent()
        intent.silent = true
        intent.requestCode = 4
        intent.putExtra("basketSource", basketSource)
        return intent
    }

    /**
     * Null arguments are stored as null extras. The funnel start is always set to Ne Yesem, and
     * the intent is passed to routePage with 101.
     */
    fun openNeYesemProduct(restaurantId: String?, productId: String?, sourceName: String?) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("restaurantId", restaurantId)
        gaIntent.putExtra("productId", productId)
        gaIntent.putExtra("openFromSource", sourceName)
        gaIntent.putExtra("foodFunnelStartedFrom", "Ne Yesem")
        routePage(101, gaIntent)
    }
}
