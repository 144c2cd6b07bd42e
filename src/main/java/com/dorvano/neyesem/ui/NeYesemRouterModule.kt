/*
 * Hilt module that gives each activity one NeYesemRouter, built from the injected feature APIs and
 * the hosting activity. Because the provider is ActivityScoped, every request within one activity
 * receives the same router instance.
 */
package com.dorvano.neyesem.ui

import android.app.Activity
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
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
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@InstallIn(ActivityComponent::class)
@Module
class NeYesemRouterModule {

    /**
     * The hosting Activity is cast to FoodBaseActivity, so requesting the router from any other
     * activity throws ClassCastException. The weak wrapper lets the activity be collected while
     * the scoped router still exists.
     */
    @Provides
    @ActivityScoped
    fun provideNeYesemRouter(
        activity: Activity,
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
    ): NeYesemRouter {
        // Arguments are positional and follow the router's constructor order, ending with the
        // address-list scenario and then NeYesemApi.
        return NeYesemRouter(
            WeakReference(activity as FoodBaseActivity),
            foodApi,
            marketApi,
            subscriptionApi,
            donationNavigationApi,
            waterApi,
            financeNavigationApi,
            customerSupportApi,
            localApi,
            shouldUseComposeAddressListScenario,
            neYesemApi
        )
    }
}
