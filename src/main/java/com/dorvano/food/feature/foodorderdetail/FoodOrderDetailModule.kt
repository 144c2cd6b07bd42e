/*
 * Supplies the FoodOrderDetailRouter for Hilt, built from the activity context, the feature
 * navigation APIs and the address-list scenario that Dagger injects. Because the provider is
 * activity-scoped, it runs at most once per activity component, and every injection point in that
 * activity shares one router instance.
 */
package com.dorvano.food.feature.foodorderdetail

import android.content.Context

import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class FoodOrderDetailModule {

    /**
     * The activity context must be a FoodOrderDetailActivity. If this module serves any other
     * activity's component, the cast throws ClassCastException the first time the router is
     * requested.
     */
    @Provides
    @ActivityScoped
    fun provideFoodOrderDetailRouter(
        @ActivityContext foodOrderDetailActivity: Context,
        foodApi: FoodApi,
        marketApi: MarketApi,
        subscriptionApi: SubscriptionApi,
        donationNavigationApi: DonationNavigationApi,
        waterApi: WaterApi,
        financeNavigationApi: FinanceNavigationApi,
        customerSupportApi: CustomerSupportApi,
        localApi: LocalApi,
        shouldUseComposeAddressListScenario: ShouldRouteComposeAddressListScenario,
        neYesemApi: NeYesemApi,
    ): FoodOrderDetailRouter {
        // The activity is held only through a WeakReference, so the scoped router does not keep it
        // strongly reachable, and reads of mActivity can yield null once it is collected.
        return FoodOrderDetailRouter(
            mActivity = WeakReference(foodOrderDetailActivity as FoodOrderDetailActivity),
            foodApi = foodApi,
            marketApi = marketApi,
            subscriptionApi = subscriptionApi,
            donationNavigationApi = donationNavigationApi,
            waterApi = waterApi,
            financeNavigationApi = financeNavigationApi,
            customerSupportApi = customerSupportApi,
            localApi = localApi,
            shouldUseComposeAddressList = shouldUseComposeAddressListScenario,
            neYesemApi = neYesemApi
        )
    }
}
