/*
 * Provides the payment options screen's router to the activity's Hilt graph. It casts the hosting
 * activity, wraps it weakly and passes it along with the feature navigation APIs. Because the
 * binding is activity scoped, each activity gets one router instance.
 */
package com.dorvano.food.feature.paymentoptions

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
class FoodPaymentOptionsModule() {

    /**
     * The cast to FoodPaymentOptionsActivity throws ClassCastException if another activity
     * requests this router. The parameter order here differs from the OTP module, with marketApi
     * coming second, because it must match FoodPaymentOptionsRouter's constructor.
     */
    @Provides
    @ActivityScoped
    fun provideFoodPaymentOptionsRouter(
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
    ): FoodPaymentOptionsRouter {
        return FoodPaymentOptionsRouter(
            WeakReference(activity as FoodPaymentOptionsActivity),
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
