/*
 * Hilt module installed in the activity component. It builds the checkout router from the current
 * activity and the feature navigation APIs, then exposes that same router under its base router
 * type. Both bindings are activity-scoped, so there is one router per activity instance.
 */
package com.dorvano.food.feature.checkout

import android.app.Activity
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseRouter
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
class FoodCheckoutModule {
    /**
     * Binding the base type to the injected FoodCheckoutRouter means a request for FoodBaseRouter
     * in this activity gets the same scoped instance, not a second router.
     */
    @Provides
    @ActivityScoped
    fun provideBaseRouter(router: FoodCheckoutRouter): FoodBaseRouter = router

    /**
     * The injected Activity is cast to FoodCheckoutActivity, which throws ClassCastException if
     * this component belongs to any other activity. The router holds the activity through a
     * WeakReference so it does not keep it alive, and get() may return null once the activity is
     * collected.
     */
    @Provides
    @ActivityScoped
    fun provideCheckoutRouter(
        checkoutActivity: Activity,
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
    ): FoodCheckoutRouter =
        FoodCheckoutRouter(
            WeakReference(checkoutActivity as FoodCheckoutActivity),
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
