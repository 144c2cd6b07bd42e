/*
 * Contract for the market basket. It combines synchronous accessors for cached basket products, a
 * product map and the merge order with suspend calls that fetch, change and check the basket
 * remotely. Most remote calls return a Resource-wrapped BaseResponse. The exceptions are
 * addProductToBasket, which yields an AddProductToBasketEvent, and filterAvailableProducts, which
 * returns a possibly null list.
 */
package com.dorvano.core.repository

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.event.AddProductToBasketEvent
import com.dorvano.core.domain.model.basket.request.IncreaseProductRequest
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.core.domain.model.basket.response.CurrentBasketResponse
import com.dorvano.core.domain.model.basket.response.DetailForMainMapBasketResponseModel
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketResponse
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO

/**
 * Redeclares several BasketRepositoryAccessors members as overrides so that one implementation
 * satisfies both types.
 */
interface BasketRepository : BaseRepository, BasketRepositoryAccessors {
    /**
     * The result is nullable, so callers must handle an unknown product id.
     */
    fun getProductById(productId: String): MarketProductBO?
    override fun getProductMap(): HashMap<String, MarketProductBO?>
    override fun getCurrentBasketProducts(): ArrayList<MarketProductBO?>?
    override fun getCurrentMergeOrder(): GetirMergeOrderBO?

    suspend fun getCurrentBasket(
        isPromoBadgeEnabled: Boolean?,
        addressId: String?,
        warehouseId: String?,
        isStarDealsEnabled: Boolean,
        isMixAndMatchEnabled: Boolean
    ): Resource<BaseResponse<CurrentBasketResponse>>
    /**
     * Unlike the fetch calls, it neither suspends nor returns a result.
     */
    fun refreshBasket()
    /**
     * Both the input elements and the returned list may be null.
     */
    suspend fun filterAvailableProducts(productList: List<MarketProductBO?>): List<MarketProductBO?>?
    override fun setCurrentBasketProducts(currentBasket: ArrayList<MarketProductBO?>?)
    override fun setCurrentMergeOrder(currentBasket: GetirMergeOrderBO?)

    /**
     * Adds a whole list of products in one call and reports the outcome as an event rather than a
     * Resource.
     */
    suspend fun addProductToBasket(
        addressId: String?,
        dpTrackId: String?,
        permittedAge: Int?,
        products: List<MarketProductBO?>,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        warehouseId: String?
    ): AddProductToBasketEvent

    /**
     * Increase and decrease take the same IncreaseProductRequest body and return the same response
     * type.
     */
    suspend fun increaseProductCount(body: IncreaseProductRequest):
            Resource<BaseResponse<UpdateBasketProductResponse>>

    suspend fun decreaseProductCount(body: IncreaseProductRequest):
            Resource<BaseResponse<UpdateBasketProductResponse>>

    suspend fun getDetailForMainMapBasket(
        addressId: String?,
        warehouseId: String?
    ): Resource<BaseResponse<DetailForMainMapBasketResponseModel>>

    /**
     * Promo and star-deal flags are nullable, but the mix-and-match and substitution flags are
     * required.
     */
    suspend fun getCurrentBasketDetail(
        isPromoBadgeEnabled : Boolean?,
        isStarDealsEnabled: Boolean?,
        isMixAndMatchEnabled: Boolean,
        isSubstitutedEnabled: Boolean,
        addressId: String?,
        warehouseId: String?,
    ) : Resource<BaseResponse<CurrentBasketDetailResponse>>

     suspend fun getStarPromo(promoId: String) : Resource<BaseResponse<StarPromoResponse>>

    /**
     * Returns the same StarPromoResponse type as getStarPromo.
     */
    suspend fun getStarDeals(
        lat: Double?,
        lon: Double?,
        sort: Boolean,
        starDealsWidgetType: Int,
    ): Resource<BaseResponse<StarPromoResponse>>

    /**
     * Takes no arguments, unlike the other basket calls that pass address and warehouse ids.
     */
    suspend fun updateBasket(): Resource<BaseResponse<UpdateBasketResponse>>

    /**
     * Requires a basket id and a feature version string, and neither may be null.
     */
    suspend fun getMinAmountNotMetCheck(
        basketId: String,
        featureVersion: String,
    ): Resource<BaseResponse<GetMinAmountNotMetCheckResponse>>
}
