/*
 * Hilt module that gives each activity component one OrdersRouter, built from the host activity
 * and the food, water and local APIs.
 */
package com.dorvano.market.feature.orderlist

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
class OrdersModule {

    @Provides
    @ActivityScoped
    fun provideOrdersRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi,
    ): OrdersRouter {
        // The activity is held weakly; if it is not an OrdersActivity, the safe cast yields null
        // and the router starts with an empty reference.
        return OrdersRouter(
            ordersActivity = WeakReference(activity as? OrdersActivity),
            foodApi = foodApi,
            waterApi = waterApi,
            localApi = localApi,
        )
    }
}
