/*
 * Provides an activity-scoped CoreBaseRouter. It is built from the host Activity, the food,
 * subscription, local, water, market, donation and finance navigation APIs, and a routing
 * scenario.
 */
package com.dorvano.core.injection.dependencies

import android.app.Activity
import com.dorvano.core.base.CoreBaseRouter
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class CoreBaseRouterModule {

    @ActivityScoped
    @Provides
    fun provideCoreBaseRouter(
        splashActivity: Activity,
        foodApi: FoodApi,
        subscriptionApi: SubscriptionApi,
        localApi: LocalApi,
        marketApi: MarketApi,
        waterApi: WaterApi,
        donationApi: DonationNavigationApi,
        financeApi: FinanceNavigationApi,
        shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario,
    ): CoreBaseRouter {
        // The arguments are positional, and waterApi is passed before marketApi, the reverse of
        // this method's parameter order. Any reordering must follow the CoreBaseRouter
        // constructor. The activity is held weakly so the router does not keep it alive.
        return CoreBaseRouter(WeakReference(splashActivity),
                foodApi,
                subscriptionApi,
                localApi,
                waterApi,
                marketApi,
                donationApi,
                financeApi,
                shouldRouteComposeAddressListScenario
        )
    }

}
