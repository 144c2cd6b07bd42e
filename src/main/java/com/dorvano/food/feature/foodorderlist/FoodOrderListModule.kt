/*
 * Builds the order-list screen's router for each activity through Hilt, giving it the hosting
 * activity and the feature APIs it navigates with. The activity context is cast to
 * FoodOrderListActivity and held only through a WeakReference, so the router never keeps the
 * activity reachable on its own.
 */
package com.dorvano.food.feature.foodorderlist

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
class FoodOrderListModule {


    /**
     * Activity-scoped, so every injection inside one activity gets the same router instance.
     */
    @ActivityScoped
    @Provides
    fun provideFoodOrderListRouter(
        @ActivityContext orderListActivity: Context,
        foodApi: FoodApi,
        subscriptionApi: SubscriptionApi,
        marketApi: MarketApi,
        donationNavigationApi: DonationNavigationApi,
        waterApi: WaterApi,
        financeNavigationApi: FinanceNavigationApi,
        customerSupportApi: CustomerSupportApi,
        localApi: LocalApi,
        shouldUseComposeAddressListScenario: ShouldRouteComposeAddressListScenario,
        neYesemApi: NeYesemApi
    ): FoodOrderListRouter {
        // Arguments are positional and follow the router constructor's order, with marketApi
        // before subscriptionApi, not the order of the parameters above. The cast throws
        // ClassCastException if this module is installed for any activity other than
        // FoodOrderListActivity.
        return FoodOrderListRouter(
            WeakReference(orderListActivity as FoodOrderListActivity),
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
