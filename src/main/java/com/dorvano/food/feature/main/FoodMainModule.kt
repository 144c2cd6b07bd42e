/*
 * Hilt module that builds one FoodMainRouter for each activity. The router receives the activity
 * wrapped in a WeakReference, the navigation APIs of other features, and the address-list
 * scenario.
 */
package com.dorvano.food.feature.main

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

/**
 * Installed in ActivityComponent, which is where Hilt makes the current Activity available for
 * injection.
 */
@Module
@InstallIn(ActivityComponent::class)
class FoodMainModule {

    /**
     * ActivityScoped means one router per activity instance, shared by every injection within it.
     * The Activity is cast to FoodBaseActivity, so any other host throws ClassCastException at
     * injection time. Because the activity is passed only through a WeakReference, that reference
     * does not keep it alive.
     */
    @Provides
    @ActivityScoped
    fun provideFoodMainRouter(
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
    ): FoodMainRouter = FoodMainRouter(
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
