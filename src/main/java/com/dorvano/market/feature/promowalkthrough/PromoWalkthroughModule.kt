/*
 * Provides the walkthrough router to the activity graph. The router is built once per activity and
 * then handed out again as the shared MarketBaseRouter type. Screens that ask for the base router
 * therefore get this walkthrough router.
 */
package com.dorvano.market.feature.promowalkthrough

import android.app.Activity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class PromoWalkthroughModule {

    @Provides
    @ActivityScoped
    fun bindMarketBaseRouter(router: PromoWalkthroughRouter): MarketBaseRouter {
        return router
    }

    @Provides
    @ActivityScoped
    fun providePromoWalkthroughRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi
    ): PromoWalkthroughRouter {
        return PromoWalkthroughRouter(
            WeakReference(activity as? PromoWalkthroughActivity),
            foodApi,
            waterApi,
            localApi,
        )
    }
}
