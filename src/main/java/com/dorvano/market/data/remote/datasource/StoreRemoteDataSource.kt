/*
 * Fetches product data through two stores: the stock check builds a request map and calls the
 * basket store, while favorite products and product config are plain forwards to the market store.
 * Return types differ, since the stock check and the config call yield a raw Retrofit Response and
 * favorites yield a NetworkResponse.
 */
package com.dorvano.market.data.remote.datasource

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.request.ClientRequest
import com.dorvano.core.domain.model.basket.response.CheckMultipleStockResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.FavoriteProductsResponse
import com.dorvano.market.api.model.ProductConfigResponseModel
import retrofit2.Response

class StoreRemoteDataSource(
	private val marketAPIDataStore: MarketAPIDataStore,
	private val basketAPIDataStore: BasketAPIDataStore
) {
	suspend fun checkMultipleProductStock(
		clientRequest: ClientRequest,
		isPromoBadgeEnabled: Boolean,
		isStarDealsEnabled: Boolean,
		products: List<MarketProductBO>,
		addressId: String?,
		warehouseId: String?,
	): Response<BaseResponse<CheckMultipleStockResponse>> {
		// Every call sends all six fixed keys, with the caller's objects as values.
		val params = HashMap<String, Any?>()
		params["client"] = clientRequest
		// Each product is reduced to its id and requested quantity, so two products give a list of
		// two two-entry maps, and an empty list sends an empty list.
		params["products"] = products.map {
			mapOf("id" to it.id, "quantity" to it.requestedQuantity)
		}
		params["isPromoBadgeEnabled"] = isPromoBadgeEnabled
		// Null and empty ids both become an empty string, so the value is never null: null gives
		// "", "" gives "", and "w1" stays "w1".
		params["addressId"] = addressId.takeUnless { it.isNullOrEmpty() } ?: ""
		params["warehouseId"] = warehouseId.takeUnless { it.isNullOrEmpty() } ?: ""
		params["isStarDealsEnabled"] = isStarDealsEnabled
		return basketAPIDataStore.checkMultipleProductStock(params)
	}

	suspend fun getFavoriteProducts(isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean): NetworkResponse<BaseResponse<FavoriteProductsResponse>> =
		marketAPIDataStore.getFavoriteProducts(isPromoBadgeEnabled, isStarDealsEnabled)

	/**
	 * Returns the config model directly inside Response, without the BaseResponse wrapper that the
	 * other calls use.
	 */
	suspend fun getProductConfig(): Response<ProductConfigResponseModel> =
		marketAPIDataStore.getProductConfig()

}
