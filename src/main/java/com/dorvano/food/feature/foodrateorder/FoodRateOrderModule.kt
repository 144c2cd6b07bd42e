/*
 * A Hilt module installed in the activity component that builds the rate-order router from the
 * host activity and the feature navigation APIs it hands off to. Because of the activity scope,
 * Hilt runs the provider once per activity component, and every injection within that activity
 * gets the same router. The router takes the activity and the APIs in a fixed constructor order,
 * so adding a dependency means changing both this parameter list and that call.
 */
package com.dorvano.food.feature.foodrateorder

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

@InstallIn(ActivityComponent::class)
@Module
class FoodRateOrderModule {

    @Provides
    @ActivityScoped
    fun provideFoodRateOrderRouter(
        @ActivityContext foodRateOrderActivity: Context,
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
    ): FoodRateOrderRouter {

        // The context is cast to FoodRateOrderActivity, so injecting this router into any other
        // activity throws a ClassCastException here. The WeakReference stops the activity-scoped
        // router from keeping the activity alive after it is destroyed.
        return FoodRateOrderRouter(
            WeakReference(foodRateOrderActivity as FoodRateOrderActivity),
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
