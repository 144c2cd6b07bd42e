/*
 * Provides the OTP payment screen's router to the activity's Hilt graph, built from the hosting
 * activity and a set of feature navigation APIs. Both bindings are activity scoped, so every
 * request within one activity gets the same router instance. The second binding gives that same
 * instance to code that asks for the base router type.
 */
package com.dorvano.food.feature.otp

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
class FoodPaymentOtpModule {

    /**
     * The Activity from the activity component is cast to FoodPaymentOtpActivity, so this binding
     * throws ClassCastException if any other activity requests the router. The activity is wrapped
     * in a WeakReference so the activity-scoped router does not keep it strongly reachable.
     */
    @Provides
    @ActivityScoped
    fun provideFoodPaymentOtpRouter(
        foodPaymentOtpActivity: Activity,
        foodApi: FoodApi,
        subscriptionApi: SubscriptionApi,
        donationNavigationApi: DonationNavigationApi,
        waterApi: WaterApi,
        marketApi: MarketApi,
        financeNavigationApi: FinanceNavigationApi,
        customerSupportApi: CustomerSupportApi,
        localApi: LocalApi,
        shouldUseComposeAddressListScenario: ShouldRouteComposeAddressListScenario,
        neYesemApi: NeYesemApi
    ): FoodPaymentOtpRouter {
        return FoodPaymentOtpRouter(
            WeakReference(foodPaymentOtpActivity as FoodPaymentOtpActivity),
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

    /**
     * Returning the injected router rather than building a new one means FoodBaseRouter and
     * FoodPaymentOtpRouter resolve to one shared object in this activity.
     */
    @Provides
    @ActivityScoped
    fun provideFoodBaseRouter(router: FoodPaymentOtpRouter): FoodBaseRouter {
        return router
    }
}
