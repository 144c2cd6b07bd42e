/*
 * A Hilt module in the activity component that builds the invoice screen's router. Because the
 * provider is @ActivityScoped, one router is shared by everything injected within a single
 * activity. It takes the feature navigation APIs and the compose address-list scenario from the
 * graph and passes them by name into FoodInvoiceRouter. It also wraps the activity context in a
 * WeakReference.
 */
package com.dorvano.food.feature.invoice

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
class FoodInvoiceModule {
    /**
     * Each call site in the same activity gets this one instance, so the router must not hold
     * state that differs between its users.
     */
    @Provides
    @ActivityScoped
    fun provideFoodInvoiceRouter(
        @ActivityContext foodInvoiceActivity: Context,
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
    ): FoodInvoiceRouter {
        // The context is cast to FoodInvoiceActivity, so only that activity may request this
        // router; any other activity makes the cast throw ClassCastException at injection time.
        return FoodInvoiceRouter(
            foodApi = foodApi,
            marketApi = marketApi,
            subscriptionApi = subscriptionApi,
            donationNavigationApi = donationNavigationApi,
            waterApi = waterApi,
            financeNavigationApi = financeNavigationApi,
            customerSupportApi = customerSupportApi,
            localApi = localApi,
            shouldUseComposeAddressList = shouldUseComposeAddressListScenario,
            mActivity = WeakReference(foodInvoiceActivity as FoodInvoiceActivity),
            neYesemApi = neYesemApi,
        )
    }
}
