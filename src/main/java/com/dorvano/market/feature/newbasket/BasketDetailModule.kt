/*
 * Supplies one router per activity scope, built from the Activity and three feature APIs. The
 * activity is cast with as? and wrapped in a WeakReference, so any other activity type yields a
 * reference that holds null. The router does not keep the activity alive.
 */
package com.dorvano.market.feature.newbasket

import android.app.Activity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class BasketDetailModule {

    @Provides
    @ActivityScoped
    fun provideBasketDetailRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi
    ): com.dorvano.market.feature.newbasket.BasketDetailRouter {
        return com.dorvano.market.feature.newbasket.BasketDetailRouter(
            WeakReference(activity as? BasketDetailActivity),
            foodApi,
            waterApi,
            localApi
        )
    }
}
