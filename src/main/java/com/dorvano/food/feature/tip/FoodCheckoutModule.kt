/*
 * Hilt module installed in the activity component that builds one FoodTipPaymentRouter per
 * activity and shares it under two types. The first provider takes the host activity and the
 * feature APIs and hands the activity to the router only through a WeakReference. The second
 * provider returns that same scoped instance as FoodBaseRouter, so both types resolve to one
 * object.
 */
package com.dorvano.food.feature.tip

import android.app.Activity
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
     * Precondition: the host activity must be a FoodTipPaymentActivity, or the cast below throws
     * ClassCastException when the router is first requested.
     */
    @Provides
    @ActivityScoped
    fun provideFoodTipPaymentRouter(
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
        neYesemApi: NeYesemApi,
    ): FoodTipPaymentRouter {
        // The weak reference stops the activity-scoped router from keeping the activity alive on
        // its own, so readers of it must handle null.
        return FoodTipPaymentRouter(
            WeakReference<FoodBaseActivity?>(checkoutActivity as FoodTipPaymentActivity),
            foodApi,
            marketApi,
            subscriptionApi,
            donationNavigationApi,
            waterApi,
            financeNavigationApi,
            customerSupportApi,
            localApi,
            shouldUseComposeAddressListScenario,
            neYesemApi,
        )
    }

    /**
     * Both methods are ActivityScoped, so injecting FoodBaseRouter gives the same instance as
     * injecting FoodTipPaymentRouter.
     */
    @Provides
    @ActivityScoped
    fun provideFoodBaseRouter(router : FoodTipPaymentRouter): FoodBaseRouter = router
}
