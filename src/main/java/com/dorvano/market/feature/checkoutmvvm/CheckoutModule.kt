/*
 * Supplies the two checkout-area routers to the activity-scoped dependency graph. Each router is
 * built from the hosting Activity plus the food, water and local APIs. Both providers are activity
 * scoped, so one instance of each router is shared within an activity.
 */
package com.dorvano.market.feature.checkoutmvvm

import android.app.Activity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.MarketPaymentOptionsActivityNew
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.MarketPaymentOptionsRouter
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class CheckoutModule {
    @ActivityScoped
    @Provides
    fun provideCheckoutRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi,
    ): MarketCheckoutRouterNew {
        // The safe cast gives null when the host activity is of another type, so the router wraps
        // null instead of the provider throwing. The weak reference keeps the router from holding
        // the activity alive.
        return MarketCheckoutRouterNew(
            checkoutActivity = WeakReference(activity as? MarketCheckoutActivityNew),
            foodApi = foodApi,
            waterApi = waterApi,
            localApi = localApi
        )
    }

    @ActivityScoped
    @Provides
    fun provideMarketPaymentOptionsRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi
    ): MarketPaymentOptionsRouter{
        // This follows the same pattern as the checkout router: the host is passed on only if it
        // is the payment options activity, and otherwise the weak reference wraps null.
        return MarketPaymentOptionsRouter(
            WeakReference(activity as? MarketPaymentOptionsActivityNew),
            foodApi = foodApi,
            waterApi = waterApi,
            localApi = localApi
        )
    }
}
