/*
 * Implements the store repository by combining an in-memory cache (memoryDataStore), a key-value
 * store that persists the selected warehouse id, and four remote data stores for catalog,
 * discovery, post-order and basket requests. The save and get methods read and write cached store,
 * category, product, currency, walkthrough and recommendation state directly and synchronously.
 * The request methods build a RequestBody or option map, get a retrofit Call from the matching
 * data store, and hand it to the base class helpers enqueue, enqueueWithLoading or assignCallback
 * together with a lambda. Each lambda routes the parsed response to a private result method that
 * switches on result.code and calls one method of the caller's callback. saveStore and
 * resetStoreState keep mergeStore and the persisted "warehouse_id" key in step.
 */
package com.dorvano.market.repository

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.api.model.GiveawayEventResponseModel
import com.dorvano.core.domain.model.basket.request.ClientRequest
import com.dorvano.core.domain.model.basket.response.BulkDataResponse
import com.dorvano.core.domain.model.basket.response.BulkUpdateProductResponseWithData
import com.dorvano.core.domain.model.basket.response.CheckMultipleStockResponseWithData
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.CurrencyBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.GetirMergeStoreBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.core.domain.model.business.WalkthroughBO
import com.dorvano.core.domain.model.dto.MarketHomeItemsData
import com.dorvano.core.domain.model.dto.RecommendationDTO
import com.dorvano.core.domain.model.dto.SetProductFavoriteStatusDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.api.RequestBody
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.datastore.PostOrderAPIDataStore
import com.dorvano.market.api.model.CheckoutWalkProductRecommendationsResponseModel
import com.dorvano.market.api.model.GetCategoryProductsResponseModel
import com.dorvano.market.api.model.GetCheckoutFeeResponseModel
import com.dorvano.market.api.model.GetFavoriteProductsResponseModel
import com.dorvano.market.api.model.GetHighlightsAndBuyAgainResponseModel
import com.dorvano.market.api.model.GetHowFeesWorkResponseModel
import com.dorvano.market.api.model.GetProductDetailResponseModel
import com.dorvano.market.api.model.GetProductsResponseModel
import com.dorvano.market.api.model.GetRecommendedProductsResponseModel
import com.dorvano.market.api.model.SearchInitialDataResponseModel
import com.dorvano.market.api.model.SearchProductResponseModelNew
import com.dorvano.market.api.model.SetProductFavoriteStatusResponseModel
import com.dorvano.market.api.model.StoreETAResponseModel
import com.dorvano.market.api.util.ResponseModelMapper
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import retrofit2.Call

/**
 * Repository that holds no state of its own. All cached data lives in memoryDataStore, and the
 * only persisted value is the "warehouse_id" string in keyValueDataStore. starDealsFlowScenario is
 * read at call time by several request methods, so its current value, not a caller argument,
 * decides the star-deals flag on those requests.
 */
