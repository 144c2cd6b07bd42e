/*
 * Contract for fetching recommended products for a shop. The result comes back through the
 * RecommendedProductsCallback that is passed in, not as a return value. Every argument except
 * recommendedPage and the callback may be null.
 */
package com.dorvano.local.basket.domain.repository

import com.dorvano.local.basket.data.repository.BasketRepositoryImpl
import com.dorvano.local.common.model.response.ArtisanClientLocationModel

interface BasketRepository {
    fun fetchRecommendedProducts(
        shopId: String?,
        countryCode: String?,
        artisanType: String?,
        clientLocation: ArtisanClientLocationModel?,
        menuProductList: List<String?>?,
        orderId: String?,
        recommendedPage: Int,
        recommendedProductsCallback: BasketRepositoryImpl.RecommendedProductsCallback
    )
}
