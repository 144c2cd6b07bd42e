/*
 * Hilt module for the activity component that builds one router per activity, handing it the
 * activity as a weak reference along with the injected food, water and local APIs.
 */
package com.dorvano.market.feature.promoproductlist

import android.app.Activity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class PromoProductListModule {

    @Provides
    @ActivityScoped
    fun provideRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi
    ): PromoProductListRouter {
        // The activity is narrowed with a safe cast, so any activity that is not a
        // PromoProductListActivity leaves the router with a reference to null.
        return PromoProductListRouter(
            WeakReference<MarketBaseActivity>(activity as? PromoProductListActivity),
            foodApi,
            waterApi,
            localApi
        )
    }
}
