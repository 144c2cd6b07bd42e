/*
 * Applies a single product quantity change to the market basket and reports the outcome as a flow
 * of UpdateBasketEventNew values. The main path starts in getExecutable, which reads the locally
 * held order, works out the product's new count, and builds an UpdateBasketAnalyticsModel.
 * updateProductQuantityInOrder turns that model into an IncreaseProductRequest and sends it to the
 * basket repository; on success, onUpdateBasketResponse stores the returned order and emits the
 * follow-up events. The prompt flows are separate entry points built with callbackFlow: they hand
 * the collector a click callback and stay open until it cancels. The mutable fields isAddition and
 * basketSource are shared state that callers assign before error events are sent.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.UpdateBasketAnalyticsModel
import com.dorvano.core.domain.model.basket.request.IncreaseProductRequest
import com.dorvano.core.domain.model.basket.request.ProductRequest
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.dto.UpdateBasketDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.api.model.basketResponse.MarketUpdateBasketResponse
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import com.dorvano.market.domain.usecase.basket.events.BasketAddedToCartFacebookEventUseCase
import com.dorvano.market.domain.usecase.basket.events.BasketViewedContentFacebookEventUseCase
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase
import com.dorvano.market.domain.usecase.basket.events.SendCreatedBasketEventUseCase
import com.dorvano.market.domain.usecase.basket.events.SendIncreasedBasketAppsFlyerEventUseCase
import com.dorvano.market.domain.usecase.basket.events.SendIncreasedBasketFirebaseEventUseCase
import com.dorvano.market.domain.usecase.basket.events.SendIncreasedBasketSegmentEventUseCase
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase
import com.dorvano.market.feature.basket.BasketErrorSource
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.RecommendedProductsRepository
import com.zaltario.extensions.isPresent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Repositories are looked up on each call from the current active service rather than held in
 * fields, so a service switch between calls changes which repository is used. coroutineScope is
 * the scope the prompt click callbacks launch their repository work in.
 */
