/*
 * Provides one BasketRouter per activity component, built from the activity and the food, water
 * and local APIs.
 */
package com.dorvano.market.feature.basket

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
class BasketModule {

    @Provides
    @ActivityScoped
    fun provideBasketRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi
    ): BasketRouter = BasketRouter(
        WeakReference(activity as? BasketActivity),
        foodApi,
        waterApi,
        localApi
    )

}
