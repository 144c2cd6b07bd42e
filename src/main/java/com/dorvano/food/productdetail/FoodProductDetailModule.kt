/*
 * Tells Hilt how to build the product detail router for an activity. The provider takes the
 * current activity and the feature navigation APIs from the graph and passes them, in constructor
 * order, to FoodProductDetailRouter. Because it is activity scoped, each activity instance gets
 * one router that all its injections share.
 */
package com.dorvano.food.productdetail

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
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

@InstallIn(value = [ActivityComponent::class])
@StabilityInferred(parameters = 1)
@Module
class FoodProductDetailModule {

    /**
     * The activity is cast to FoodProductDetailActivity, so requesting this router from any other
     * activity throws ClassCastException. Wrapping it in a WeakReference keeps the router from
     * holding the activity alive.
     */
    @ActivityScoped
    @Provides
    fun provideFoodProductDetailRouter(
        foodProductDetailActivity: Activity,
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
    ): FoodProductDetailRouter = FoodProductDetailRouter(
        WeakReference(foodProductDetailActivity as FoodProductDetailActivity),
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