class UpdateBasketUseCase @Inject constructor(
    val addProductToBasketFromRecommendedEventUseCase: AddProductToBasketFromRecommendedEventUseCase,
    val configurationRepository: ConfigurationRepository,
    val addressRepository: AddressRepository,
    val keyValueDataStore: KeyValueDataStore,
    val setCurrentOrderUseCase: MarketSetCurrentOrderUseCase,
    val sendIncreasedBasketAppsFlyerEventUseCase: SendIncreasedBasketAppsFlyerEventUseCase,
    val basketAddedToCartFacebookEventUseCase: BasketAddedToCartFacebookEventUseCase,
    val basketViewedContentFacebookEventUseCase: BasketViewedContentFacebookEventUseCase,
    val sendIncreasedBasketFirebaseEventUseCase: SendIncreasedBasketFirebaseEventUseCase,
    val sendIncreasedBasketSegmentEventUseCase: SendIncreasedBasketSegmentEventUseCase,
    val sendCreatedBasketEventUseCase: SendCreatedBasketEventUseCase,
    val sendBasketErrorSegmentEventUseCase: SendBasketErrorSegmentEventUseCase,
    val marketRepositoryProvider: MarketRepositoryProvider,
    val promoBadgeScenario: PromoBadgeScenario,
    val starDealsFlowScenario: StarDealsFlowScenario,
    val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    val freshProductPickerScenario: FreshProductPickerScenario,
    val coroutineScope: CoroutineScope,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<UpdateBasketUseCase.Param, UpdateBasketEventNew>(dispatcher) {

    /**
     * Read only by getBasketErrorSource, and nothing in this class assigns it, so it stays false
     * until a caller sets it; while false, error events report the Remove source.
     */
    var isAddition: Boolean = false
    /**
     * Passed unchanged as the source of basket error segment events; callers assign it before
     * calling sendBasketErrorSegment.
     */
    var basketSource: String = ""

    internal fun getBasketRepository(): BasketRepository {
        return marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())
    }

    private fun getStoreRepository(): StoreRepository {
        return marketRepositoryProvider.getStoreRepository(configurationRepository.getCurrentActiveService())
    }

    /**
     * freshProductOrderCount left at 0 means no picker amount was chosen, and resolveOrderCount
     * then falls back to the product's own counts. isProductCountIncreased picks both the
     * direction of the count change and which analytics events are sent.
     */
    data class Param(
        var isProductCountIncreased: Boolean,
        val hasWideImage: Boolean,
        val isSuggestion: Boolean,
        val isFromMixAndMatch: Boolean,
        val marketProductBO: MarketProductBO,
        val source: String,
        val isStarDealsEnabled: Boolean,
        val starDealsWidgetType: Int,
        val promoId: String?,
        val position: Int,
        val isCheckoutWalkProducts: Boolean? = null,
        val selectedSubCategoryName: String? = null,
        var freshProductOrderCount: Int = 0,
    )

    /**
     * An increase fans out to AppsFlyer, two Facebook events, Firebase and Segment ProductAdded,
     * in that order; a decrease sends only the Segment ProductRemoved event.
     */
    suspend fun sendUpdateBasketAnalyticsEvents(updateBasketAnalyticsModel: UpdateBasketAnalyticsModel) {
        if (updateBasketAnalyticsModel.isProductCountIncreased) {
            sendIncreasedBasketAppsFlyerEventUseCase.execute(updateBasketAnalyticsModel)
            basketAddedToCartFacebookEventUseCase.execute(updateBasketAnalyticsModel)
            basketViewedContentFacebookEventUseCase.execute(updateBasketAnalyticsModel)
            sendIncreasedBasketFirebaseEventUseCase.execute(updateBasketAnalyticsModel)
            sendIncreasedBasketSegmentEventUseCase.execute(
                SendIncreasedBasketSegmentEventUseCase.Params(
                    CommonEvents.ProductAdded,
                    updateBasketAnalyticsModel
                )
            )
        } else {
            sendIncreasedBasketSegmentEventUseCase.execute(
                SendIncreasedBasketSegmentEventUseCase.Params(
                    CommonEvents.ProductRemoved,
                    updateBasketAnalyticsModel
                )
            )
        }
    }

    /**
     * The order is stored as coming from an item list, without the initial save.
     */
    suspend fun updateCurrentOrder(currentBasket: UpdateBasketDTO?) {
        // toMergeOrder copies the response's products into the stored order; a null basket gives
        // an empty product list and null totals.
        setCurrentOrderUseCase.invoke(
            MarketSetCurrentOrderUseCase.Param(
                configurationRepository.getCurrentActiveService(), toMergeOrder(currentBasket),
                isFromAnItemList = true,
                initialSaveProducts = false
            )
        )
    }

    /**
     * Stores the current wall-clock time in milliseconds as the last location update time.
     */
    fun saveLastUpdateTime() {
        configurationRepository.setLastLocationUpdateTime(Calendar.getInstance().timeInMillis)
    }

    /**
     * The flow reads the cached order, computes the new per-product and basket counts, and then
     * delegates all network work to updateProductQuantityInOrder. Emission does not wait for the
     * count calculation to be checked against the server; the server's answer arrives later
     * through onUpdateBasketResponse.
     */
    override suspend fun getExecutable(params: Param): Flow<UpdateBasketEventNew> = flow {

        // May return null. In that case the basket id is null, the product list is empty and the
        // old basket count is null, so the product is treated as new.
        val marketOrderResponseBO = getBasketRepository().getMarketOrder()

        val productId = params.marketProductBO.id
        val oldBasketId = marketOrderResponseBO?.basketId
        val oldProducts = marketOrderResponseBO?.products.orEmpty()
        val oldProductCount = marketOrderResponseBO?.count

        // Matches on product id only. If the same id appears more than once, only the first match
        // is used.
        var oldProduct = oldProducts.find {
            it.id == productId
        }
        // A product that is not yet in the order gets a fresh ProductBO with count 0, so inc and
        // dec below always have a value to work from.
        if (oldProduct == null) {
            oldProduct = ProductBO().apply {
                this.id = productId
                this.count = 0
            }
        }
        // For example, a stored count of 2 gives 3 on increase and 1 on decrease. An absent
        // product gives 1 or -1. A found product whose count is null throws at the !! below.
        val newProductCount = if (params.isProductCountIncreased) {
            oldProduct.count!!.inc()
        } else {
            oldProduct.count!!.dec()
        }
        emitAll(
            updateProductQuantityInOrder(
                createAnalyticsModel(
                    params
                ).also {
                    it.basketId = oldBasketId
                    // orderCount is what the prompt callbacks later pass to saveOrder. The
                    // request's product count comes from productOrderCount instead.
                    it.orderCount = newProductCount
                    it.oldBasketCount = oldProductCount
                    // A null old count is treated as 0, so an empty order gives a newBasketCount
                    // of 1 on increase and -1 on decrease, while oldBasketCount stays null.
                    val basketCount = oldProductCount ?: 0
                    it.newBasketCount = if (params.isProductCountIncreased) basketCount.inc() else basketCount.dec()
                }
            )
        )
    }

    /**
     * Gathers product, source, promo and count data into one model. The same model is used for the
     * request and for analytics, and the prompt callbacks fill in further fields on it later.
     */
    fun createAnalyticsModel(updateBasketParams: Param): UpdateBasketAnalyticsModel {
        return with(updateBasketParams) {
            UpdateBasketAnalyticsModel(
                productId = marketProductBO.id,
                isFromRecommendedProducts = isSuggestion,
                position = position,
                productType = marketProductBO.type,
                source = resolveSourceName(
                    isSuggestion,
                    source,
                    isCheckoutWalkProducts,
                    isFromMixAndMatch = updateBasketParams.isFromMixAndMatch
                ),
                recommendedSetTitle = getRecommendedProductsRepository().getRecommendationSetTitle(),
                isProductCountIncreased = isProductCountIncreased,
                price = marketProductBO.price,
                productOrderCount = resolveOrderCount(
                    isProductCountIncreased,
                    marketProductBO,
                    updateBasketParams.freshProductOrderCount
                ),
                hasWideImage = hasWideImage,
                recommendationCategory = marketProductBO.category,
                promoId = when {
                    // Star-deals adds carry the promo id passed in by the caller. Otherwise a
                    // product with a positive promoAppliedAmount sends no promo (for example, an
                    // amount of 5 gives null), and every other product uses its badge promo id.
                    source == "star-deals" -> promoId
                    marketProductBO.badgeInfo?.promoAppliedAmount != null && marketProductBO.badgeInfo?.promoAppliedAmount!! > 0 -> null
                    else ->  marketProductBO.badgeInfo?.promoId
                },
                isStarDealsEnabled = updateBasketParams.isStarDealsEnabled,
                productName = marketProductBO.name.orEmpty(),
                productBrand = marketProductBO.brand?.name.orEmpty(),
                productBrandId = marketProductBO.brand?.id.orEmpty(),
                isCheckoutWalkProducts = updateBasketParams.isCheckoutWalkProducts,
                subCategoryName = selectedSubCategoryName ?: marketProductBO.subCategory,
                categoryName = marketProductBO.category,
                subCategoryId = marketProductBO.subCategoryId,
                promoLabel = getPromoAnalyticsLabel(marketProductBO),
                freshProductOrderCount = updateBasketParams.freshProductOrderCount,
            )
        }
    }

    /**
     * Builds the request from stored address, store, age and scenario values, plus the count, id
     * and promo taken from the model.
     */
    fun createIncreaseProductRequest(updateBasketAnalyticsModel: UpdateBasketAnalyticsModel): IncreaseProductRequest {
        // The value -1 is the default when no age is stored, and it is turned into null so the
        // request carries no confirmed age.
        var confirmedAge: Int? = keyValueDataStore.getInt("confirmed_age", -1)
        if (confirmedAge == -1) {
            confirmedAge = null
        }
        // The selected store id is fetched twice, once to test it and once to use it. When
        // isPresent() is false, the request uses an empty store id.
        val storeId: String = if ((getStoreRepository().getSelectedStoreId()).isPresent()) {
            getStoreRepository().getSelectedStoreId()
        } else {
            ""
        }
        // The source is recomputed here with isCheckoutWalkProducts set to null, so the
        // min-amount-bottom-sheet branch cannot be chosen. The model's source string is passed in
        // the isFromStarDeals slot, so a model source of "star-deals" stays "star-deals".
        return IncreaseProductRequest(
            addressId = addressRepository.getDestinationAddress()?.id.orEmpty(),
            storeId = storeId,
            confirmedAge = confirmedAge,
            deliveryAddress = configurationRepository.getDeliveryAddress(),
            products = ProductRequest(
                count = updateBasketAnalyticsModel.productOrderCount,
                productId = updateBasketAnalyticsModel.productId,
                campaignId = updateBasketAnalyticsModel.promoId
            ),
            isFromProductPicker = promoBadgeScenario.isEnabled(),
            isStarDealsEnabled = starDealsFlowScenario.isEnabled(),
            isMixAndMatchEnabled = mixAndMatchFlowScenario.isEnabled,
            source = resolveSourceName(
                isFromRecommendedProducts = updateBasketAnalyticsModel.isFromRecommendedProducts,
                isFromStarDeals = updateBasketAnalyticsModel.source,
                isCheckoutWalkProducts = null,
                isFromMixAndMatch = updateBasketAnalyticsModel.isFromMixAndMatch
            ),
        )
    }

    /**
     * The branches are checked in order, so a product whose promoMechanicFeature is 1 gets "Mix
     * and Match" even if it also has a promo id.
     */
    fun getPromoAnalyticsLabel(product: MarketProductBO): String {
        return when {
            product.badgeInfo?.promoMechanicFeature == 1 -> "Mix and Match"
            product.badgeInfo?.promoId != null -> "PD"
            else -> "No Badge"
        }
    }

    /**
     * For weighable products, an amount below minimum plus increment is removed in one step. For
     * example, with a minimum of 500 and an increment of 250, an orderCount of 600 is below 750
     * and gives a step of 600, while 1000 gives a step of 250. Non-weighable products step by 1.
     */
    fun getOrderCountStep(product: MarketProductBO): Int {
        return if (isWeighable(product)) {
            if (product.orderCount < product.weightInfo!!.minimumWeight + product.weightInfo!!.amountOfWeightIncrement) {
                product.orderCount
            } else {
                product.weightInfo!!.amountOfWeightIncrement
            }
        } else {
            1
        }
    }

    /**
     * Chooses the Add or Remove error source value from isAddition.
     */
    fun getBasketErrorSource() = if (isAddition) {
        BasketErrorSource.Add.value
    } else {
        BasketErrorSource.Remove.value
    }

    /**
     * A weighable product that is not yet ordered starts at its initial weight; one that is
     * already ordered adds one increment. Non-weighable products add 1.
     */
    fun getInitialCount(product: MarketProductBO) = if (isWeighable(product)) {
        if (isUnordered(product)) {
            product.weightInfo!!.initialWeight
        } else {
            product.weightInfo!!.amountOfWeightIncrement
        }
    } else {
        1
    }

    /**
     * Gives -1 both when the list is null and when no product has the id.
     */
    fun indexOfProductInOrder(productId: String, currentOrderProducts: ArrayList<ProductBO>?) =
        currentOrderProducts?.indexOfFirst { it.id == productId } ?: -1

    // Prompt buttons report 0 for the positive and 1 for the negative button.
    fun isPositiveClickableType(clickableType: Int) = clickableType == 0

    /**
     * Any type other than 0 or 1 is neither positive nor negative, so the pick functions below
     * fall through to their else branches.
     */
    fun isNegativeClickableType(clickableType: Int) = clickableType == 1

    /**
     * An unknown clickable type returns an empty string here, whereas pickButtonData returns null
     * for the same case.
     */
    fun pickAnalyticsEvent(
        positiveAnalyticsEvent: String?,
        negativeAnalyticsEvent: String?,
        clickableType: Int
    ): String? {
        return when {
            isPositiveClickableType(clickableType) -> positiveAnalyticsEvent
            isNegativeClickableType(clickableType) -> negativeAnalyticsEvent
            else -> ""
        }
    }

    fun pickButtonData(
        positiveButtonData: ButtonBO.Data?,
        negativeButtonData: ButtonBO.Data?,
        clickableType: Int
    ): ButtonBO.Data? {
        return when {
            isPositiveClickableType(clickableType) -> positiveButtonData
            isNegativeClickableType(clickableType) -> negativeButtonData
            else -> null
        }
    }

    /**
     * An increase uses freshProductOrderCount only when the picker is available, the scenario is
     * enabled and the count is nonzero; otherwise it uses getInitialCount. A decrease with the
     * picker available and the scenario enabled uses the whole orderCount when no picker amount
     * was given, or the picker amount when one was. Any other decrease steps down by
     * getOrderCountStep.
     */
    fun resolveOrderCount(
        isProductCountIncreased: Boolean,
        product: MarketProductBO,
        freshProductOrderCount: Int
    ): Int {
        return when {
            isProductCountIncreased ->
                if (!product.isWeightOptionsPickerAvailable || freshProductOrderCount == 0 || !freshProductPickerScenario.isEnabled()) {
                    getInitialCount(product)
                } else freshProductOrderCount

            product.isWeightOptionsPickerAvailable && freshProductPickerScenario.isEnabled() && freshProductOrderCount == 0 ->
                product.orderCount

            product.isWeightOptionsPickerAvailable && freshProductPickerScenario.isEnabled() && freshProductOrderCount != 0 -> freshProductOrderCount
            else -> getOrderCountStep(product)
        }
    }

    fun getRecommendedProductsRepository(): RecommendedProductsRepository {
        return marketRepositoryProvider.getRecommendedProductsRepository(configurationRepository.getCurrentActiveService())
    }

    /**
     * The string "star-deals" wins over every flag. After that come recommendation, then checkout
     * walk, then mix and match, then "basket". For example, a recommended product with the source
     * "star-deals" still resolves to "star-deals", and a recommended one with any other source
     * resolves to "basketRecommendation".
     */
    fun resolveSourceName(
        isFromRecommendedProducts: Boolean,
        isFromStarDeals: String?,
        isCheckoutWalkProducts: Boolean?,
        isFromMixAndMatch: Boolean
    ): String {
        return when {
            isFromRecommendedProducts && isFromStarDeals != "star-deals" -> {
                "basketRecommendation"
            }

            isFromStarDeals != "star-deals" -> {
                when {
                    isCheckoutWalkProducts == true -> {
                        "min-amount-bottom-sheet"
                    }
                    isFromMixAndMatch -> {
                        "Mix and Match Deal Page"
                    }
                    else -> {
                        "basket"
                    }
                }
            }

            else -> {
                "star-deals"
            }
        }
    }

    /**
     * A null count and a non-null count count as changed; for example, old null and new 1 gives
     * true.
     */
    fun isBasketCountChanged(oldBasketCount: Int?, newBasketCount: Int?) = oldBasketCount != newBasketCount

    fun isUnordered(product: MarketProductBO) = product.orderCount == 0

    /**
     * Both conditions must hold, and the weightInfo check is what keeps the !! uses in
     * getOrderCountStep and getInitialCount from throwing.
     */
    fun isWeighable(product: MarketProductBO) = product.type == MarketProductType.WEIGHABLE.type && product.weightInfo != null

    /**
     * Each basket line becomes a MarketProductBO whose count and orderCount are both taken from
     * amount, and a null amount throws at the !!. Prices and the basket totals are copied
     * unchanged.
     */
    fun toMergeOrder(currentBasket: UpdateBasketDTO?): GetirMergeOrderBO {
        return GetirMergeOrderBO(
            structuredProducts = arrayListOf<MarketProductBO>().apply {
                for (product in currentBasket?.basket?.products.orEmpty()) {
                    MarketProductBO().apply {
                        id = product.id
                        count = product.amount!!
                        countText = product.amountText
                        badgeInfo = product.badgeInfo
                        orderCount = product.amount!!
                        basketId = currentBasket?.basket?.id
                        price = product.price
                        priceText = product.priceText
                        struckPriceText = product.struckPriceText
                        struckPrice = product.struckPrice
                    }.also { orderProduct ->
                        add(orderProduct)
                    }
                }
            },
            struckTotalPrice = currentBasket?.basket?.struckTotalPrice,
            struckPriceText = currentBasket?.basket?.struckTotalPriceText,
            totalPrice = currentBasket?.basket?.totalPrice,
            totalPriceText = currentBasket?.basket?.totalPriceText
        ).apply {
            // The order id and basket are set only when the response carries a basket id.
            val basketId: String? = currentBasket?.basket?.id
            if (basketId != null) {
                setOrderId(basketId)
                setBasket(basketId)
            }
        }
    }

    /**
     * Emits a button toggle for the product first, then the prompt together with its click
     * callback.
     */
    fun onAgeConfirmationNeeded(
        model: UpdateBasketAnalyticsModel,
        promptModel: PromptModel,
        selectedIndex: Int?
    ): Flow<UpdateBasketEventNew> {
        return callbackFlow {
            trySend(toggleProductButtonsStatus(model.productId))
            val index = selectedIndex ?: -1
            var promptFactoryCallbackProductConfirmationCallback: PromptFactory.PromptClickCallback? =
                PromptFactory.PromptClickCallback { clickableType: Int, _ ->
                    coroutineScope.launch {
                        // Only clickable type 1 acts. It then reads the product at selectedIndex
                        // from the stored order, which gives null when the index is -1 or out of
                        // range, sends a reset event, and then saves the order with the model's
                        // orderCount.
                        if (clickableType == 1) {
                            val selectedProduct = getBasketRepository()
                                .getMarketOrder()?.basket?.products?.getOrNull(index)
                            this@callbackFlow.trySend(
                                UpdateBasketEventNew.ResetProductCountAndNotify(
                                    selectedIndex = index,
                                    product = selectedProduct,
                                    isSuccessAction = false
                                )
                            )
                            getBasketRepository().saveOrder(model.orderCount)
                        }
                    }
                }
            trySend(
                UpdateBasketEventNew.HasPromptAndClickCallback(
                    promptModel,
                    promptFactoryCallbackProductConfirmationCallback
                )
            )
            // Keeps the channel open after both events are sent, so that a later click can still
            // deliver its reset event to the collector.
            awaitClose {
                promptFactoryCallbackProductConfirmationCallback = null
            }
        }
    }

    /**
     * Emits the single prompt and then suspends until the collector cancels, so this flow never
     * completes on its own.
     */
    fun onExistingOrder(promptModel: PromptModel): Flow<UpdateBasketEventNew> {
        return callbackFlow {
            trySend(
                UpdateBasketEventNew.HasPrompt(
                    promptModel
                )
            )
            awaitClose()
        }
    }

    fun onProductConfirmationNeeded(
        analyticsModel: UpdateBasketAnalyticsModel,
        promptModel: PromptModel?
    ): Flow<UpdateBasketEventNew> {
        return callbackFlow {
            // Every click, whichever button it is, records the chosen analytics event and button
            // data on the model and then saves the order with the model's orderCount.
            var promptFactoryCallbackProductConfirmation: PromptFactory.PromptClickCallback? = PromptFactory.PromptClickCallback { clickNumber: Int, _ ->
                analyticsModel.analyticsEvent = pickAnalyticsEvent(
                    positiveAnalyticsEvent = promptModel?.dialog?.positiveButton?.analyticsEvent,
                    negativeAnalyticsEvent = promptModel?.dialog?.negativeButton?.analyticsEvent,
                    clickableType = clickNumber
                )
                analyticsModel.confirmationData = pickButtonData(
                    positiveButtonData = promptModel?.dialog?.positiveButton?.data,
                    negativeButtonData = promptModel?.dialog?.negativeButton?.data,
                    clickableType = clickNumber
                )
                coroutineScope.launch {
                    val getirMarketResponse = getBasketRepository()
                        .saveOrder(analyticsModel.orderCount)

                    // Only a successful save emits EventSaveOrderSuccess; any other response
                    // leaves the flow silent.
                    when (getirMarketResponse) {
                        is Response.SuccessResponse -> {
                            this@callbackFlow.trySend(
                                UpdateBasketEventNew.EventSaveOrderSuccess(
                                    getirMarketResponse.body,
                                    analyticsModel.productId,
                                    analyticsModel.isFromRecommendedProducts,
                                    analyticsModel.position
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
            // The toggle is sent before the prompt, matching the order used in
            // onAgeConfirmationNeeded.
            trySend(toggleProductButtonsStatus(analyticsModel.productId))
            trySend(
                UpdateBasketEventNew.HasPromptAndClickCallback(
                    promptModel,
                    promptFactoryCallbackProductConfirmation
                )
            )
            // Keeps the channel open so that the success event sent from the launched coroutine
            // can still reach the collector.
            awaitClose {
                promptFactoryCallbackProductConfirmation = null
            }
        }
    }

    /**
     * Stores the returned order locally before emitting, so anything that reads the repository
     * after the success event sees the new order. toMarketOrder is called twice, once for storage
     * and once for the event.
     */
    fun onUpdateBasketResponse(
        updateBasketAnalyticsModel: UpdateBasketAnalyticsModel,
        updateBasketResponse: MarketUpdateBasketResponse
    ): Flow<UpdateBasketEventNew> {
        return flow {
            getBasketRepository().setLocalMarketOrder(
                updateBasketResponse.toMarketOrder(
                    updateBasketAnalyticsModel.productId,
                    updateBasketAnalyticsModel.productOrderCount
                )
            )
            emit(
                UpdateBasketEventNew.UpdateProductQuantityInOrderSuccess(
                    updateBasketResponse.toMarketOrder(
                        updateBasketAnalyticsModel.productId,
                        updateBasketAnalyticsModel.productOrderCount
                    ),
                    updateBasketAnalyticsModel.isProductCountIncreased
                )
            )

            // The toggle flips the product's disabled flag, so each call undoes the state left by
            // the previous one.
            emit(toggleProductButtonsStatus(updateBasketAnalyticsModel.productId))

            // The save-order model is emitted last, after the quantity and button-state events.
            emit(updateBasketResponse.toSaveOrderModel())
        }
    }

    /**
     * Builds the request from the model, sends it, and maps the response onto events.
     */
    fun updateProductQuantityInOrder(updateBasketAnalyticsModel: UpdateBasketAnalyticsModel): Flow<UpdateBasketEventNew> {
        return flow {
            val updateProductRequest = createIncreaseProductRequest(updateBasketAnalyticsModel)
            when (val response = getBasketRepository().updateBasket(updateProductRequest)) {
                is Response.SuccessResponse -> {
                    val body = response.body
                    // A successful response with a null body throws at the !!.
                    emitAll(onUpdateBasketResponse(updateBasketAnalyticsModel, body!!))
                }

                is Response.NoInternetConnection -> emit(
                    UpdateBasketEventNew.ResetProductCountAndNotify(
                        isFailAction = true
                    )
                )

                else -> Unit
            }
        }
    }

    /**
     * The event is returned whether or not the product is found. The stored product's
     * productButtonsDisabled is inverted and saved only when the store repository returns that
     * product.
     */
    fun toggleProductButtonsStatus(productId: String): UpdateBasketEventNew {
        return UpdateBasketEventNew.ProductButtonStatusChanged(productId).also {
            getStoreRepository().getProductById(productId)?.apply {
                productButtonsDisabled = productButtonsDisabled.not()
            }?.let {
                getStoreRepository().saveProduct(it)
            }
        }
    }

    /**
     * The error source comes from isAddition and the source from basketSource, so both should be
     * assigned before this is called.
     */
    suspend fun sendBasketErrorSegment(
        productId: String,
        errorCode: Int?,
        errorName: String?,
        categoryId: String?,
        subCategoryId: String?
    ) {
        sendBasketErrorSegmentEventUseCase.execute(
            SendBasketErrorSegmentEventUseCase.Params(
                productId = productId,
                errorCode = errorCode,
                errorName = errorName,
                errorSource = getBasketErrorSource(),
                source = basketSource,
                categoryId = categoryId,
                subCategoryId = subCategoryId
            )
        )
    }
}
