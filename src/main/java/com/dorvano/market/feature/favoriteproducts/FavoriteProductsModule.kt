/*
 * Hilt bindings scoped to one activity that build the favorite-products router. They also expose
 * that router as the base router type, so injecting either type yields the same instance within
 * the activity.
 */
package com.dorvano.market.feature.favoriteproducts

import android.app.Activity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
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
class FavoriteProductsModule {

    @ActivityScoped
    @Provides
    fun provideMarketBaseRouter(router: FavoriteProductsRouter): MarketBaseRouter {
        return router
    }

    @ActivityScoped
    @Provides
    fun provideFavoriteProductsRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi
    ): FavoriteProductsRouter {
        // The as? cast leaves the weak reference holding null when the injected activity is not a
        // FavoriteProductsActivity. Otherwise the router refers to its activity only weakly.
        return FavoriteProductsRouter(
            WeakReference<MarketBaseActivity>(activity as? FavoriteProductsActivity),
            foodApi, waterApi, localApi
        )
    }
}
