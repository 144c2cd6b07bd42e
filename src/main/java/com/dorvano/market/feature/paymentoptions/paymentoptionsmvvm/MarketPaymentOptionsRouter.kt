/*
 * Routes away from the payment options screen by putting a screen reason and source into an intent
 * and handing it to the shared base router's page navigation, while holding the activity only
 * weakly.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm

import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class MarketPaymentOptionsRouter(
    private val marketPaymentOptionsActivityNew: WeakReference<MarketBaseActivity?>,
    foodApi: FoodApi,
    waterApi: WaterApi,
    localApi: LocalApi,
) : MarketBaseRouter(foodApi, waterApi, localApi) {
    /**
     * Exposes the constructor's weak reference so the base router can reach the activity without
     * keeping it alive.
     */
    override val activityRef: WeakReference<MarketBaseActivity?>
        get() = marketPaymentOptionsActivityNew

    fun navigateToScreen(screenReason: Int, source: String?) {
        val intent = GAIntent()
        intent.putExtra("screenReason", screenReason)
        intent.putExtra("screenAlias", "")
        intent.putExtra("source", source)
        super.navigateToPage(6, intent)
    }

}