class StoreRepositoryImpl(
    private val apiDataStore: APIDataStore,
    private val marketDiscoveryDataStore: MarketDiscoveryAPIDataStore,
    private val memoryDataStore: MemoryDataStore,
    private val postOrderDataStore: PostOrderAPIDataStore,
    private val basketDataStore: BasketAPIDataStore,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val keyValueDataStore: KeyValueDataStore
) : BaseRepositoryImpl(), StoreRepository {
    override fun saveDeliveryDuration(durationForStore: DeliveryDurationBO?) {
        memoryDataStore.storeDeliveryDuration = durationForStore
    }

    override fun saveMarketHomeItems(dashboardDTO: MarketHomeItemsData?) {
        memoryDataStore.homeItems = dashboardDTO
    }

    /**
     * A null store is ignored, so the previous mergeStore stays cached. A store with a null id
     * still replaces mergeStore, but the persisted "warehouse_id" is then left at whatever value
     * it held before. Both outcomes matter to readers of getSelectedStoreId and of the key.
     */
    override fun saveStore(currentStore: GetirMergeStoreBO?) {
        if (currentStore != null) {
            memoryDataStore.mergeStore = currentStore
            currentStore.id?.let { keyValueDataStore.putString("warehouse_id", it) }
        }
    }

    override fun getRecommendations(): List<RecommendationDTO> {
        return memoryDataStore.recommendations
    }

    /**
     * The containsKey check runs before the get, so an id that is not in the cache yields null.
     * Because HashMap accepts a null key, a null productId returns null unless a null key was ever
     * stored.
     */
    override fun getProductById(productId: String?): MarketProductBO? {
        val map = memoryDataStore.productsById
        return if (map.containsKey(productId)) map[productId] else null
    }

    /**
     * Looks the product up in the same productsById map and in the same way as getProductById. The
     * result depends only on productId.
     */
    override fun getProductByCodes(productId: String?, categoryId: String?): MarketProductBO? {
        val map = memoryDataStore.productsById
        return if (map.containsKey(productId)) map[productId] else null
    }

    /**
     * The nullable flag is unwrapped with !!, so callers must pass a non-null isStarDealsProducts
     * or a NullPointerException is thrown before updateCategoriesByProducts runs.
     */
    override fun filterProducts(products: ArrayList<MarketProductBO>?, isStarDealsProducts: Boolean?): ArrayList<MarketProductBO> {
        return memoryDataStore.updateCategoriesByProducts(products, isStarDealsProducts!!)
    }

    override fun saveProduct(product: MarketProductBO?) {
        memoryDataStore.updateProduct(product)
    }

    /**
     * Sends one stock-check request for the whole product list. The basket data store's call is
     * resolved by checkAvailabilityResult, which forwards the raw response on code 0 and the
     * prompt on any other code.
     */
    override fun checkProductsAvailability(
        clientRequest: ClientRequest?,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        products: List<MarketProductBO>?,
        addressId: String?,
        warehouseId: String?,
        checkProductsAvailabilityCallback: StoreRepositoryCallBacks.CheckProductsAvailabilityCallback?
    ) {
        val body = RequestBody()
        body.put("client", clientRequest)
        // Each product becomes a map of id and requestedQuantity converted to Double, so a
        // requested quantity of 3 is sent as 3.0. A null products list leaves productListMap null,
        // and null is what gets stored under "products".
        val productListMap = products?.map { product ->
            hashMapOf(
                "id" to product.id,
                "quantity" to product.requestedQuantity.toDouble()
            )
        }
        body.put("products", productListMap)
        body.put("isPromoBadgeEnabled", isPromoBadgeEnabled)
        body.put("isStarDealsEnabled", isStarDealsEnabled)
        // Null or empty ids are both sent as "", so the addressId and warehouseId keys always
        // carry a string. The same normalization is applied to warehouseId on the next line.
        body.put("addressId", if (addressId.isNullOrEmpty()) "" else addressId)
        body.put("warehouseId", if (warehouseId.isNullOrEmpty()) "" else warehouseId)

        val call = basketDataStore.checkMultipleProductStockWithCallback(body)
        enqueue(call, checkProductsAvailabilityCallback, onResponse = { data, promptModel ->
            checkAvailabilityResult(checkProductsAvailabilityCallback, data, promptModel)
        })
    }

    /**
     * Clears only the cached home items. Store, categories, products, currency and walkthrough
     * stay cached; resetStoreState is the method that clears the wider cache.
     */
    override fun clearCache() {
        memoryDataStore.homeItems = null
    }

    /**
     * Both branches pass a null callback to the base helpers, so the caller's callback is reached
     * only through categoryProductsResult. silentLoad decides only whether the loading variant is
     * used.
     */
    override fun getCategoryProducts(
        categoryId: String?,
        silentLoad: Boolean,
        getStoreItemsCallback: StoreRepositoryCallBacks.GetCategoryProductsCallback?
    ) {
        val call = apiDataStore.getCategoryProducts(categoryId)
        val onResponse: (GetCategoryProductsResponseModel, PromptModel) -> Unit =
            onResponse@{ response, promptModel ->
                categoryProductsResult(getStoreItemsCallback, response, promptModel)
            }

        // With silentLoad false, enqueueWithLoading is used with its extra false argument.
        // Otherwise the plain enqueue path runs.
        if (!silentLoad) {
            enqueueWithLoading(call, null, false, onResponse)
        } else {
            enqueue(call, null, onResponse)
        }
    }

    /**
     * Returns null both when the product is not cached and when the cached product has no
     * categoryIds, so callers cannot tell those two cases apart from the result.
     */
    override fun getCategoryIds(productId: String?): ArrayList<String>? {
        val map = memoryDataStore.productsById
        val categoryIds = if (map.containsKey(productId)) {
            map[productId]?.categoryIds
        } else {
            null
        }
        return categoryIds
    }

    /**
     * Toggles the favorite flag on the cached product only; no request is sent. A flag that is
     * true becomes false and is saved back through saveProduct. Nothing happens when the DTO or
     * its product is null or when the id is not cached.
     */
    override fun setProductFavoriteStatus(setProductFavoriteStatusDTO: SetProductFavoriteStatusDTO?) {
        if (setProductFavoriteStatusDTO != null && setProductFavoriteStatusDTO.product != null) {
            val product =
                getProductByCodes(setProductFavoriteStatusDTO.product?.id, setProductFavoriteStatusDTO.product?.category)
            if (product != null) {
                product.isFavorite = !product.isFavorite
                saveProduct(product)
            }
        }
    }

    /**
     * Delegates to memoryDataStore.resetOrderCount for the given id. No server request is made.
     */
    override fun deleteProduct(productId: String) {
        memoryDataStore.resetOrderCount(productId)
    }

    /**
     * Sends the text under "keywords". The result is routed through assignCallback rather than
     * enqueue, and suggestProductResult decides which callback method runs.
     */
    override fun suggestProducts(suggestion: String, suggestProductCallback: StoreRepositoryCallBacks.SuggestProductCallback) {
        val body = RequestBody()
        body.put("keywords", suggestion)
        val call = apiDataStore.suggestProduct(body)
        call.assignCallback(suggestProductCallback, onResponse = { response, promptModel ->
            suggestProductResult(suggestProductCallback, response, promptModel)
        })
    }

    /**
     * Null when no store is cached, for example after resetStoreState.
     */
    override fun getLocation(): LatLon? {
        return memoryDataStore.mergeStore?.getLatLon()
    }

    /**
     * The star-deals flag sent here comes from starDealsFlowScenario at call time. Only
     * isPromoBadgeEnabled is taken from the caller for the request.
     */
    override fun getRecommendedProducts(
        orderId: String?,
        isPromoBadgeEnabled: Boolean,
        recommendedProductsCallback: StoreRepositoryCallBacks.GetRecommendedProductsCallback?
    ) {
        val call = apiDataStore.getRecommendedProducts(isPromoBadgeEnabled, starDealsFlowScenario.isEnabled())
        enqueue(call, recommendedProductsCallback, onResponse = { response, promptModel ->
            recommendedProductsResult(recommendedProductsCallback, response, promptModel)
        })
    }

    /**
     * A type of exactly 18 selects the layered delivery fee endpoint; every other value selects
     * the service fee endpoint. Both calls are resolved by checkoutFeeResult, which passes
     * response.data on code 0.
     */
    override fun getCheckoutFee(
        clientId: String?,
        warehouseId: String?,
        type: Int,
        getCheckoutFeeCallback: StoreRepositoryCallBacks.GetCheckoutFeeCallback?
    ) {
        (if (type == 18) {
            apiDataStore.getLayeredDeliveryFeeInfo(clientId, warehouseId)
        } else {
            apiDataStore.getServiceFeeInfo(clientId, warehouseId)
        }).assignCallback(
            getCheckoutFeeCallback,
            onResponse = { response, promptModel ->
                checkoutFeeResult(getCheckoutFeeCallback, response, promptModel)
            })
    }

    override fun saveCurrency(currency: CurrencyBO?) {
        memoryDataStore.currency = currency
    }

    /**
     * Replaces the cached category list with the given list. saveCategory and getCategories later
     * work on that same reference.
     */
    override fun saveCategories(categories: ArrayList<MarketCategoryBO>) {
        memoryDataStore.categories = categories
    }

    /**
     * Adding and removing use different endpoints with different inputs. Adding sends a body with
     * the product id and the caller's isStarDealsEnabled. Removing passes the id,
     * isPromoBadgeEnabled and the scenario's current star-deals flag as arguments. Both outcomes
     * go through changeFavoriteStatusResult.
     */
    override fun changeProductFavoriteStatus(
        productId: String?,
        isAddingFavorite: Boolean,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        changeProductFavoriteStatusCallback: StoreRepositoryCallBacks.ChangeProductFavoriteStatusCallback?
    ) {
        val body = RequestBody()
        body.put("product", productId)
        body.put("isStarDealsEnabled", isStarDealsEnabled)

        val call = if (isAddingFavorite) {
            apiDataStore.addProductToFavorites(body)
        } else {
            apiDataStore.deleteProductFromFavorites(
                productId,
                isPromoBadgeEnabled,
                starDealsFlowScenario.isEnabled()
            )
        }
        enqueue(call, changeProductFavoriteStatusCallback, onResponse = { response, promptModel ->
            changeFavoriteStatusResult(changeProductFavoriteStatusCallback, response, promptModel)
        })
    }

    override fun removeSearchHistoryItem(prodId: String?, catId: String?) {
        val categories = memoryDataStore.categories
        for (category in categories) {
            if ((catId.equals(category?.id, ignoreCase = true))) {
                break
            }
        }
    }

    /**
     * Every search is sent with isNewSearch set to true. predictionTransactionId may be null and
     * is then put into the body as null under "transactionId".
     */
    override fun searchProducts(
        searchKeyword: String?,
        searchLatLon: LatLon?,
        availableServices: ArrayList<Int>,
        isPromoBadgeEnabled: Boolean,
        searchSource: Int,
        isStarDealsEnabled: Boolean,
        predictionTransactionId: String?,
        searchProductCallback: StoreRepositoryCallBacks.SearchProductCallback?
    ) {
        val body = RequestBody()
        body.put("keyword", searchKeyword)
        body.put("isPromoBadgeEnabled", isPromoBadgeEnabled)
        body.put("isStarDealsEnabled", isStarDealsEnabled)
        body.put("isNewSearch", true)
        body.put("availableServices", availableServices)
        body.put("source", searchSource)
        body.put("transactionId", predictionTransactionId)
        val call = apiDataStore.searchProductV2(body)
        enqueue(call, searchProductCallback, onResponse = { response, promptModel ->
            searchProductResult(searchProductCallback, response, promptModel)
        })
    }

    /**
     * The parameter b is passed through as the isPromoBadgeEnabled argument of
     * fetchHighlightsAndBuyAgain.
     */
    override fun getHighlightAndBuyAgainProducts(
        b: Boolean,
        callback: StoreRepositoryCallBacks.SearchHighlightAndBuyAgainCallback?
    ) {
        fetchHighlightsAndBuyAgain(b, callback)
    }

    /**
     * Forwards every argument unchanged to fetchProductDetail, which decides how many requests to
     * send and to which data store.
     */
    override fun getStoreItemDetail(
        productId: String?,
        productSlug: String?,
        basketProductIds: ArrayList<String>,
        isRecommendationRequired: Boolean,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        isNewProductDetailGatewayEnabled: Boolean,
        warehouseId: String?,
        currentActiveService: Int,
        getProductDetailCallback: StoreRepositoryCallBacks.GetProductDetailCallback?
    ) {
        fetchProductDetail(
            productId,
            productSlug,
            basketProductIds,
            isRecommendationRequired,
            isPromoBadgeEnabled,
            isStarDealsEnabled,
            isNewProductDetailGatewayEnabled,
            warehouseId,
            currentActiveService,
            getProductDetailCallback
        )
    }

    /**
     * All four values are put into the body as given, nulls included, and the outcome is handled
     * by giveawayEventResult.
     */
    override fun requestGiveaway(
        eventId: String?,
        countryCode: String?,
        gsm: String?,
        deviceId: String?,
        giveawayEventCallback: StoreRepositoryCallBacks.GiveawayEventCallback?
    ) {
        val body = RequestBody()
        body.put("eventId", eventId)
        body.put("countryCode", countryCode)
        body.put("gsm", gsm)
        body.put("deviceId", deviceId)
        val call = apiDataStore.giveawayEvent(body)
        enqueue(call, giveawayEventCallback, onResponse = { response, promptModel ->
            giveawayEventResult(giveawayEventCallback, response, promptModel)
        })
    }

    /**
     * Clears the selected store and its persisted id before clearing the rest of the in-memory
     * cache. After this, getSelectedStoreId and getLocation return null.
     */
    override fun resetStoreState() {
        memoryDataStore.mergeStore = null
        keyValueDataStore.remove("warehouse_id")
        memoryDataStore.clear()
    }

    override fun getFavoriteProducts(getFavoriteProductsCallback: StoreRepositoryCallBacks.GetFavoriteProductsCallback?) {
        val call = apiDataStore.getFavoriteProducts()
        call.assignCallback(getFavoriteProductsCallback, onResponse = { response, promptModel ->
            favoriteProductsResult(getFavoriteProductsCallback, response, promptModel)
        })
    }

    /**
     * Returns whatever saveDeliveryDuration last stored, which may be null.
     */
    override fun getDeliveryDuration(): DeliveryDurationBO? {
        return memoryDataStore.storeDeliveryDuration
    }

    override fun getProductCache(): HashMap<String, MarketProductBO> {
        return memoryDataStore.productsById
    }

    /**
     * A null category is ignored. A deeplink category whose id already matches a cached category
     * has its flag cleared and is not appended; a new deeplink category is appended to the list.
     * Every non-null category, deeplink or not, is then passed to mergeCategory.
     */
    override fun saveCategory(getir10Category: MarketCategoryBO?) {
        if (getir10Category != null) {
            if (getir10Category.isDeeplinkCategory) {
                if (memoryDataStore.categories.any { getir10Category.id == it?.id }) {
                    getir10Category.isDeeplinkCategory = false
                } else {
                    memoryDataStore.categories.add(getir10Category)
                }
            }
            memoryDataStore.mergeCategory(getir10Category)
        }
    }

    /**
     * Options go to the post-order data store instead of a RequestBody. Null ids are replaced with
     * "" because the map is typed to hold non-null values.
     */
    override fun getStoreETA(
        source: String,
        addressId: String?,
        warehouseId: String?,
        basketId: String?,
        storeETACallback: StoreRepositoryCallBacks.StoreETACallback
    ) {
        val options = hashMapOf<String, Any>(
            "source" to source,
            "addressId" to (addressId ?: ""),
            "warehouseId" to (warehouseId ?: ""),
            "basketId" to (basketId ?: "")
        )

        val call = postOrderDataStore.getStoreETA(options)
        enqueue(call, storeETACallback, onResponse = { response, promptModel ->
            storeEtaResult(storeETACallback, response, promptModel)
        })
    }

    override fun saveRecommendations(recommendationResponseList: List<RecommendationDTO>) {
        memoryDataStore.recommendations = recommendationResponseList
    }

    /**
     * Delegates to the same updateCategoriesByProducts used by filterProducts, but without the
     * star-deals flag.
     */
    override fun sortProducts(products: ArrayList<MarketProductBO>?): ArrayList<MarketProductBO> {
        return memoryDataStore.updateCategoriesByProducts(products)
    }

    /**
     * Builds one bulk add request from the given products. The star-deals flag is read from
     * starDealsFlowScenario at call time, and addProductsToBasketResult turns the basket response
     * into an order model.
     */
    override fun addProductsToBasket(
        addressId: String?,
        dpTrackId: String?,
        permittedAge: Int?,
        products: List<MarketProductBO>,
        isPromoBadgeEnabled: Boolean,
        warehouseId: String?,
        addProductsToBasketCallback: StoreRepositoryCallBacks.AddProductsToBasketCallback?
    ) {
        val body = RequestBody()
        body.put("dpTrackId", dpTrackId)
        body.put("permittedAge", permittedAge)
        // The initial capacity of 10 is only a sizing hint for the ArrayList. Lists with more
        // products still grow as needed.
        val productListMap: MutableList<Map<String?, Any?>?> =
            ArrayList<Map<String?, Any?>?>(10)
        for (product in products) {
            // promoId stays null when the product has no badgeInfo, and that null is sent under
            // "promoId".
            var promId: String? = null
            product.badgeInfo?.let {
                promId = it.promoId
            }
            // Each product is sent with its orderCount as the amount, along with its subCategoryId
            // as the source subcategory.
            val productMap: Map<String?, Any?> = hashMapOf(
                "id" to product.id,
                "amount" to product.orderCount,
                "promoId" to promId,
                "sourceSubcategoryId" to product.subCategoryId
            )
            productListMap.add(productMap)
        }
        body.put("products", productListMap)
        body.put("isPromoBadgeEnabled", isPromoBadgeEnabled)
        body.put("addressId", if (addressId.isNullOrEmpty()) "" else addressId)
        body.put("warehouseId", if (warehouseId.isNullOrEmpty()) "" else warehouseId)
        body.put("isStarDealsEnabled", starDealsFlowScenario.isEnabled())
        val call = basketDataStore.addBulkProductsToBasketWithCallback(body)
        // Passes this repository so the result handler can call mapBasketResponse on the basket
        // data.
        call.assignCallback(addProductsToBasketCallback, onResponse = { data, promptModel ->
            addProductsToBasketResult(addProductsToBasketCallback, this, data, promptModel)
        })
    }

    override fun saveWalkthrough(walkthroughBO: WalkthroughBO?) {
        memoryDataStore.walkthrough = walkthroughBO
    }

    /**
     * As in getCategoryProducts, null is given to enqueue, so the caller's callback is reached
     * only through searchInitialDataResult.
     */
    override fun loadSearchInitialData(searchInitialDataCallback: StoreRepositoryCallBacks.SearchInitialDataCallback?) {
        val call = apiDataStore.searchInitialData()
        val onResponse: (SearchInitialDataResponseModel, PromptModel) -> Unit =
            onResponse@{ response, promptModel ->
                searchInitialDataResult(searchInitialDataCallback, response, promptModel)
            }

        enqueue(call, null, onResponse)
    }

    override fun getCategories(): ArrayList<MarketCategoryBO> {
        return memoryDataStore.categories
    }

    /**
     * Sends orderId and warehouseId to the fee info endpoint. On code 0 the callback gets the
     * title and fees from the response data.
     */
    override fun getFeeInfo(orderId: String?, warehouseId: String?, getHowFeesWorkCallback: StoreRepositoryCallBacks.GetHowFeesWorkCallback?) {
        apiDataStore.getHowFeeWorkInfo(orderId, warehouseId).assignCallback(
            getHowFeesWorkCallback,
            onResponse = { response, promptModel ->
                howFeesWorkResult(getHowFeesWorkCallback, response, promptModel)
            })
    }

    override fun getWalkthrough(): WalkthroughBO? {
        return memoryDataStore.walkthrough
    }

    override fun getMarketHomeItems(): MarketHomeItemsData? {
        return memoryDataStore.homeItems
    }

    override fun getSelectedStoreId(): String? {
        return memoryDataStore.mergeStore?.id
    }

    /**
     * Returns a new empty list when there is no cached store or the store has no custom
     * categories, so callers never receive null.
     */
    override fun getCachedCategories(): ArrayList<MarketCategoryBO> {
        return memoryDataStore.mergeStore?.customCategories ?: ArrayList()
    }

    /**
     * Merges freshly fetched products into the cache and mutates the given list in place. For
     * example, if the response holds ids [a, b] and only a is cached, slot 0 is replaced by the
     * cached a with isFavorite, categoryIds and subCategories copied from the response, while slot
     * 1 keeps the response object b. The resulting mixed list is then added with addProducts.
     */
    override fun saveProducts(products: ArrayList<MarketProductBO>?) {
        if (products != null) {
            var i = 0
            val size = products.size
            while (i < size) {
                val productFromResponse = products[i]
                // The map is read again on every iteration and is not modified inside the loop, so
                // the containsKey check and the get see the same entries.
                val map = memoryDataStore.productsById
                if (map.containsKey(productFromResponse.id)) {
                    val productFromCache = map[productFromResponse.id]
                    if (productFromCache != null) {
                        products[i] = productFromCache
                        products[i].isFavorite = productFromResponse.isFavorite
                        products[i].categoryIds = productFromResponse.categoryIds
                        products[i].subCategories = productFromResponse.subCategories
                    }
                }
                i++
            }
            memoryDataStore.addProducts(products)
        }
    }

    /**
     * Returns the zero-based position of the first product with a matching id in the cached
     * order's product list. For example, ids [x, y] and productId y give 1. It returns -1 when
     * there is no order, no list or no match. A null element in the list throws on the !! before
     * any later match is checked.
     */
    override fun getProductCount(productId: String?): Int {
        var list: List<MarketProductBO?>? = memoryDataStore.mergeOrder?.products

        if (list != null) {
            var i = 0
            for (product in list) {
                if (product!!.id == productId) {
                    return i
                }
                i++
            }
        }

        return -1
    }

    /**
     * Nullable values such as filterByStock, isStarDealsEnabled and promoId are put into the body
     * even when null.
     */
    override fun getProducts(
        productIds: ArrayList<String>?,
        filterByStock: Boolean?,
        shouldPreserveOrder: Boolean,
        getStoreItemsCallback: StoreRepositoryCallBacks.GetProductsCallback?,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean?,
        promoId: String?
    ) {
        val body = RequestBody()
        body.put("productIds", productIds)
        body.put("isPromoBadgeEnabled", isPromoBadgeEnabled)
        body.put("preserveOrder", shouldPreserveOrder)
        body.put("filterByStock", filterByStock)
        body.put("isStarDealsEnabled", isStarDealsEnabled)
        body.put("promoId", promoId)
        apiDataStore.getProducts(body, false).assignCallback(getStoreItemsCallback, onResponse = { response, promptModel ->
            productsResult(getStoreItemsCallback, response, promptModel)
        })
    }

    /**
     * Clears only the cached walkthrough.
     */
    override fun refreshStore() {
        memoryDataStore.walkthrough = null
    }

    /**
     * Uses a plain HashMap instead of RequestBody. recommendationTypes is added only when
     * non-empty, so an empty list leaves the key out of the body entirely.
     */
    override fun getCheckoutRecommendations(
        orderId: String,
        recommendationTypes: List<String>,
        isPromoBadgeEnabled: Boolean,
        checkoutWalkProductRecommendationsCallback: StoreRepositoryCallBacks.CheckoutWalkProductRecommendationsCallback?
    ) {
        val body: HashMap<String, Any> = HashMap()
        body["orderId"] = orderId
        body["isPromoBadgeEnabled"] = isPromoBadgeEnabled

        if (recommendationTypes.isNotEmpty()) {
            body["recommendationTypes"] = recommendationTypes
        }

        val call: Call<CheckoutWalkProductRecommendationsResponseModel> =
            apiDataStore.getCheckoutWalkProductRecommendations(body)

        enqueue(call, checkoutWalkProductRecommendationsCallback, onResponse = { response, promptModel ->
            checkoutWalkRecommendationsResult(checkoutWalkProductRecommendationsCallback, response, promptModel)
        })
    }

    override fun getCurrency(): CurrencyBO? {
        return memoryDataStore.currency
    }

    /**
     * Maps a bulk basket result to callbacks. Code 32602 calls onAddToBasketFailed, code 0 maps
     * the data through the given repository's mapBasketResponse and calls onProductsAddedToBasket,
     * and any other code calls onError. A null callback makes every branch a no-op.
     */
    fun addProductsToBasketResult(
        callback: StoreRepositoryCallBacks.AddProductsToBasketCallback?,
        storeRepositoryImpl: StoreRepositoryImpl,
        data: BulkUpdateProductResponseWithData, promptModel: PromptModel
    ) {
        when (data.result.code) {
            32602 -> {
                callback?.onAddToBasketFailed(promptModel)
            }
            0 -> {
                callback?.onProductsAddedToBasket(
                    storeRepositoryImpl.mapBasketResponse(data.data),
                    promptModel
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    /**
     * Code 17 calls onSearchEmpty without the prompt, code 0 maps the response and calls
     * onSearchResultsReceived, code 65 calls onSearchPromptError, and every other code calls
     * onError.
     */
    private fun searchProductResult(
        callback: StoreRepositoryCallBacks.SearchProductCallback?,
        response: SearchProductResponseModelNew,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            17 -> {
                callback?.onSearchEmpty()
            }
            0 -> {
                callback?.onSearchResultsReceived(
                    ResponseModelMapper.mapSearchProduct(response), promptModel
                )
            }
            65 -> {
                callback?.onSearchPromptError(promptModel)
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    /**
     * Only code 137 calls onSuggestFailed with the prompt. Every other code, 0 included, calls
     * onError with the fixed value -203 instead of the prompt.
     */
    private fun suggestProductResult(
        callback: StoreRepositoryCallBacks.SuggestProductCallback,
        response: BaseResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            137 -> {
                callback.onSuggestFailed(promptModel)
            }
            else -> {
                callback.onError(-203)
            }
        }
    }

    /**
     * On code 0 only the mapped products are passed on; the prompt is forwarded only on error.
     */
    private fun productsResult(
        callback: StoreRepositoryCallBacks.GetProductsCallback?,
        response: GetProductsResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onProductsReceived(ResponseModelMapper.mapProducts(response))
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    private fun howFeesWorkResult(
        callback: StoreRepositoryCallBacks.GetHowFeesWorkCallback?,
        response: GetHowFeesWorkResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onFeeInfoReceived(response.data.title, response.data.fees)
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    private fun searchInitialDataResult(
        callback: StoreRepositoryCallBacks.SearchInitialDataCallback?,
        response: SearchInitialDataResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onInitialDataReceived(
                    ResponseModelMapper.mapSearchInitialData(response), promptModel
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    private fun checkoutFeeResult(
        callback: StoreRepositoryCallBacks.GetCheckoutFeeCallback?,
        response: GetCheckoutFeeResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onCheckoutFeeReceived(response.data)
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    private fun recommendedProductsResult(
        callback: StoreRepositoryCallBacks.GetRecommendedProductsCallback?,
        response: GetRecommendedProductsResponseModel,
        promptModel: PromptModel
    ) {
        // On code 0 the callback gets the products together with the transactionId and modelName
        // from the response data, plus the prompt.
        when (response.result.code) {
            0 -> {
                callback?.onRecommendedProductsReceived(
                    response.data.products,
                    response.data.transactionId,
                    response.data.modelName,
                    promptModel
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    private fun changeFavoriteStatusResult(
        callback: StoreRepositoryCallBacks.ChangeProductFavoriteStatusCallback?,
        response: SetProductFavoriteStatusResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onFavoriteStatusChanged(
                    ResponseModelMapper.mapSetProductFavoriteStatus(response), promptModel
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    private fun favoriteProductsResult(
        callback: StoreRepositoryCallBacks.GetFavoriteProductsCallback?,
        response: GetFavoriteProductsResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onFavoriteProductsReceived(
                    ResponseModelMapper.mapFavoriteProductsModel(response), promptModel
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    private fun checkAvailabilityResult(
        callback: StoreRepositoryCallBacks.CheckProductsAvailabilityCallback?,
        response: CheckMultipleStockResponseWithData,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onAvailabilityChecked(response)
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    /**
     * Builds the animation durations from the response. Each missing field falls back to its
     * default of 2000, 10000, 2500, 2500 or 2500 in constructor order, and the same defaults are
     * used when animationDurations itself is null. For example, etaShort 1500 with every other
     * field null gives (1500, 10000, 2500, 2500, 2500).
     */
    private fun storeEtaResult(
        callback: StoreRepositoryCallBacks.StoreETACallback,
        response: StoreETAResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback.onETAReceived(
                    response.data.animationDurations?.let {
                        AddressBarWidgetAnimationDurationsBO(
                            it.etaShort ?: 2000L,
                            it.etaLong ?: 10000L,
                            it.lateDelivery ?: 2500L,
                            it.slotBasedDelivery ?: 2500L,
                            it.etaChanged ?: 2500L
                        )
                    } ?: AddressBarWidgetAnimationDurationsBO(
                        2000L,
                        10000L,
                        2500L,
                        2500L,
                        2500L
                    ),
                    response.data.estimatedDeliveryDuration,
                    response.data.slotBasedDelivery?.let {
                        // Built only when slotBasedDelivery is present; otherwise null is passed
                        // to onETAReceived. Missing strings become "" and a missing
                        // isAnySlotAvailable becomes false.
                        SlotBasedDeliveryAddressBarInfoBO(
                            it.chevronIconUrl.orEmpty(),
                            it.imageUrl.orEmpty(),
                            it.time.orEmpty(),
                            it.title.orEmpty(),
                            it.isAnySlotAvailable ?: false
                        )
                    }
                )
            }
            else -> {
                callback.onError(promptModel)
            }
        }
    }

    /**
     * Code 0 calls onCategoryProductsReceived and code 32109 calls onCategoryProductsWithOverlay
     * with the same mapping and a null second argument. Any other code reaches no callback method
     * from this handler.
     */
    private fun categoryProductsResult(
        callback: StoreRepositoryCallBacks.GetCategoryProductsCallback?,
        response: GetCategoryProductsResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onCategoryProductsReceived(
                    ResponseModelMapper.mapCategoryProducts(
                        response
                    )
                )
            }
            32109 -> {
                callback?.onCategoryProductsWithOverlay(
                    ResponseModelMapper.mapCategoryProducts(
                        response
                    ), null
                )
            }
        }
    }

    private fun checkoutWalkRecommendationsResult(
        callback: StoreRepositoryCallBacks.CheckoutWalkProductRecommendationsCallback?,
        response: CheckoutWalkProductRecommendationsResponseModel,
        promptModel: PromptModel
    ) {
        // On code 0 the callback gets the recommendationSets and the checkoutWalkHeaderText from
        // the response data.
        when (response.result.code) {
            0 -> {
                callback?.onRecommendationsReceived(
                    response.data.recommendationSets,
                    response.data.checkoutWalkHeaderText
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    /**
     * Handles responses for the id request sent through marketDiscoveryDataStore. The mapping and
     * the callback methods are the same as in the legacy and slug handlers.
     */
    private fun productDetailByIdResult(
        callback: StoreRepositoryCallBacks.GetProductDetailCallback?,
        response: GetProductDetailResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onProductDetailReceived(
                    ResponseModelMapper.mapProductDetail(response), promptModel
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    /**
     * Handles responses for the id request sent through apiDataStore when the new gateway flag is
     * off.
     */
    private fun productDetailLegacyResult(
        callback: StoreRepositoryCallBacks.GetProductDetailCallback?,
        response: GetProductDetailResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onProductDetailReceived(
                    ResponseModelMapper.mapProductDetail(response), promptModel
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    /**
     * Handles responses for the slug request, which fetchProductDetail can send alongside an id
     * request.
     */
    private fun productDetailBySlugResult(
        callback: StoreRepositoryCallBacks.GetProductDetailCallback?,
        response: GetProductDetailResponseModel,
        promptModel: PromptModel
    ) {
        when (response.result.code) {
            0 -> {
                callback?.onProductDetailReceived(
                    ResponseModelMapper.mapProductDetail(response), promptModel
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    private fun highlightsAndBuyAgainResult(
        callback: StoreRepositoryCallBacks.SearchHighlightAndBuyAgainCallback?,
        response: GetHighlightsAndBuyAgainResponseModel,
        promptModel: PromptModel
    ) {
        // On code 0 the response is mapped with mapHighlightsAndBuyAgain and passed to
        // onHighlightsReceived together with the prompt.
        when (response.result.code) {
            0 -> {
                callback?.onHighlightsReceived(
                    ResponseModelMapper.mapHighlightsAndBuyAgain(
                        response
                    ), promptModel
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    private fun giveawayEventResult(
        callback: StoreRepositoryCallBacks.GiveawayEventCallback?,
        response: GiveawayEventResponseModel,
        promptModel: PromptModel
    ) {
        // On code 0 the callback gets the type, message, discountCode and qrCodeImageUrl fields
        // from the response data.
        when (response.result.code) {
            0 -> {
                callback?.onGiveawayReceived(
                    response.data.type,
                    response.data.message,
                    response.data.discountCode,
                    response.data.qrCodeImageUrl
                )
            }
            else -> {
                callback?.onError(promptModel)
            }
        }
    }

    /**
     * Converts a bulk basket response into an order model. A missing data, basket or product list
     * yields an order with an empty product list and null totals.
     */
    fun mapBasketResponse(
        data: BulkDataResponse?
    ): GetirMergeOrderBO {
        return GetirMergeOrderBO().apply {
            // Each basket line becomes a product whose count and orderCount both take the amount,
            // defaulting to 0. For example, a line with a null amount and null amountText gets
            // count 0, orderCount 0 and countText "". Every product also carries the basket id.
            val products = data?.basket?.products?.map {
                MarketProductBO().apply {
                    id = it.id
                    count = it.amount ?: 0
                    countText = it.amountText.orEmpty()
                    orderCount = it.amount ?: 0
                    basketId = data.basket?.id
                }
            } ?: emptyList()

            // The mapped list is wrapped in a new ArrayList before it is assigned to products.
            this.products = ArrayList(products)

            // set extras
            this.struckTotalPrice = data?.basket?.struckTotalPrice
            this.struckTotalPriceText = data?.basket?.struckTotalPriceText
            this.totalAmountWithBasketDiscount = data?.basket?.totalPrice
            this.totalAmountWithBasketDiscountText = data?.basket?.totalPriceText

            // copy the basketId
            data?.basket?.id?.let {
                setOrderId(it)
                setBasket(it)
            }
        }
    }

    /**
     * The id path and the slug path are independent. A non-null productId sends one id request, to
     * marketDiscoveryDataStore when isNewProductDetailGatewayEnabled is true and to apiDataStore
     * otherwise. A non-null productSlug sends another request, so both ids can trigger two
     * callbacks, and both null send nothing. warehouseId and currentActiveService are used only by
     * the new gateway call.
     */
    fun fetchProductDetail(
        productId: String?,
        productSlug: String?,
        basketProductIds: ArrayList<String>,
        isRecommendationRequired: Boolean,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        isNewProductDetailGatewayEnabled: Boolean,
        warehouseId: String?,
        currentActiveService: Int,
        getProductDetailCallback: StoreRepositoryCallBacks.GetProductDetailCallback?
    ) {
        if (isNewProductDetailGatewayEnabled) {
            productId?.let {
                val call: Call<GetProductDetailResponseModel> = marketDiscoveryDataStore.getProductDetailWithId(
                    currentActiveService,
                    it, basketProductIds, isRecommendationRequired, isPromoBadgeEnabled, isStarDealsEnabled,
                    warehouseId = warehouseId
                )
                enqueue(
                    call,
                    getProductDetailCallback,
                    onResponse = { response, promptModel ->
                        productDetailByIdResult(getProductDetailCallback, response, promptModel)
                    })
            }
        } else {
            productId?.let {
                val call: Call<GetProductDetailResponseModel> = apiDataStore.getProductDetailWithId(
                    it, basketProductIds, isRecommendationRequired, isPromoBadgeEnabled, isStarDealsEnabled
                )
                enqueue(call, getProductDetailCallback, onResponse = { response, promptModel ->
                    productDetailLegacyResult(getProductDetailCallback, response, promptModel)
                })
            }
        }

        // The slug request uses the scenario's current star-deals flag rather than the
        // isStarDealsEnabled argument.
        productSlug?.let {
            val call: Call<GetProductDetailResponseModel> = apiDataStore.getProductDetailWithSlug(
                it, basketProductIds, isRecommendationRequired, isPromoBadgeEnabled,
                starDealsFlowScenario.isEnabled()
            )
            enqueue(call, getProductDetailCallback, onResponse = { response, promptModel ->
                productDetailBySlugResult(getProductDetailCallback, response, promptModel)
            })
        }
    }

    /**
     * The promo flag comes from the caller and the star-deals flag from starDealsFlowScenario at
     * call time. The result is handled by highlightsAndBuyAgainResult.
     */
    fun fetchHighlightsAndBuyAgain(
        isPromoBadgeEnabled: Boolean,
        searchHighlightAndBuyAgainCallback: StoreRepositoryCallBacks.SearchHighlightAndBuyAgainCallback?
    ) {
        val call = apiDataStore.getHighlightAndBuyAgainProducts(
            isPromoBadgeEnabled, starDealsFlowScenario.isEnabled()
        )
        enqueue(call, searchHighlightAndBuyAgainCallback, onResponse = { response, promptModel ->
            highlightsAndBuyAgainResult(searchHighlightAndBuyAgainCallback, response, promptModel)
        })
    }
}
