/*
 * Handles navigation for the favorite products screen. It packs the category, source and product
 * into a detail extra model, puts that model on an intent, and passes the intent to the base
 * router's page navigation through the weakly held activity.
 */
package com.dorvano.market.feature.favoriteproducts

import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class FavoriteProductsRouter(
    val favoriteActivity: WeakReference<MarketBaseActivity>,
    foodApi: FoodApi, waterApi: WaterApi, localApi: LocalApi
) : MarketBaseRouter(foodApi, waterApi, localApi) {

    /**
     * Exposes the constructor's weak reference to the base router, which does its navigation
     * through activityRef.
     */
    override val activityRef: WeakReference<MarketBaseActivity> get() =
        favoriteActivity

    fun openProductDetail(categoryId: String?, source: String?, product: MarketProductBO?) {
        val intent = GAIntent()

        val marketProductDetailActivityExtraModel = MarketProductDetailActivityExtraModel()
        marketProductDetailActivityExtraModel.categoryId = categoryId
        marketProductDetailActivityExtraModel.source = source
        // productId is never null here, because a null product or a null id becomes an empty
        // string.
        marketProductDetailActivityExtraModel.productId = product?.id.orEmpty()
        marketProductDetailActivityExtraModel.product = product

        // The whole model travels as a single extra under this key, and the full product is
        // included next to its id.
        intent.putExtra(
            "marketProductDetailActivity",
            marketProductDetailActivityExtraModel
        )
        intent.silent = true

        // Navigation is delegated to the base router with page code 301 and the prepared intent.
        super.navigateToPage(301, intent)
    }
}
