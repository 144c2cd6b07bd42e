/*
 * Hilt module in the activity component that builds the screen's router from the hosting activity
 * and the navigation APIs of other features. The router receives the activity wrapped in a weak
 * reference, so the router alone does not keep the activity reachable.
 */
package com.dorvano.food.filterandsort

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

@Module
@InstallIn(ActivityComponent::class)
class FilterAndSortModule {

    /**
     * ActivityScoped gives one router per activity instance, shared by every injection point
     * within that activity.
     */
    @ActivityScoped
    @Provides
    fun provideFilterAndSortRouter(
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
        neYesemApi: NeYesemApi
    ): FilterAndSortRouter {
        // The cast requires the host activity to extend FoodBaseActivity; any other activity fails
        // here with a ClassCastException when the router is first requested.
        return FilterAndSortRouter(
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
