/*
 * Supplies the splash screen's router through Hilt, with one instance per activity component. The
 * router gets the activity wrapped in a weak reference, along with the base router and the food
 * and market APIs.
 */
package com.dorvano.core.feature.splash

import android.app.Activity
import com.dorvano.core.base.CoreBaseRouter
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.market_api.MarketApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class SplashModule {

    /**
     * The cast means this activity component must belong to a SplashActivity. Any other activity
     * throws ClassCastException when the router is requested.
     */
    @ActivityScoped
    @Provides
    fun provideSplashRouter(
        splashActivity: Activity,
        coreBaseRouter: CoreBaseRouter,
        foodApi: FoodApi,
        marketApi: MarketApi
    ): SplashRouter = SplashRouter(
        activity = WeakReference(splashActivity as SplashActivity),
        baseRouter = coreBaseRouter,
        foodApi = foodApi,
        marketApi = marketApi
    )

}
