/*
 * Groups basket network calls over two stores. Adding, clearing and count changes, current-basket
 * and detail reads and the min-amount check use BasketAPIDataStore and return a retrofit Response.
 * Promo state and the star promo widget use MarketAPIDataStore and return a NetworkResponse. Only
 * addBulkProductsToBasket builds its own body, and the other methods pass their arguments through
 * in the same order. No state is kept, so the calls can come in any order.
 */
package com.dorvano.market.data.remote.datasource.basket

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.request.IncreaseProductRequest
import com.dorvano.core.domain.model.basket.response.BulkUpdateProductResponse
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.core.domain.model.basket.response.CurrentBasketResponse
import com.dorvano.core.domain.model.basket.response.DetailForMainMapBasketResponseModel
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.MarketAPIDataStore
import retrofit2.Response

class BasketRemoteDataSource(
    private val basketAPIDataStore: BasketAPIDataStore,
    private val marketAPIDataStore: MarketAPIDataStore
) {

    suspend fun addBulkProductsToBasket(
        addressId: String?,
        dpTrackId: String?,
        permittedAge: Int?,
        products: List<MarketProductBO>,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        warehouseId: String?
    ): Response<BaseResponse<BulkUpdateProductResponse>> {
        // dpTrackId and permittedAge are put even when null, unlike addressId and warehouseId
        // below.
        val request = hashMapOf<String, Any?>().apply {
            put("dpTrackId", dpTrackId)
            put("permittedAge", permittedAge)
            // Each product becomes its id, its orderCount sent as amount, and the badge promoId,
            // which is null when badgeInfo is null; an empty products list yields an empty array.
            put("products", products.map {
                mapOf(
                    "id" to it.id,
                    "amount" to it.orderCount,
                    "promoId" to it.badgeInfo?.promoId
                )
            })
            put("isPromoBadgeEnabled", isPromoBadgeEnabled)
            // Null or empty is turned into an empty string, so null becomes "" and "a1" stays
            // "a1"; warehouseId on the next line is handled the same way, so neither key carries
            // null.
            put("addressId", if (addressId.isNullOrEmpty()) "" else addressId)
            put("warehouseId", if (warehouseId.isNullOrEmpty()) "" else warehouseId)
            put("isStarDealsEnabled", isStarDealsEnabled)
        }

        return basketAPIDataStore.addBulkProductsToBasket(request)
    }

    /**
     * Clears through BasketAPIDataStore and returns a retrofit Response, unlike
     * ClearBasketRemoteDataSource.clearBasket, which goes through MarketAPIDataStore and returns a
     * NetworkResponse.
     */
    suspend fun clearBasket(): Response<BaseResponse<UpdateBasketResponse>> {
        return basketAPIDataStore.clearCurrentBasket()
    }

    /**
     * Decrease and increase share the IncreaseProductRequest body type and the
     * UpdateBasketProductResponse result; only the store method they call differs.
     */
    suspend fun decreaseProductCount(
        updateProductCountFromOrderBody: IncreaseProductRequest
    ): Response<BaseResponse<UpdateBasketProductResponse>> {
        return basketAPIDataStore.decreaseProductCount(updateProductCountFromOrderBody)
    }

    suspend fun getMinAmountCheck(
        basketId: String,
        featureVersion: String
    ): Response<BaseResponse<GetMinAmountNotMetCheckResponse>> {
        return basketAPIDataStore.getMinAmountCheck(basketId, featureVersion)
    }

    /**
     * Unlike in getCurrentBasketDetail, isStarDealsEnabled and isMixAndMatchEnabled are non-null
     * here, while addressId and warehouseId may be null and are passed on without the empty-string
     * handling used in addBulkProductsToBasket.
     */
    suspend fun getCurrentBasket(
        isPromoBadgeEnabled: Boolean?,
        addressId: String?,
        warehouseId: String?,
        isStarDealsEnabled: Boolean,
        isMixAndMatchEnabled: Boolean
    ): Response<BaseResponse<CurrentBasketResponse>> {
        return basketAPIDataStore.getCurrentBasket(
            isPromoBadgeEnabled,
            addressId,
            warehouseId,
            isStarDealsEnabled,
            isMixAndMatchEnabled
        )
    }

    suspend fun getCurrentBasketDetail(
        isPromoBadgeEnabled: Boolean?,
        isStarDealsEnabled: Boolean?,
        isMixAndMatchEnabled: Boolean?,
        isSubstitutedEnabled: Boolean?,
        addressId: String?,
        warehouseId: String?
    ): Response<BaseResponse<CurrentBasketDetailResponse>> {
        return basketAPIDataStore.getCurrentBasketDetail(
            isPromoBadgeEnabled,
            isStarDealsEnabled,
            isMixAndMatchEnabled,
            isSubstitutedEnabled,
            addressId,
            warehouseId
        )
    }

    suspend fun getDetailForMainMapBasket(
        addressId: String?, warehouseId: String?
    ): Response<BaseResponse<DetailForMainMapBasketResponseModel>> {
        return basketAPIDataStore.getDetailForMainMapBasket(
            addressId, warehouseId
        )
    }

    suspend fun getPromoState(promoId: String): NetworkResponse<BaseResponse<StarPromoResponse>> {
        return marketAPIDataStore.getPromosState(promoId)
    }

    suspend fun getStarPromoWidget(
        lat: Double?,
        lon: Double?,
        sort: Boolean,
        starDealsWidgetType: Int
    ): NetworkResponse<BaseResponse<StarPromoResponse>> {
        return marketAPIDataStore.getStarPromoWidget(lat, lon, sort, starDealsWidgetType)
    }

    suspend fun increaseProductCount(
        updateProductCountFromOrderBody: IncreaseProductRequest
    ): Response<BaseResponse<UpdateBasketProductResponse>> {
        return basketAPIDataStore.increaseProductCount(updateProductCountFromOrderBody)
    }
}
