/*
 * Declares the product analytics contract. Single-product views, clicks, detail views and
 * purchases take a WaterProductEventModel. Basket add, remove and change take a
 * WaterProductBasketEventModel. List views and impressions take a WaterFirebaseModel.
 */
package com.dorvano.water.temp.analytics.eventhelper

import com.dorvano.water.temp.analytics.model.WaterFirebaseModel
import com.dorvano.water.temp.analytics.model.WaterProductBasketEventModel
import com.dorvano.water.temp.analytics.model.WaterProductEventModel

interface WaterProductEventHelper {
    fun trackProductView(
        model:WaterProductEventModel
    )

    fun trackProductListView(
        model:WaterFirebaseModel
    )

    fun trackProductAddToBasket(
        product:WaterProductBasketEventModel
    )

    fun trackProductRemoveFromBasket(
        product:WaterProductBasketEventModel
    )

    fun trackProductClick(
        model:WaterProductEventModel
    )

    /**
     * Uses the same model as add and remove, so the three basket events share one model type.
     */
    fun trackBasketProductChange(
        product:WaterProductBasketEventModel
    )


    fun trackProductListImpression(
        model:WaterFirebaseModel
    )



    fun trackProductDetailView(
        model:WaterProductEventModel
    )

    fun trackProductPurchase(
        model:WaterProductEventModel
    )
}
