/*
 * Provides the order success router to Hilt's activity component, with one instance per activity
 * scope. The router is built from the current activity and the feature navigation APIs it routes
 * to, and each dependency is passed through in the order the router's constructor expects.
 */
package com.dorvano.core.feature.ordersuccess

import android.app.Activity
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
class OrderSuccessModule {

    @ActivityScoped
    @Provides
    fun provideOrderSuccessRouter(
        orderSuccessActivity: Activity,
        foodApi: FoodApi,
        subscriptionApi: SubscriptionApi,
        localApi: LocalApi,
        waterApi: WaterApi,
        marketApi: MarketApi,
        donationNavigationApi: DonationNavigationApi,
        financeNavigationApi: FinanceNavigationApi,
        shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario
    ): OrderSuccessRouter {
        // The activity is cast to OrderSuccessActivity, so provisioning this router in any other
        // activity throws ClassCastException. Holding the activity in a WeakReference means the
        // activity-scoped router does not keep it from being garbage collected.
        return OrderSuccessRouter(
            WeakReference(orderSuccessActivity as OrderSuccessActivity),
            foodApi,
            subscriptionApi,
            localApi,
            waterApi,
            marketApi,
            donationNavigationApi,
            financeNavigationApi,
            shouldRouteComposeAddressListScenario
        )
    }
}
