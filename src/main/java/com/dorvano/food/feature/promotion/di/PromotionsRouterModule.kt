/*
 * Supplies the promotions screen's router to Hilt's activity component. It builds the router from
 * the current activity, the navigation APIs of other features and an address-list scenario flag.
 * The activity is cast to FoodBaseActivity and wrapped in a WeakReference before it reaches the
 * router. That way the router's hold on the activity does not keep the activity from being
 * garbage-collected.
 */
package com.dorvano.food.feature.promotion.di

import android.app.Activity
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.promotion.ui.PromotionsRouter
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
class PromotionsRouterModule {
    /**
     * ActivityScoped makes Hilt build this router once per activity component and give that same
     * instance to every injection point within it. The cast throws ClassCastException if the host
     * activity is not a FoodBaseActivity.
     */
    @Provides
    @ActivityScoped
    fun providePromotionsRouter(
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
    ): PromotionsRouter =
        PromotionsRouter(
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
