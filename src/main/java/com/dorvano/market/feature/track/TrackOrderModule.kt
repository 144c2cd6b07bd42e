/*
 * Hilt module that gives each activity component one shared TrackOrderRouter, built from the
 * injected activity and the food, water and local APIs.
 */
package com.dorvano.market.feature.track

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
class TrackOrderModule {

    @Provides
    @ActivityScoped
    fun createTrackOrderRouter(
        activity: Activity,
        foodApi: FoodApi,
        waterApi: WaterApi,
        localApi: LocalApi
    ): TrackOrderRouter {
        // Activities other than TrackOrderActivity become a null reference, and the activity is
        // held only weakly, so the router never keeps it alive.
        return TrackOrderRouter(
            WeakReference(if (activity is TrackOrderActivity) activity else null),
            foodApi,
            waterApi,
            localApi
        )
    }
}
