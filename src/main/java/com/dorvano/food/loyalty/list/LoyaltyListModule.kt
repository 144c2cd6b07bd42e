/*
 * Hilt module in the activity component that builds one LoyaltyListRouter per activity instance.
 * It builds the router from the activity context, a group of feature navigation APIs and a routing
 * scenario. Everything injected within that activity, such as LoyaltyListActivity's
 * loyaltyListRouter field, gets the same router instance.
 */
package com.dorvano.food.loyalty.list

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
class LoyaltyListModule {
    /**
     * The context is cast to LoyaltyListActivity, so requesting this router from any other
     * activity throws ClassCastException. The activity is held through a WeakReference, so the
     * router does not keep it strongly reachable.
     */
    @Provides
    @ActivityScoped
    fun provideLoyaltyListRouter(
        @ActivityContext activity: Context,
        foodApi: FoodApi,
        subscriptionApi: SubscriptionApi,
        donationNavigationApi: DonationNavigationApi,
        waterApi: WaterApi,
        marketApi: MarketApi,
        financeNavigationApi: FinanceNavigationApi,
        customerSupportApi: CustomerSupportApi,
        localApi: LocalApi,
        shouldUseComposeAddressListScenario: ShouldRouteComposeAddressListScenario,
        neYesemApi: NeYesemApi,
    ): LoyaltyListRouter =
        LoyaltyListRouter(
            WeakReference(activity as LoyaltyListActivity),
            foodApi,
            subscriptionApi,
            donationNavigationApi,
            waterApi,
            marketApi,
            financeNavigationApi,
            customerSupportApi,
            localApi,
            shouldUseComposeAddressListScenario,
            neYesemApi
        )
}
