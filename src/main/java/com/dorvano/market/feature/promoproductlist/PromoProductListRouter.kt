/*
 * Router for the promo product list screen: it passes the three APIs to MarketBaseRouter and
 * supplies the activity reference that the base class reads.
 */
package com.dorvano.market.feature.promoproductlist

import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class PromoProductListRouter(
    promoProductListActivity: WeakReference<MarketBaseActivity>,
    foodApi: FoodApi,
    waterApi: WaterApi,
    localApi: LocalApi,
) : MarketBaseRouter(foodApi, waterApi, localApi) {

    /**
     * Holding only the weak reference built in PromoProductListModule means the router does not
     * keep the activity alive.
     */
    override val activityRef: WeakReference<MarketBaseActivity> = promoProductListActivity
}
