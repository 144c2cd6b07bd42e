/*
 * Hilt module that builds one restaurant list router per activity component, using the hosting
 * activity and the feature navigation APIs Hilt injects. The activity is wrapped in a weak
 * reference before the router gets it, so the router does not keep the screen alive.
 */
package com.dorvano.food.restaurantlist

import android.app.Activity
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
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class RestaurantListModule {

    /**
     * Activity scoping means every injection point within one activity gets the same router
     * instance, and a new activity gets a new router.
     */
    @ActivityScoped
    @Provides
    fun provideRestaurantListRouter(
        restaurantListActivity: Activity,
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
    ): RestaurantListRouter {
        // The cast throws ClassCastException if this component's activity is not a
        // RestaurantListActivity, so the module only works when installed for that screen. The
        // reference is weak, so the router must cope with the activity having been collected.
        return RestaurantListRouter(WeakReference(restaurantListActivity as RestaurantListActivity),
            foodApi, marketApi, subscriptionApi, donationNavigationApi,
            waterApi, financeNavigationApi, customerSupportApi, localApi, shouldUseComposeAddressListScenario, neYesemApi)
    }
}
