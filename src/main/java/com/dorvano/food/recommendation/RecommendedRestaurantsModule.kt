/*
 * Hilt module in the activity component that builds the recommended-restaurants router. Dagger
 * supplies the activity context, each feature API and the address-list scenario. provideRouter
 * passes them through to the router by name, wrapping the activity in a WeakReference first.
 */
package com.dorvano.food.recommendation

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
class RecommendedRestaurantsModule {

    /**
     * Activity scoping gives one router per activity instance, so every injection point in that
     * activity shares the same router.
     */
    @ActivityScoped
    @Provides
    fun provideRouter(
        @ActivityContext recommendedRestaurantsActivity: Context,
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
    ): RecommendedRestaurantsRouter {
        // The cast requires the injecting activity to be a RecommendedRestaurantsActivity, and any
        // other activity requesting this router fails with ClassCastException. The weak reference
        // lets the router refer to the activity without keeping it from being garbage collected.
        return RecommendedRestaurantsRouter(
            mActivity = WeakReference(recommendedRestaurantsActivity as RecommendedRestaurantsActivity),
            foodApi = foodApi,
            marketApi = marketApi,
            subscriptionApi = subscriptionApi,
            donationNavigationApi = donationNavigationApi,
            waterApi = waterApi,
            financeNavigationApi = financeNavigationApi,
            customerSupportApi = customerSupportApi,
            localApi = localApi,
            shouldUseComposeAddressList = shouldUseComposeAddressListScenario,
            neYesemApi = neYesemApi,
        )
    }
}
