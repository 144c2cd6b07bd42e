/*
 * Connects basket operations to a remote data source and to in-memory state. Most network calls
 * are wrapped by safeApiCall, and two are wrapped by toResource. Each returns a Resource around
 * the response. addProductToBasket goes further: it turns the reply into an
 * AddProductToBasketEvent and maps the bulk-update body into a GetirMergeOrderBO. The merge order,
 * the product list and the products-by-id map live in MemoryDataStore. setCurrentBasketProducts
 * also writes the list to MarketBasketStorage, but refreshBasket clears only the data store's
 * merge order and product list.
 */
package com.dorvano.market.repository

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.event.AddProductToBasketEvent
import com.dorvano.core.domain.model.basket.request.IncreaseProductRequest
import com.dorvano.core.domain.model.basket.response.BulkUpdateProductResponse
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.core.domain.model.basket.response.CurrentBasketResponse
import com.dorvano.core.domain.model.basket.response.DetailForMainMapBasketResponseModel
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketResponse
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.market.api.util.safeApiCall
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.manager.basketManager.MarketBasketStorage
import javax.inject.Inject

/**
 * Holds no state of its own. All cached basket data is read from and written to the injected
 * MemoryDataStore.
 */
class BasketRepositoryImpl @Inject constructor(
    private val basketRemoteDataSource: BasketRemoteDataSource,
    private val memoryDataStore: MemoryDataStore
) : BaseRepositoryImpl(), BasketRepository {

    override suspend fun getCurrentBasket(
        isPromoBadgeEnabled: Boolean?,
        addressId: String?,
        warehouseId: String?,
        isStarDealsEnabled: Boolean,
        isMixAndMatchEnabled: Boolean
    ): Resource<BaseResponse<CurrentBasketResponse>> {
        return safeApiCall {
            basketRemoteDataSource.getCurrentBasket(
                isPromoBadgeEnabled,
                addressId,
                warehouseId,
                isStarDealsEnabled,
                isMixAndMatchEnabled
            )
        }
    }

    override suspend fun getCurrentBasketDetail(
        isPromoBadgeEnabled: Boolean?,
        isStarDealsEnabled: Boolean?,
        isMixAndMatchEnabled: Boolean,
        isSubstitutedEnabled: Boolean,
        addressId: String?,
        warehouseId: String?
    ): Resource<BaseResponse<CurrentBasketDetailResponse>> {
        return safeApiCall {
            basketRemoteDataSource.getCurrentBasketDetail(
                isPromoBadgeEnabled,
                isStarDealsEnabled,
                isMixAndMatchEnabled,
                isSubstitutedEnabled,
                addressId,
                warehouseId
            )
        }
    }

    override suspend fun addProductToBasket(
        addressId: String?,
        dpTrackId: String?,
        permittedAge: Int?,
        products: List<MarketProductBO?>,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        warehouseId: String?
    ): AddProductToBasketEvent {
        // Every Resource case becomes an event. Failure carries only the error code, and Loading
        // passes through as the Loading event.
        return when (val resource = safeApiCall {
            // Null products are dropped before the request is built, so a list of only nulls sends
            // an empty product list.
            basketRemoteDataSource.addBulkProductsToBasket(
                addressId,
                dpTrackId,
                permittedAge,
                products.filterNotNull(),
                isPromoBadgeEnabled,
                isStarDealsEnabled,
                warehouseId
            )
        }) {
            is Resource.Success -> {
                val response = resource.data
                // If the response has no result, model is null. Its code is then null too, so the
                // else branch returns PromptError with a null model.
                val model = response.result?.toNetworkPromptModel()
                when (model?.code) {
                    0 -> {
                        // Code 0 is the only success. The merge order is still built if
                        // response.data is null, and in that case it has no products.
                        AddProductToBasketEvent.Success(mapBulkUpdateToMergeOrder(response.data), model)
                    }
                    // 32602: none of the products was added to the basket
                    32602 -> {
                        AddProductToBasketEvent.NoProductAdded(model)
                    }
                    else -> {
                        AddProductToBasketEvent.PromptError(model)
                    }
                }
            }
            is Resource.Failure -> AddProductToBasketEvent.Error(resource.error.code)
            is Resource.Loading -> AddProductToBasketEvent.Loading
        }
    }

    /**
     * Sends the data source's clearBasket request.
     */
    override suspend fun updateBasket(): Resource<BaseResponse<UpdateBasketResponse>> {
        return safeApiCall {
            basketRemoteDataSource.clearBasket()
        }
    }

    override suspend fun increaseProductCount(body: IncreaseProductRequest): Resource<BaseResponse<UpdateBasketProductResponse>> {
        return safeApiCall {
            basketRemoteDataSource.increaseProductCount(body)
        }
    }

    /**
     * Decreasing takes the same request type as increasing, and only the data source call differs.
     */
    override suspend fun decreaseProductCount(body: IncreaseProductRequest): Resource<BaseResponse<UpdateBasketProductResponse>> {
        return safeApiCall {
            basketRemoteDataSource.decreaseProductCount(body)
        }
    }

    override fun setCurrentMergeOrder(currentBasket: GetirMergeOrderBO?) {
        memoryDataStore.mergeOrder = currentBasket
    }

    override fun getCurrentMergeOrder(): GetirMergeOrderBO? {
        return memoryDataStore.mergeOrder
    }

    /**
     * Returns a new map, so callers can add or remove keys without changing the store. The
     * MarketProductBO entries are still shared with the store.
     */
    override fun getProductMap(): HashMap<String, MarketProductBO?> {
        return HashMap(memoryDataStore.productsById)
    }

    /**
     * Returns null when the store holds no list. Otherwise it returns a new list over the same
     * product objects.
     */
    override fun getCurrentBasketProducts(): ArrayList<MarketProductBO?>? {
        return memoryDataStore.products?.let { ArrayList(it) }
    }

    override fun getProductById(productId: String): MarketProductBO? {
        // Reads the live map, so the product returned is the stored instance and not a copy.
        return memoryDataStore.productsById[productId]
    }

    /**
     * Builds a merge order from the bulk-update basket alone. If the basket or its products are
     * null, the product list is empty. The totals then stay null and the id step below is skipped.
     */
    fun mapBulkUpdateToMergeOrder(data : BulkUpdateProductResponse?) : GetirMergeOrderBO {
        return GetirMergeOrderBO().also {mergeOrder->
            mergeOrder.products = ArrayList(data?.basket?.products?.map { marketProduct->
                MarketProductBO().apply {
                    this.id = marketProduct.id
                    // The amount fills both count and orderCount, and a missing amount becomes 0
                    // in both. For example, amount 3 in basket "b1" gives count 3, orderCount 3
                    // and basketId "b1".
                    this.count = marketProduct.amount ?: 0
                    this.countText = marketProduct.amountText ?: ""
                    this.orderCount = marketProduct.amount ?: 0
                    this.basketId = data?.basket?.id
                }
            } ?: emptyList())
            mergeOrder.struckTotalPrice = data?.basket?.struckTotalPrice
            mergeOrder.struckTotalPriceText = data?.basket?.struckTotalPriceText
            // The server's totalPrice is stored as the basket-discounted total.
            mergeOrder.totalAmountWithBasketDiscount = data?.basket?.totalPrice
            mergeOrder.totalAmountWithBasketDiscountText = data?.basket?.totalPriceText
        }.also {mergeOrder->   data?.basket?.id?.let{
            // Order id and basket are set only when the basket id is present. Otherwise they keep
            // whatever GetirMergeOrderBO starts with.
            mergeOrder.setOrderId(it)
            mergeOrder.setBasket(it)
        } }
    }

    override suspend fun getDetailForMainMapBasket(
        addressId: String?,
        warehouseId: String?
    ): Resource<BaseResponse<DetailForMainMapBasketResponseModel>> {
        return safeApiCall {
            basketRemoteDataSource.getDetailForMainMapBasket(addressId, warehouseId)
        }
    }

    override suspend fun getStarPromo(promoId: String): Resource<BaseResponse<StarPromoResponse>> {
        // Converts with toResource instead of going through safeApiCall.
        return basketRemoteDataSource.getPromoState(promoId).toResource()
    }

    override suspend fun getStarDeals(
        lat: Double?,
        lon: Double?,
        sort: Boolean,
        starDealsWidgetType: Int
    ): Resource<BaseResponse<StarPromoResponse>> {
        // Converts with toResource, like getStarPromo, and passes lat and lon through even when
        // they are null.
        return basketRemoteDataSource.getStarPromoWidget(
            lat,
            lon,
            sort,
            starDealsWidgetType
        ).toResource()
    }

    override suspend fun getMinAmountNotMetCheck(basketId: String, featureVersion: String): Resource<BaseResponse<GetMinAmountNotMetCheckResponse>> {
        return safeApiCall {
            basketRemoteDataSource.getMinAmountCheck(basketId, featureVersion)
        }
    }

    override suspend fun filterAvailableProducts(productList: List<MarketProductBO?>): List<MarketProductBO?>? {
        // The list is copied before it reaches the data store, so the caller's list is not the
        // instance it receives. Null entries are dropped.
        return memoryDataStore.updateCategoriesByProducts(ArrayList(productList.filterNotNull()))
    }

    override fun setCurrentBasketProducts(currentBasket: ArrayList<MarketProductBO?>?) {
        // The stored list keeps only non-null entries. A null argument stores null, not an empty
        // list.
        memoryDataStore.products = currentBasket?.filterNotNullTo(ArrayList())
        MarketBasketStorage.let {
            // A null basket clears MarketBasketStorage. Any list, even an empty one, replaces its
            // products with the non-null entries instead.
            if (currentBasket == null) it.clearBasket() else it.replaceProducts(currentBasket.filterNotNull())
        }
    }

    /**
     * Leaves productsById and MarketBasketStorage unchanged. After this call, getCurrentMergeOrder
     * and getCurrentBasketProducts return null, but getProductById can still find products.
     */
    override fun refreshBasket() {
        memoryDataStore.mergeOrder = null
        memoryDataStore.products = null
    }
}
