/*
 * Supplies the favourite-restaurants screen's router through Hilt's activity component, so each
 * activity gets one router that is reused for every injection within that activity. The router
 * receives the activity plus the feature navigation APIs and the compose address-list scenario it
 * routes with.
 */
package com.dorvano.food.favourite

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
class FavoriteRestaurantsModule {

    @Provides
    @ActivityScoped
    fun createRouter(
        @ActivityContext favoriteRestaurantsActivity: Context,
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
    ): FavoriteRestaurantsRouter {
        // The activity is held through a WeakReference, so the router does not itself keep the
        // activity reachable. The remaining arguments are passed in the constructor's parameter
        // order.
        return FavoriteRestaurantsRouter(
            WeakReference(favoriteRestaurantsActivity as FavoriteRestaurantsActivity),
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
