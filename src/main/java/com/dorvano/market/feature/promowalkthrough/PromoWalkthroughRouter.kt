/*
 * Routes from the walkthrough screen through the base router's shared navigation, using the
 * activity it was built with.
 */
package com.dorvano.market.feature.promowalkthrough

import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class PromoWalkthroughRouter constructor(
    val walkthroughActivity: WeakReference<MarketBaseActivity>,
    foodApi: FoodApi,
    waterApi: WaterApi,
    localApi: LocalApi
) : MarketBaseRouter(foodApi, waterApi, localApi) {

    /**
     * Always returns the reference passed at construction; it may hold null or be cleared.
     */
    override val activityRef: WeakReference<MarketBaseActivity>
        get() {
            return walkthroughActivity
        }
}
