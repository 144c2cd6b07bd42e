/*
 * Provides one CheckoutWalkRouterNew per fragment scope. It is built from the hosting activity and
 * the food, water and local APIs.
 */
package com.dorvano.market.feature.checkoutwalk

import android.app.Activity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.feature.basket.BasketActivity
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(FragmentComponent::class)
class CheckoutWalkModule {

    @Provides
    @FragmentScoped
    fun provideCheckoutWalkRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi
    ) = CheckoutWalkRouterNew(
        baseActivity = WeakReference(activity as? BasketActivity),
        foodApi = foodApi,
        waterApi = waterApi,
        localApi = localApi
    )
}
