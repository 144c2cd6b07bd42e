/*
 * Keeps the market basket in step with the server when products are added or removed, and reports
 * each step as a flow of MarketBasketEvent values. Add and remove calls set shared request fields,
 * mark the product as loading, build an IncreaseProductRequest and send it through
 * MarketProductRequestQueue. The response then goes to handleUpdateBasketResponse, which checks
 * for an age gate or a prompt before syncing. The sync updates MarketBasketStorage, either by
 * refetching the basket or by patching the products held there, and then refreshes the older order
 * memory. init must run first: it loads the basket from the server and only then registers this
 * object with the order worker.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponse
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.FreshProductPickerModel
import com.dorvano.core.domain.model.basket.request.IncreaseProductRequest
import com.dorvano.core.domain.model.basket.request.ProductRequest
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.dto.UpdateBasketDTO
import com.dorvano.core.domain.worker.MarketBasketBridge
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.api.model.basketResponse.MarketUpdateBasketResponse
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.domain.responseeventhandlers.MarketUpdateBasketResponseHandler
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Each of the repositories and the order worker below is picked once, for the service that is
 * active when the object is built; a later service change is not seen by an existing instance.
 */
abstract class MarketBasketManager(
    val coroutineScope: CoroutineScope,
    val marketRepositoryProvider: MarketRepositoryProvider,
    val marketDependencyProvider: MarketDependencyProvider,
    val configurationRepository: ConfigurationRepository,
    val addressRepository: AddressRepository,
    val clientRepository: ClientRepository,
    val analyticsHelper: AnalyticsHelper,
    val keyValueDataStore: KeyValueDataStore,
    val memoryDataStore: MemoryDataStore,
    val setCurrentOrderUseCase: MarketSetCurrentOrderUseCase,
    val starDealsFlowScenario: StarDealsFlowScenario,
    val promoBadgeScenario: PromoBadgeScenario,
    val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    val freshProductPickerScenario: FreshProductPickerScenario,
    internal val substituteProductScenarioG10: SubstituteProductScenarioG10,
    internal val substituteProductScenarioG30: SubstituteProductScenarioG30
) : MarketBasketBridge {

    /**
     * These three fields are written by every addProduct and removeProduct call and read later
     * when handleUpdateBasketResponse builds its Successful event, so they hold whatever the most
     * recent of those calls set.
     */
    internal var currentProduct: MarketProductBO? = null
    internal var eventSource: String? = null
    internal var requestSource: String? = null

    /**
     * Snapshot of the stored products, refreshed at the end of each sync or successful update; it
     * stays null until the first of those runs.
     */
    internal var basketProducts: List<MarketProductBO>? = null

    /**
     * Read once at construction and reused as the key for the repository and worker lookups and
     * for the set-current-order call.
     */
    internal val currentActiveService = configurationRepository.currentActiveService
    internal val basketRepository: BasketRepository = marketRepositoryProvider.getBasketRepository(currentActiveService)
    internal val storeRepository: StoreRepository = marketRepositoryProvider.getStoreRepository(currentActiveService)
    private val orderWorker: MarketOrderWorker = marketDependencyProvider.marketOrderWorkerProvider.getWorkerForService(currentActiveService)

    /**
     * The forced fetch is fully collected before the bridge is registered, so by then storage
     * holds the server basket, or is unchanged if the fetch failed.
     */
    suspend fun init() {
        getCurrentBasketProducts(remoteForce = true).collect()
        orderWorker.setMarketBasketBridge(this)
    }

    // ---------------------------------------------------------
    // Basic Helpers / Logic
    // ---------------------------------------------------------

    internal fun isSizeChanged(oldSize: Int?, newSize: Int?): Boolean {
        // An unknown size on either side counts as no change, so callers treat a missing size the
        // same as an equal size.
        if (oldSize == null || newSize == null) return false
        return oldSize != newSize
    }

    private fun MarketProductBO.isOrderCountZero(): Boolean = this.orderCount == 0

    private fun MarketProductBO.isWeighable(): Boolean {
        // A product counts as weighable only when its type matches WEIGHABLE and it also carries
        // weight info; either part alone is not enough.
        return type == MarketProductType.WEIGHABLE.type && weightInfo != null
    }

    /**
     * Flags the store repository's copy of the product so its buttons are disabled or enabled,
     * then saves it back. If the product is not in the store, nothing is saved. The returned event
     * is Loading whatever isLoading is.
     */
    private fun updateLoadingState(productId: String, isLoading: Boolean): MarketBasketEvent {
        storeRepository.getProductById(productId)?.let {
            it.productButtonsDisabled = isLoading
            storeRepository.saveProduct(it)
        }
        return MarketBasketEvent.Loading
    }

    /**
     * With a null DTO or basket this yields an empty product list and null totals, and it sets no
     * order id. Each product's amount fills both count and orderCount, and a missing amount
     * becomes 0.
     */
    private fun buildMergeOrder(currentBasket: UpdateBasketDTO?): GetirMergeOrderBO {
        val products = currentBasket?.basket
            ?.products
            .orEmpty()
            .map { product ->
                MarketProductBO().apply {
                    id = product.id
                    count = product.amount ?: 0
                    countText = product.amountText
                    orderCount = product.amount ?: 0
                    basketId = (currentBasket?.basket)?.id
                    price = product.price
                    priceText = product.priceText
                    struckPriceText = product.struckPriceText
                    struckPrice = product.struckPrice
                }
            }

        val struckTotalPrice = currentBasket?.basket?.struckTotalPrice
        val struckTotalPriceText = currentBasket?.basket?.struckTotalPriceText
        val totalPrice = currentBasket?.basket?.totalPrice
        val totalPriceText = currentBasket?.basket?.totalPriceText

        // Totals from the DTO map onto the basket-discount amount fields; the order id and the
        // basket are set only when the basket id is non-null.
        return GetirMergeOrderBO().apply {
            this.products = ArrayList(products)
            this.struckTotalPrice = struckTotalPrice
            this.struckTotalPriceText = struckTotalPriceText
            this.totalAmountWithBasketDiscount = totalPrice
            this.totalAmountWithBasketDiscountText = totalPriceText
            (currentBasket?.basket)?.id?.let {
                this.setOrderId(it)
                this.setBasket(it)
            }
        }
    }

    private suspend fun invokeResponseHandler(resource: Resource<BaseResponse<UpdateBasketProductResponse>>): MarketUpdateBasketResponse {
        return MarketUpdateBasketResponseHandler(resource)
    }

    /**
     * Wraps a single age-confirmation event in a flow so the handler can pass it on with emitAll.
     */
    internal fun onAgeConfirmationNeeded(promptModel: PromptModel?, restrictedAge: Int?): Flow<MarketBasketEvent> = channelFlow {
        send(MarketBasketEvent.OnAgeConfirmation(promptModel, restrictedAge))
    }


    // ---------------------------------------------------------
    // Core/Basic Actions
    // ---------------------------------------------------------

    open suspend fun removeProduct(
        product: MarketProductBO,
        requestSource: String?,
        eventSource: String,
        freshProductOrderCount: Int? = null,
        extraParams: HashMap<BaseParams, Any>? = null
    ): Flow<MarketBasketEvent> = flow {
        // Exceptions from the request or the handler are caught and dropped, so a failed removal
        // emits no error event; the finally block still runs and clears loading.
        try {
            currentProduct = product
            this@MarketBasketManager.eventSource = eventSource
            this@MarketBasketManager.requestSource = requestSource

            // Set Loading
            MarketBasketStorage.setProductLoading(product.id, true)
            emit(updateLoadingState(product.id, false))

            // REMOVE makes the amount calculators return how much to take off, such as a weight
            // step, rather than how much to add.
            val increaseProductRequest = createIncreaseRequest(
                product = product,
                source = requestSource,
                productAction = ProductAction.REMOVE,
                freshProductCount = freshProductOrderCount
            )

            // Network call
            val resourceResponse = MarketProductRequestQueue.runQueuedRequestSafe {
                // Going through the shared request queue means this decrease is run by
                // MarketProductRequestQueue together with any other basket request passed to it.
                basketRepository.decreaseProductCount(increaseProductRequest)
            }

            // Handle response
            val updateResponse = invokeResponseHandler(resourceResponse)

            // Every event from the response handler is passed on unchanged to this flow's
            // collector.
            handleUpdateBasketResponse(updateResponse, ProductAction.REMOVE, extraParams).collect {
                emit(it)
            }
        } catch (ex : Exception){
            //ignored
        }finally {
            // After done, reset loading
            MarketBasketStorage.setProductLoading(product.id, false)
            emit(updateLoadingState(product.id, false))
        }
    }

    /**
     * Without remoteForce this emits the stored list once and makes no request. With it, the
     * stored products are replaced only on success, and null is emitted on failure or on any
     * exception.
     */
    open suspend fun getCurrentBasketProducts(remoteForce: Boolean = false): Flow<List<MarketProductBO>?> = flow {
        if (!remoteForce) {
            emit(MarketBasketStorage.getProducts())
            return@flow
        }
        try {
            val response = MarketProductRequestQueue.runQueuedRequestSafe {
                basketRepository.getCurrentBasketResponse()
            }
            when (response) {
                // A Loading result emits nothing, so the flow can end without a value.
                Resource.Loading -> Unit
                is Resource.Success -> {
                    // The response data is cast to the expected body type without a check; a body
                    // or basket that is missing gives an empty list, not null.
                    val body = response.data as BaseResponse<CurrentBasketDetailResponse>
                    val products = body.data?.basket?.products ?: emptyList()
                    MarketBasketStorage.replaceProducts(products)
                    emit(products)
                }
                is Resource.Failure -> emit(null)
            }
        } catch (e: Exception) {
            emit(null)
        }
    }

    // ---------------------------------------------------------
    // Sync and Data Processing
    // ---------------------------------------------------------
    private fun hasProductChanges(updatedProducts: List<ProductBO>): Boolean {
        // Reports true as soon as any difference is found. For example, stored {a:2, b:1} against
        // updated {a:2, b:1} gives false, {a:3, b:1} gives true because the count differs, {a:2}
        // gives true because b was removed, and {a:2, b:1, c:1} gives true because c is new.
        val currentProducts = MarketBasketStorage.getProducts()
        val productsMap = updatedProducts.associateBy { it.id }
        for (currentProduct in currentProducts) {
            // The first loop catches stored products that are missing from the update or whose
            // orderCount differs from the server amount.
            val updatedProduct = productsMap[currentProduct.id] ?: return true // Product was removed
            if (updatedProduct.amount != currentProduct.orderCount) {
                return true // Count mismatch indicates a change
            }
        }
        val currentProductIds = currentProducts.map { it.id }.toSet()
        val updatedProductIds = updatedProducts.map { it.id }.toSet()

        // If updated products contain an ID that is not in local storage, products have changed
        for (updatedProductId in updatedProductIds) {
            // The second loop catches products the server now has that storage does not.
            if (updatedProductId !in currentProductIds) {
                return true
            }
        }

        return false // No changes detected
    }


    /**
     * A null product list from the server empties the stored basket outright.
     */
    internal suspend fun syncWithServerIfNeeded(updatedProducts: List<ProductBO>?) {
        if (updatedProducts == null) {
            MarketBasketStorage.clearBasket()
            return
        }

        // When nothing differs, no request is made and the snapshot is taken from storage.
        if (!hasProductChanges(updatedProducts)) {
            basketProducts = MarketBasketStorage.getProducts()
            return
        }

        // Products changed, fetch the product list again
        getCurrentBasketProducts(remoteForce = true).collect { products ->
            basketProducts = products
        }
    }


    // Helper function to apply updates to current basket memory
    fun applyProductUpdates(updatedProducts: List<ProductBO>?) {
        // Only stored products are touched; server products unknown to storage are ignored here.
        val updatedMap = updatedProducts.orEmpty().associateBy { it.id }
        MarketBasketStorage.getProducts().forEach { currentProduct ->
            updatedMap[currentProduct.id]?.let { update ->
                currentProduct.orderCount = update.amount ?: 0
                currentProduct.countText = update.amountText
                currentProduct.price = update.price
                currentProduct.priceText = update.priceText
                currentProduct.struckPrice = update.struckPrice
                currentProduct.struckPriceText = update.struckPriceText
            } ?: run {
                // A stored product that is absent from the update is set to orderCount 0 but stays
                // in the list, and a null update list sets every stored product to 0.
                currentProduct.orderCount = 0
            }
        }
    }

    fun updateOldBasketMemory(updatedBasket: UpdateBasketDTO?) {
        // Runs in the manager's scope without waiting, so this returns before the current order is
        // rebuilt and stored.
        coroutineScope.launch {
            val mergeOrderBo = buildMergeOrder(updatedBasket)
            setCurrentOrderUseCase(
                MarketSetCurrentOrderUseCase.Param(
                    currentActiveService,
                    mergeOrderBo,
                    true,
                    false
                )
            )
        }
    }

    /**
     * Bridge entry point: it changes only the storage flag, not the store repository's
     * productButtonsDisabled.
     */
    override fun setProductLoading(productId: String, isLoading: Boolean) {
        MarketBasketStorage.setProductLoading(productId, isLoading = isLoading)
    }


    open suspend fun addProduct(
        product: MarketProductBO,
        requestSource: String?,
        eventSource: String,
        position: Int? = null,
        freshProductOrderCount: Int? = null,
        extraParams: HashMap<BaseParams, Any>? = null,
    ): Flow<MarketBasketEvent> = flow {
        try {
            // The picker sheet is shown only when the count is exactly 0; a null count skips the
            // sheet and sends the request.
            if (product.isWeighable()
                && freshProductPickerScenario.isEnabled()
                && freshProductOrderCount == 0
            ) {
                emit(
                    MarketBasketEvent.OnShowFreshProductPickerBottomSheet(
                        freshProductPickerModel = FreshProductPickerModel(
                            productBO = product,
                            position = position,
                        )
                    )
                )
                // Because this return is inside try, the finally block still runs: it clears
                // loading and emits Loading after the picker event.
                return@flow
            }

            // Set Loading
            MarketBasketStorage.setProductLoading(productId = product.id, isLoading = true)
            // Storage and the store repository are both set to loading before any request fields
            // are written.
            emit(updateLoadingState(product.id, true))
            emit(MarketBasketEvent.Loading)

            currentProduct = product
            this@MarketBasketManager.eventSource = eventSource
            this@MarketBasketManager.requestSource = requestSource

            // Build request
            val increaseProductRequest = createIncreaseRequest(
                product = product,
                source = requestSource,
                productAction = ProductAction.ADD,
                freshProductCount = freshProductOrderCount
            )

            // Network Call
            val resourceResponse = MarketProductRequestQueue.runQueuedRequestSafe {
                // Goes through the same queue as removals and basket fetches.
                basketRepository.increaseProductCount(increaseProductRequest)
            }

            // Handle Response
            val updateResponse = invokeResponseHandler(resourceResponse)

            // Passes on the age, prompt, success and refresh events from the handler in order.
            handleUpdateBasketResponse(updateResponse, ProductAction.ADD, extraParams).collect {
                emit(it)
            }
        } catch (ex : Exception){
            //ignored
        }finally {
            // After done, reset loading
            MarketBasketStorage.setProductLoading(product.id, false)
            emit(updateLoadingState(product.id, false))
        }
    }

    private fun createIncreaseRequest(
        product: MarketProductBO,
        source: String?,
        productAction: ProductAction,
        freshProductCount: Int?
    ): IncreaseProductRequest {
        // The picker flag decides which calculator sets the amount. With the picker on, the chosen
        // fresh count is used directly; with it off, the weight steps are used.
        val productRequest = ProductRequest(
            id = product.id,
            amount = if (freshProductPickerScenario.isEnabled())
                calculateFreshAmount(productAction = productAction, product = product, freshProductOrderCount = freshProductCount)
            else
                calculateWeightAmount(productAction, product),
            promoId = getPromoId(source, product),
            sourceSubcategoryId = product.subCategoryId.sanitizeSubCategoryId()
        )

        // A missing store id or destination address id is sent as an empty string, never null. The
        // three feature flags are read at the moment the request is built.
        return IncreaseProductRequest(
            dpTrackId = configurationRepository.getDeliveryAddress(),
            isPromoBadgeEnabled = promoBadgeScenario.isEnabled(),
            permittedAge = getConfirmedAge(),
            product = productRequest,
            warehouseId = storeRepository.getSelectedStoreId().orEmpty(),
            addressId = addressRepository.getDestinationAddress()?.id.orEmpty(),
            source = source,
            isStarDealsEnabled = starDealsFlowScenario.isEnabled(),
            isMixAndMatchEnabled = mixAndMatchFlowScenario.isEnabled
        )
    }

    private fun getConfirmedAge(): Int? {
        // -1 is the default when the key is missing and is mapped to null, meaning no age has been
        // confirmed.
        val result = keyValueDataStore.getInt("confirmed_age", -1)
        return if (result == -1) null else result
    }

    /**
     * Non-weighable products always move by 1. For a weighable product with initial weight 500, a
     * minimum of 250 and a step of 50: adding from 0 sends 500 and adding after that sends 50.
     * When removing, 280 is below 250 + 50, so the whole 280 is sent; 400 sends 50.
     */
    private fun calculateWeightAmount(productAction: ProductAction, product: MarketProductBO): Int {
        if (!product.isWeighable()) return 1
        val info = product.weightInfo ?: return 1
        return when (productAction) {
            ProductAction.ADD -> if (product.isOrderCountZero()) info.initialWeight else info.amountOfWeightIncrement
            ProductAction.REMOVE -> if (product.orderCount < info.minimumWeight + info.amountOfWeightIncrement) product.orderCount else info.amountOfWeightIncrement
        }
    }

    /**
     * Non-weighable products move by 1. ADD sends the picked count, or 0 if none was given. REMOVE
     * sends the picked count, or the whole current orderCount when none was given.
     */
    private fun calculateFreshAmount(productAction: ProductAction, product: MarketProductBO, freshProductOrderCount: Int?): Int {
        if (!product.isWeighable()) return 1
        return when (productAction) {
            ProductAction.ADD -> freshProductOrderCount ?: 0
            ProductAction.REMOVE -> freshProductOrderCount ?: product.orderCount
        }
    }

    private fun getPromoId(source: String?, product: MarketProductBO): String? {
        // The "star-deals" source takes the product's promo id; every other source, null included,
        // takes the badge's promo id.
        return if (source == "star-deals") product.promo?.id else product.badgeInfo?.promoId
    }

    private fun String?.sanitizeSubCategoryId(): String? =
        if (TextUtils.isObjectId(this)) this else null

    // ---------------------------------------------------------
    // Response Handling
    // ---------------------------------------------------------
    private fun handleUpdateBasketResponse(
        updateBasketResponse: MarketUpdateBasketResponse,
        productAction: ProductAction,
        params: HashMap<BaseParams, Any>?
    ): Flow<MarketBasketEvent> {
        // The order of checks matters: an age restriction with time left wins over a prompt, and a
        // prompt wins over syncing. The first two branches emit one event and leave storage
        // untouched.
        return flow {
            val basketId = updateBasketResponse.updateBasket?.basket?.id
            val updatedProducts = updateBasketResponse.updateBasket?.basket?.products
            val updatedViews = updateBasketResponse.views

            // The size is taken before the sync, so it can be compared with the size after the
            // sync.
            val oldSize = MarketBasketStorage.getProducts().size

            when {
                (updateBasketResponse.ageRestriction?.remainingTime ?: 0) > 0 -> {
                    emitAll(onAgeConfirmationNeeded(updateBasketResponse.ageRestriction?.alertPrompt, updateBasketResponse.ageRestriction?.remainingTime))
                }

                updateBasketResponse.promptModel != null -> {
                    emit(MarketBasketEvent.ShowPromptPopup(updateBasketResponse.promptModel))
                }

                else -> {
                    // The sync may replace storage by refetching; that is what can change the
                    // product count seen below.
                    syncWithServerIfNeeded(updatedProducts)
                    // The total adds up the server amounts, with a missing amount counted as 0;
                    // for example, amounts 2, 3 and null give 5. A null product list gives 0.
                    emit(MarketBasketEvent.Successful(ProductUpdateFlowModel(
                        basketId = basketId,
                        productAction = productAction,
                        source = requestSource,
                        count = updatedProducts?.sumBy { it.amount ?: 0 } ?: 0,
                        response = updateBasketResponse,
                        starDealsProductGroup = null,
                        updatedProduct = currentProduct,
                        eventSource = eventSource,
                        updatedViews = updatedViews,
                        showSubstitutedProductTags = updateBasketResponse.updateBasket?.basket?.showSubstitutedProductTags ?: false,
                        substituteProductTagsConfig = updateBasketResponse.updateBasket?.basket?.substituteProductTagsConfig,
                        isShowDefaultDynamicTexts = updateBasketResponse.updateBasket?.basket?.isShowDefaultDynamicTexts ?: false,
                        substituteProductG30 = updateBasketResponse.updateBasket?.basket?.substituteProductG30 ?: false,
                        promptModel = updateBasketResponse.promptModel,
                        warnings = updateBasketResponse.warnings
                    )))

                    // newSize reflects any replacement done by the sync above.
                    val newSize = MarketBasketStorage.getProducts().size

                    // Products are patched in place only when the server sent a list and the
                    // stored count did not change. A null list or a changed size emits Refresh
                    // instead, and the old basket memory is not updated then.
                    if (updatedProducts != null && !isSizeChanged(oldSize, newSize)) {
                        applyProductUpdates(updatedProducts)
                        updateOldBasketMemory(updateBasketResponse.updateBasket)
                    } else {
                        emit(MarketBasketEvent.Refresh)
                    }

                    // The snapshot is taken again after the patch, so it matches storage in both
                    // branches.
                    basketProducts = MarketBasketStorage.getProducts()
                }
            }
        }
    }
}
