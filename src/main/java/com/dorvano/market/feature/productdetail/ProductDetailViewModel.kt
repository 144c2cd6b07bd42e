/*
 * Runs a market product detail screen. It loads the product, recommendations and mix-and-match
 * promotion data, changes basket quantities and reports user actions to several analytics
 * providers. Results reach the screen through three SharedFlows that each replay one value, and
 * most UI changes travel as ProductDataEvent values on productData. Loading starts with
 * setExtraModel, followed by getInitialData or getProductDetailTabsItems. These fill the shared
 * product, recommendedTab and transactionId fields, which later tracking and basket calls read.
 * Basket changes go through MarketChangeProductCountUseCase, and setEvent routes every resulting
 * MarketUpdateBasketEvent to UI events, toasts, analytics or error prompts.
 */
package com.dorvano.market.feature.productdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.events.MarketAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.MarketAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.LatLon
import com.zaltario.extensions.isNotNullOrEmpty
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.core.domain.model.business.MixAndMatchWidgetBO
import com.dorvano.core.domain.model.business.RecommendedProductsTab
import com.dorvano.core.domain.model.dto.GetProductDetailDTO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.favorite.UpdateProductFavoriteStatusUseCase
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchDealPageUseCase
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchWidgetUseCase
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.recommendation.RecommendationPlacementType
import com.dorvano.market.feature.productdetail.abtest.ProductDetailABTestProvider
import com.dorvano.market.feature.productdetail.abtest.mixandmatch.MixAndMatchProductDetailWidgetTypeEnum
import com.dorvano.market.feature.productdetail.adapter.mapper.ProductDetailTabListMapper
import com.dorvano.market.feature.productdetail.event.ProductDataEvent
import com.dorvano.market.feature.productdetail.usecase.ProductDetailRecommendationListViewedUseCase
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Repositories, analyticsHelper, resourceHelper and the prompt helpers used below are not declared
 * in this class; they are reached through the MarketBaseViewModel supertype. All asynchronous work
 * runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val marketChangeProductCountUseCase: MarketChangeProductCountUseCase,
    private val recommendationListViewedUseCase: ProductDetailRecommendationListViewedUseCase,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val getBasketProgressBarUseCase: GetBasketProgressBarUseCase,
    private val abTestProvider: ProductDetailABTestProvider,
    private val productDetailTabListMapper: ProductDetailTabListMapper,
    private val productDetailAbTestProvider: ProductDetailABTestProvider,
    private val freshProductPickerScenario: FreshProductPickerScenario,
    private val marketDependencyProvider: MarketDependencyProvider,
    private val getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
    private val getMixAndMatchDealPageUseCase: GetMixAndMatchDealPageUseCase,
    private val getMixAndMatchWidgetUseCase: GetMixAndMatchWidgetUseCase,
    private val memoryDataStore: MemoryDataStore
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Must be set through setExtraModel before any method that reads it, such as
     * getProductDetailTabsItems, recommendedListViewed, trackProductDetailViewed or
     * changeableFieldsCheck. Reading it earlier throws UninitializedPropertyAccessException.
     * withSegmentModel is the only reader that checks isInitialized first.
     */
    internal lateinit var extraModel: MarketProductDetailActivityExtraModel
    /**
     * The product currently shown. It is replaced by processInitialProductData and
     * trackProductDetailViewed, and by checkOrderCountAndButtonStatus, where a store miss sets it
     * back to null.
     */
    internal var product: MarketProductBO? = null
    /**
     * Recommendation tab kept by getProductDetailTabsItems, so that recommendedListViewed can
     * report its products and model name later.
     */
    private var recommendedTab: RecommendedProductsTab? = null
    /**
     * Guard that sends the recommendation-list-viewed event once per ViewModel instance. It is set
     * only after a tab with products has actually been reported.
     */
    private var recommendedListViewed: Boolean = false
    /**
     * Taken from the recommended tab in updateRecommendedProducts. Basket changes and analytics
     * attach it only when the change source is the recommendation source.
     */
    private var transactionId: String? = null
    /**
     * Derived from the product status in processInitialProductData and sent again with every
     * OrderCountAndButtonStatus event.
     */
    internal var isOutOfStock: Boolean = false
    private var isInactive: Boolean = false
    /**
     * Basket id captured before a decrease request. setEvent writes it back onto the removal event
     * model.
     */
    private var lastBasketId: String? = null
    /**
     * Filled by updateTabTitles. It is sent as the shown-tabs list in the product-detail-viewed
     * event, but only when it is not empty.
     */
    private var tabTitles: ArrayList<String> = arrayListOf()
    /**
     * Products read by the deal-page and walkthrough analytics. A null list gives zero items and
     * empty id lists.
     */
    var productList: List<MarketProductBO>? = listOf()
    /**
     * Last deal page loaded by the V2 mix-and-match flow. changeableFieldsCheck reuses it when it
     * emits the detail section again.
     */
    private var mixAndMatchDealPage: MixAndMatchDealPageBO? = null

    /**
     * With replay = 1, a collector that subscribes late, such as a recreated view, still receives
     * the newest toast text. The two flows below replay in the same way.
     */
    private val _orderCountToast = MutableSharedFlow<String>(replay = 1)
    val orderCountToast : SharedFlow<String> = _orderCountToast

    /**
     * Tells the screen there is nothing to show. It is emitted when the product id is missing,
     * when the store and extra model have no product, or when the deep-link error prompt reports
     * event type 0.
     */
    private val _emptyEvent = MutableSharedFlow<Unit>(replay = 1)
    val emptyEvent: SharedFlow<Unit> =  _emptyEvent

    /**
     * Carries nearly every UI event. Because replay is one, a new collector receives only the
     * newest ProductDataEvent, and earlier ones are not redelivered.
     */
    private val _productData = MutableSharedFlow<ProductDataEvent>(replay = 1)
    val productData: SharedFlow<ProductDataEvent> = _productData

    /**
     * Returns the same provider instance that was handed to the superclass.
     */
    fun getDependencies(): MarketDependencyProvider {
        return marketDependencyProvider
    }


    /**
     * True when displayType equals DISPLAY_TYPE_WIDE (1). onShareButtonClicked uses it as the hero
     * flag.
     */
    private fun isWideDisplayType(product: MarketProductBO) = product.displayType == DISPLAY_TYPE_WIDE

    /**
     * Number of filled progress chips: completed levels times steps per level, plus steps passed
     * in the current level. For example, level 1, stepCount 3 and passedStep 2 give 1*3+2 = 5.
     * With no progress bar stored, the value is 0.
     */
    private val filledChipCount: Int
        get() = memoryDataStore.mixAndMatchProgressBar?.let { dealPageModel ->
            (dealPageModel.level * dealPageModel.stepCount) + dealPageModel.passedStep
        } ?: 0

    /**
     * Read on every access, so it follows a switch of the active service.
     */
    private val currentServiceId: Int
        get() = configurationRepository.currentActiveService

    /**
     * Looks up the store repository for the given service id through the provider on every call.
     * Nothing is cached.
     */
    private fun storeRepositoryFor(serviceIdentifier: Int): StoreRepository =
        getStoreRepositoryProvider().getRepository(serviceIdentifier)

    /**
     * Read from the active service's store repository on each access. When it is null,
     * recommendations are skipped and mix-and-match requests are sent with null coordinates.
     */
    private val currentLatLon: LatLon?
        get() = storeRepositoryFor(currentServiceId).getLatLon()


    /**
     * Builds the deal-page-viewed event from productList and the progress bar held in
     * memoryDataStore. With no stored progress bar, promo status and chips shown are null and
     * chips filled is 0.
     */
    fun trackDealPageViewed() {
        val map = hashMapOf<BaseParams, Any?>(
            CommonParams.PromoStatus to getPromoStatus(),
            CommonParams.PromoType to getPromoTypeName(),
            CommonParams.Source to "Mix and Match Deal Page",
            CommonParams.PromoId to getProductIds(),
            CommonParams.ProductId to getPromoIds(),
            MarketParams.ChipsShown to memoryDataStore.mixAndMatchProgressBar?.stepCount,
            MarketParams.ChipsFilled to filledChipCount,
            CommonParams.ItemCount to (productList?.size ?: 0),
            MarketParams.BadgeType to getBadgeTypes(productList)
        )
        analyticsHelper.sendEventWithParams(MarketEvents.DealPageViewed, map)
    }

    /**
     * Builds the recommendation click payload. Order id, basket id, category lists and warehouse
     * id are added only when they have values, so missing data does not appear as empty keys.
     */
    private fun trackRecommendedProductClicked(
        product: MarketProductBO?,
        hasWideImage: Boolean,
        quantity: Int,
        position: Int,
    ) {
        val map = hashMapOf<BaseParams, Any?>()
        val basket = basketRepository.getCurrentOrder()
        if (basket?.id.isNotNullOrEmpty()) map[CommonParams.OrderId] = basket?.id
        if (basket?.basketId.isNotNullOrEmpty()) map[CommonParams.BasketId] = basket?.basketId
        map[CommonParams.ProductId] = product?.id
        map[CommonParams.ProductQuantity] = quantity
        map[CommonParams.ProductName] = product?.name
        map[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        map[CommonParams.ProductPrice] = product?.price
        map[MarketParams.IsHero] = hasWideImage
        map[MarketParams.IsFavorited] = product?.isFavorite

        map[CommonParams.ProductType] = product?.type
        // A basket position of -1 is left out of the payload.
        val basketPosition = storeRepository.getBasketPosition(product?.id)
        if (basketPosition != -1) map[CommonParams.BasketPosition] = basketPosition
        map[CommonParams.Position] = position
        map[CommonParams.ServiceType] = activeServiceType

        if (!product?.categoryIds.isNullOrEmpty()) map[CommonParams.ProductCategoryId] = product?.categoryIds
        if (!product?.subCategories.isNullOrEmpty()) map[CommonParams.ProductSubcategoryId] = product?.subCategories
        val warehouseId = storeRepository.getWarehouseId()
        if (warehouseId.isNotNullOrEmpty()) map[MarketParams.WarehouseId] = warehouseId

        // The final source is fixed to list, while Source names the recommendation shelf. This
        // matches what getFinalSource returns for a suggestion tapped outside the basket.
        val finalSource = "list"
        map[MarketParams.FinalSource] = finalSource
        map[CommonParams.Source] = RECOMMENDATION_SOURCE_NAME
        analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, map)
    }

    /**
     * Wraps the repository's callback API. The request carries the market repository's product id
     * list, the A/B flags, the warehouse and the service type. On success the DTO is handed to
     * callback inside viewModelScope. Each error path first hides the mini progress and never
     * calls callback, so a caller waiting on callback stays suspended.
     */
    fun getProductDetailData(
        productId: String?, productSlug: String?,
        warehouseId: String?, showPromptOnError: Boolean,
        isRecommendationRequired: Boolean = false,
        callback: (GetProductDetailDTO) -> Unit,
    ) {
        storeRepository.getStoreItemDetail(
            productId, productSlug, getMarketRepository().getProductIdList(),
            isRecommendationRequired,
            productDetailAbTestProvider.isPromoBadgeEnabled(), productDetailAbTestProvider.isStarDealsFlowEnabled(),
            productDetailAbTestProvider.isMarketNewProductDetailGatewayEnabled(), warehouseId, activeServiceType,
            object : StoreRepositoryCallBacks.GetProductDetailCallback {
                override fun onProductDetailReceived(
                    getProductDetailDTO: GetProductDetailDTO,
                    promptModel: PromptModel,
                ) {
                    // Launching runs the caller's callback inside viewModelScope, so it does not
                    // run once the ViewModel has been cleared.
                    viewModelScope.launch {
                        callback(getProductDetailDTO)
                    }
                }

                override fun onError(errorCode: Int) {
                    viewModelScope.launch {
                        _productData.emit(ProductDataEvent.HideMiniProgress)
                    }
                    showError(errorCode)
                }

                override fun onError(promptModel: PromptModel) {
                    viewModelScope.launch {
                        _productData.emit(ProductDataEvent.HideMiniProgress)
                    }
                    // When showPromptOnError is false, the plain prompt is replaced by the
                    // deep-link error prompt, whose dialog text sendPromptDeepLinkError rewrites.
                    if (showPromptOnError) {
                        showPrompt(promptModel)
                    } else {
                        sendPromptDeepLinkError(promptModel)
                    }
                }
            })
    }

    /**
     * A product passed in is shown directly unless it comes from order detail. Otherwise the
     * product is fetched by id or slug, with prompts on error. When it comes from order detail,
     * true is passed for both forceOutOfStock and isPreviousOrderProduct.
     */
    fun getInitialData(
        product: MarketProductBO?,
        productId: String?,
        productSlug: String?,
        fromOrderDetail: Boolean,
        isRecommendationRequired: Boolean,
    ): Job =
        viewModelScope.launch {
            if (product != null && !fromOrderDetail) {
                processInitialProductData(product, false, false)
            } else {
                getProductDetailData(
                    productId,
                    productSlug,
                    storeRepository.getWarehouseId(),
                    true,
                    isRecommendationRequired
                ) { dto ->
                    dto.product?.let { processInitialProductData(it, fromOrderDetail, fromOrderDetail) }
                }
            }

            // getProductDetailData does not suspend and delivers its result through a launched
            // coroutine, so this check does not wait for the fetched product.
            if (freshProductPickerScenario.isEnabled()) {
                setBasketScreenPageId()
            }
        }


    /**
     * Loads the detail, optional recommendations and, when the mix-and-match flag is on, widget or
     * deal-page data. It merges them into the product and emits one DetailSection. Each
     * callback-based source is bridged through a CompletableDeferred, so the steps can be awaited
     * in order inside this coroutine.
     */
    fun getProductDetailTabsItems(
        isRecommendationRequired: Boolean,
        showPromptOnError: Boolean,
    ) {
        viewModelScope.launch {
            val getProductDetailResult = CompletableDeferred<GetProductDetailDTO>()
            val recommendationResult = CompletableDeferred<List<RecommendationResponse>>()
            val mixAndMatchDealPageFlow = CompletableDeferred<MixAndMatchDealPageBO?>()
            val mixAndMatchWidget = CompletableDeferred<MixAndMatchWidgetBO?>()
            var dealPageData: MixAndMatchDealPageBO? = null
            var widget: MixAndMatchWidgetBO? = null
            var recommendations: List<RecommendationResponse>? = emptyList()


            // The detail request starts here and runs while recommendations are fetched. Its
            // result is awaited further down.
            getProductDetailData(
                extraModel.productId, extraModel.productSlug,
                storeRepository.getWarehouseId(),
                showPromptOnError,
                callback = {
                    getProductDetailResult.complete(it)
                })


            // Recommendations are requested in a child coroutine and awaited at once, so the
            // detail DTO is awaited only after the recommendations arrive.
            if (isRecommendationRequired) {
                viewModelScope.launch {
                    getRecommendedItems(extraModel.productId) {
                        recommendationResult.complete(it)
                    }
                }
                // A CompletableDeferred keeps only its first value, so only the first list the
                // recommendation flow emits is used.
                recommendations = recommendationResult.await()
            }

            // If the detail request fails, its callback never runs and this await stays suspended
            // until the scope is cancelled. In that case the error handlers have already hidden
            // the mini progress.
            val productDetail = getProductDetailResult.await()


            // A request is made only for a product whose badge has a promo id. Its flow is
            // collected in this coroutine, so everything below waits until that flow completes.
            if (abTestProvider.isMixAndMatchFlowEnabled()) {
                when (abTestProvider.getMixAndMatchWidgetType()) {
                    MixAndMatchProductDetailWidgetTypeEnum.V1 -> {
                        productDetail.product.badgeInfo?.promoId?.let { promoId ->
                            getMixAndMatchWidgetUseCase.getMixAndMatchWidget(
                                promoId,
                                currentLatLon?.latitude,
                                currentLatLon?.longitude,
                                abTestProvider.isStarDealsFlowEnabled(),
                                abTestProvider.isMixAndMatchFlowEnabled()
                            ).collect {
                                // V1 stores each value and shows the widget as soon as a non-null
                                // value arrives.
                                widget = it
                                it?.let { widgetBO -> showMixAndMatchWidget(widgetBO, promoId) }
                                mixAndMatchWidget.complete(it)
                            }
                        }
                    }

                    MixAndMatchProductDetailWidgetTypeEnum.V2 -> {
                        productDetail.product.badgeInfo?.promoId?.let { promoId ->
                            getMixAndMatchDealPageUseCase.getMixAndMatchDealPage(
                                promoId,
                                currentLatLon?.latitude,
                                currentLatLon?.longitude,
                                abTestProvider.isStarDealsFlowEnabled()
                            ).collect {
                                // V2 only stores the deal page. Further down it decides whether
                                // mixable items are available.
                                dealPageData = it
                                mixAndMatchDealPageFlow.complete(it)
                            }

                        }
                    }

                }

            }


            _productData.emit(ProductDataEvent.HideMiniProgress)


            // Gives details an empty RecommendedProductsTab when none came back, so the
            // recommendation assignments below have a target. The value of this expression is not
            // used.
            productDetail.product?.details?.recommendedProducts
                ?: productDetail.product?.details?.apply {
                    recommendedProducts = RecommendedProductsTab()
                }
            // The deal page is cached for later DetailSection emissions. Mixable products count as
            // available only when it has at least one item.
            dealPageData?.let {
                mixAndMatchDealPage = it
                productDetail.product.details?.mixAndMatchProductsAvailable =
                    it.items.isNotEmpty()
            }

            // The first recommendation response replaces the tab's products and title. Its
            // products list is cast to ArrayList, the type the tab's products field takes.
            if (!recommendations.isNullOrEmpty()) {
                productDetail.product?.details?.recommendedProducts?.products =
                    recommendations[0].products as ArrayList<MarketProductBO>
                productDetail.product?.details?.recommendedProducts?.title =
                    recommendations[0].name
            }

            // When the tab has a products list, it is remembered for recommendedListViewed. Its
            // products are then passed through updateRecommendedProducts, which saves them to the
            // store, marks basket items for animation and picks up the transaction id. An empty
            // list comes back as a new empty list.
            if (productDetail.product?.details?.recommendedProducts?.products != null) {
                recommendedTab = productDetail.product?.details?.recommendedProducts
                productDetail.product?.details?.recommendedProducts?.products =
                    updateRecommendedProducts(recommendedTab)
            }

            // The DetailSection carries the cached mixAndMatchDealPage. It is null unless the V2
            // flow returned a page in this load or an earlier one.
            productDetail.product?.let {
                _productData.emit(
                    ProductDataEvent.DetailSection(
                        productBO = it,
                        dealPage = mixAndMatchDealPage
                    )
                )
            }

        }
    }

    /**
     * Sends the image-browse GA event with the source, product id and image position exactly as
     * given.
     */
    fun trackProductImageBrowse(source: String?, productId: String?, imagePosition: Int) {
        analyticsHelper.sendGAEvent(GAEvents.productImageBrowse, source, productId, imagePosition)
    }



    /**
     * Re-enables the favorite control that changeProductFavoriteStatus disabled, whatever the
     * result.
     */
    fun onProductFavoriteStatusUpdated(result: UpdateProductFavoriteStatusUseCase.Result) {
        viewModelScope.launch {
            emitEnableNewFavorite()
        }
    }

    /**
     * Stores the product, derives the stock flags and makes sure there is at least one picture
     * URL. It then emits InitialData and sends the content-view and view-item analytics.
     * forceOutOfStock overrides the status check, which is how changeableFieldsCheck shows a
     * previous-order product as unavailable.
     */
    fun processInitialProductData(
        productBO: MarketProductBO,
        forceOutOfStock: Boolean,
        isPreviousOrderProduct: Boolean
    ): Job = viewModelScope.launch {
        this@ProductDetailViewModel.product = productBO

        product?.let { product ->
            // status 2 marks an out-of-stock product, status 1 an inactive one
            isOutOfStock =
                forceOutOfStock || product.status == 2
            isInactive = product.status == 1
            ensurePicUrls()
            _productData.emit(
                ProductDataEvent.InitialData(
                    product, isPreviousOrderProduct, orderCountText,
                    isOutOfStock, isInactive
                )
            )

            trackContentView(product)
            trackViewItem(product)
        }


    }

    /**
     * With no picture URLs, the square thumbnail becomes the only entry. If the thumbnail is also
     * missing, that entry is an empty string.
     */
    fun ensurePicUrls() {
        if (product?.picURLs.isNullOrEmpty() && product != null)
            product?.picURLs = arrayListOf(
                product?.squareThumbnailURL.orEmpty()
            )
    }


    /**
     * Emits the new-design favorite status event. newFavStatusInt is passed through unchanged.
     */
    suspend fun emitFavoriteStatusChanged(
        productId: String?,
        newFavStatusInt: Int,
    ) {
        _productData.emit(
            ProductDataEvent.ProductFavoriteStatusChangedNewDesign(
                productId,
                newFavStatusInt
            )
        )
    }


    /**
     * Stores the flag that shouldShowProgressBarTooltip reads, so the tooltip stays hidden
     * afterwards.
     */
    fun setProgressBarTooltipSeen() =
        keyValueStore.putBoolean("market_product_detail_progress_bar_tooltip_seen", true)

    /**
     * Reports the recommendation list with the product, the extra model's category ids, the
     * recommended products, the transaction id and the model name. Until getProductDetailTabsItems
     * has stored a tab with products, it does nothing and leaves the guard unset.
     */
    fun recommendedListViewed(): Job =
        viewModelScope.launch {
            if (!recommendedListViewed)
                recommendedTab?.products?.let {
                    val params = ProductDetailRecommendationListViewedUseCase.Params(
                        product,
                        extraModel.categoryId,
                        extraModel.subCategoryId,
                        it,
                        transactionId,
                        recommendedTab?.modelName
                    )
                    recommendationListViewedUseCase.track(params)
                    recommendedListViewed = true
                }
        }


    /**
     * Sends a Firebase view_item event with a single item map. A missing name, brand or category
     * is sent as an empty string, and the quantity is the product's current order count.
     */
    fun trackViewItem(product: MarketProductBO) {
        val activeServiceType = configurationRepository.currentActiveService
        val userId = clientRepository.getClient().id
        val event = FirebaseEvent.VIEW_ITEM
        val items = mapOf(
            FirebaseParam.ITEM_ID to product.id,
            FirebaseParam.ITEM_NAME to (product.name ?: ""),
            FirebaseParam.ITEM_BRAND to (product.brand?.name ?: ""),
            FirebaseParam.QUANTITY to product.orderCount,
            FirebaseParam.ITEM_CATEGORY to (product.category ?: ""),
            FirebaseParam.PRICE to product.price
        )
        val data = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.SERVICE_TYPE to activeServiceType,
            FirebaseParam.USER_ID to userId,
            FirebaseParam.ITEMS to items
        )
        analyticsHelper.sendFirebaseEvent(event, data)
    }

    /**
     * Both the source label and the event name depend on isFromBasket. A basket recommendation
     * goes out as ProductAddedBasketRecommendation with added-from productDetail; anything else
     * goes out as ProductDetailRecommendationAdded with the recommendation source name.
     */
    fun trackRecommendationAdded(changeModel: MarketProductCountChangeModel) {
        val map = hashMapOf<BaseParams, Any?>(
            MarketParams.AddedFrom to if (changeModel.isFromBasket) "productDetail" else RECOMMENDATION_SOURCE_NAME,
            CommonParams.Currency to AnalyticsEngine.getCurrencyCode()
        )

        val basket = basketRepository.getCurrentOrder()
        if (basket?.id.isNotNullOrEmpty()) map[CommonParams.OrderId] = basket?.id
        if (basket?.basketId.isNotNullOrEmpty()) map[CommonParams.BasketId] = basket?.basketId
        map[CommonParams.ProductId] = changeModel.productId
        map[CommonParams.Position] = changeModel.position
        map[CommonParams.ProductPrice] = changeModel.productPrice
        map[CommonParams.ProductQuantity] = changeModel.productOrderCount
        map[MarketParams.IsHero] = changeModel.hasWideImage

        // Product name and category lists come from the store's copy of the product. They are
        // skipped when the store has no product with this id.
        storeRepository.getProduct(changeModel.productId)?.let {
            map[CommonParams.ProductName] = it.name
            if (!it.categoryIds.isNullOrEmpty()) {
                // Ids are wrapped as ProductModel objects here, while the other events in this
                // class send plain id lists.
                val categoryIdList = toProductModels(it.categoryIds)
                if (categoryIdList.isNotEmpty()) {
                    map[CommonParams.ProductCategoryId] = categoryIdList
                }
            }
            if (!it.subCategories.isNullOrEmpty()) {
                val subCategoriesList = toProductModels(it.subCategories)
                if (subCategoriesList.isNotEmpty()) {
                    map[CommonParams.ProductSubcategoryId] = subCategoriesList
                }
            }
        }

        map[CommonParams.ServiceType] = activeServiceType
        // The transaction id is added only when set, which happens once recommended products with
        // a transaction id have been loaded.
        if (transactionId.isNotNullOrEmpty()) map[CommonParams.TransactionId] = transactionId

        analyticsHelper.sendEventWithParams(
            if (changeModel.isFromBasket) MarketEvents.ProductAddedBasketRecommendation else MarketEvents.ProductDetailRecommendationAdded,
            map
        )
    }


    /**
     * Stamps the transaction id onto the change model. When the extra model carries a home
     * recommendation segment, that segment is stamped too. The same instance is returned. The
     * isInitialized check lets this run before setExtraModel without throwing.
     */
    fun withSegmentModel(
        changeModel: MarketProductCountChangeModel,
        transactionId: String?,
    ): MarketProductCountChangeModel {
        changeModel.transactionId = transactionId

        if (::extraModel.isInitialized && extraModel.homeRecommendationSegmentModel != null) {
            changeModel.discoverByListSegmentModel =
                extraModel.homeRecommendationSegmentModel
        }
        return changeModel
    }

    /**
     * Sends the product-detail-viewed event and, along the way, makes productBO the current
     * product. A null productBO clears the product and sends nothing. Tags add a shown flag and
     * their names, and the badge promo id is sent as a one-element list under two keys.
     */
    fun trackProductDetailViewed(
        productBO: MarketProductBO?,
        tabIn: String?,
        tabOrder: Int?,
        source: String?,
    ) {
        product = productBO
        productBO?.let { product ->
            val map = HashMap<BaseParams, Any?>().apply {
                put(CommonParams.Source, source)
                put(MarketParams.WarehouseId, storeRepository.getWarehouseId())
                tabOrder?.let { put(CommonParams.OrderId, it) }
                put(CommonParams.ProductCategoryId, product.categoryIds)
                put(CommonParams.ProductSubcategoryId, product.subCategories)
                tabTitles.takeIf { it.isNotEmpty() }?.let { put(MarketParams.TabShown, it) }
                tabIn?.let { put(MarketParams.TabIn, it) }
                put(MarketParams.IsTagShown, !product.tags.isNullOrEmpty())
                if (!product.tags.isNullOrEmpty()) {
                    put(
                        MarketParams.TagInfo,
                        product.tags?.mapTo(ArrayList()) { it.name.orEmpty() })
                }
                put(CommonParams.ProductType, product.type)
                put(CommonParams.ProductId, product.id)
                put(CommonParams.ProductPrice, product.price)
                put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
                put(CommonParams.ProductName, product.name)
                put(CommonParams.ServiceType, activeServiceType)
                put(MarketParams.IsOos, isOutOfStock)
                put(MarketParams.IsBadged, product.badgeInfo != null)
                put(MarketParams.StarDealsType, abTestProvider.getStarDealsWidgetType())
                put(MarketParams.StarDealsStatus, abTestProvider.isStarDealsFlowEnabled())
                put(MarketParams.BadgeType, getBadgeTypeLabel(product))
                basketRepository.getCurrentOrder()?.let { put(CommonParams.BasketId, it.basketId) }
                product.badgeInfo?.promoId?.let {
                    put(CommonParams.PromoId, listOf(it))
                    put(MarketParams.BadgedPromoId, listOf(it))
                }


                // Ad fields are added only when the screen was opened with ad info. The ad content
                // id is the product id.
                extraModel.adInfo?.let { adInfo ->
                    put(CommonParams.SearchedKeyword, extraModel.searchKeyword)
                    put(CommonParams.AdAction, "Click")
                    put(CommonParams.AdType, adInfo.adType)
                    put(CommonParams.AdId, adInfo.adId)
                    put(CommonParams.AdContentId, product.id)
                }
            }

            analyticsHelper.sendEventWithParams(MarketEvents.ViewedProductDetailsScreen, map)
        }
    }

    /**
     * Reports a recommendation click, using the product's current order count as the quantity.
     */
    fun onRecommendedProductClicked(product: MarketProductBO?, hasWideImage: Boolean, position: Int) {
        trackRecommendedProductClicked(product, hasWideImage, product?.orderCount.orZero(), position)
    }

    /**
     * Builds AppsFlyer and Facebook payloads with quantity 1 and content type product, and sends
     * the category as "category > subCategory". The content fields come from the held product
     * field, and only the price comes from productBO. Nothing is sent when no product is held.
     */
    fun trackContentView(productBO: MarketProductBO) {
        product?.let { p ->
            val category = "${p.category} > ${p.subCategory}"
            val afDataBundle = hashMapOf(
                AFParams.ContentId to p.id,
                MarketAFParams.ContentName to p.name,
                MarketAFParams.ContentCategory to category,
                MarketAFParams.Brand to p.brand?.name,
                MarketAFParams.BrandId to p.brand?.id,
                AFParams.Quantity to 1,
                AFParams.Price to p.price,
                AFParams.ContentType to AF_PRODUCT,
                AFParams.Currency to AnalyticsEngine.getCurrencyCode(),
                AFParams.ServiceType to activeServiceType
            )
            val fbBundle = hashMapOf(
                FacebookParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
                FacebookParam.CONTENT_TYPE to AF_PRODUCT,
                FacebookParam.CONTENT_ID to p.id
            )
            // Content-view events are sent only for service types 3 and 10
            when (activeServiceType) {
                10 -> {
                    analyticsHelper.sendAppsFlyerEvent(AFEvents.ContentView, afDataBundle)
                    analyticsHelper.sendFacebookEvent(FacebookEvent.VIEWED_CONTENT, productBO.price, fbBundle)
                }

                // This branch uses the service-specific AppsFlyer event and Facebook call, and
                // also logs a completed-tutorial Facebook event.
                3 -> {
                    analyticsHelper.sendAppsFlyerEvent(MarketAFEvents.GbContentView, afDataBundle)
                    analyticsHelper.sendFacebookServiceEvent(
                        FacebookEvent.VIEWED_CONTENT,
                        productBO.price,
                        fbBundle,
                        EventServiceType.SERVICE_GETIR_BUYUK
                    )
                    analyticsHelper.logFacebookEvent(FacebookEvent.COMPLETED_TUTORIAL)
                }

            }
        }
    }

    /**
     * Rewrites the dialog's message and positive button text from resources, then shows the prompt
     * with a warning icon. A prompt without a dialog is shown unchanged. Event type 0 from the
     * prompt emits emptyEvent, and other types are ignored.
     */
    fun sendPromptDeepLinkError(promptModel: PromptModel) {
        promptModel.dialog?.let {
            it.message = resourceHelper.getString("product_detail_deeplink_error_text")
            it.positiveButton.text = resourceHelper.getString("product_detail_deeplink_button_text")
        }
        showPromptWithIcon(promptModel, "ic_warning_product_detail") { eventType, _ ->
            when (eventType) {
                0 -> viewModelScope.launch { _emptyEvent.emit(Unit) }
            }
        }
    }

    /**
     * Does nothing when no product is held. Otherwise it disables the favorite control and sends
     * the current favorite status, product id and promo-badge flag. onProductFavoriteStatusUpdated
     * re-enables the control.
     */
    fun changeProductFavoriteStatus(categoryId: String?, hasWideImage: Boolean): Job =
        viewModelScope.launch {
            val product = product ?: return@launch
            emitDisableNewFavorite()

            _productData.emit(
                ProductDataEvent.UpdateFavoriteStatus(
                    product.isFavorite,
                    product.id,
                    productDetailAbTestProvider.isPromoBadgeEnabled()
                )
            )
        }

    suspend fun emitFavoriteChangeFailed() =
        _productData.emit(
            ProductDataEvent.ChangeProductFavoriteStatusFailedNewDesign
        )

    /**
     * The event is chosen from isFavorite at call time: true sends added-to-favorites, false sends
     * removed-from-favorites. Position -1 is passed, so trackProductEvent leaves position out.
     */
    fun trackFavoriteToggled(categoryId: String?, product: MarketProductBO, hasWideImage: Boolean) {
        val event =
            if (product.isFavorite) MarketEvents.ProductAddedToFavorites else MarketEvents.ProductRemovedFromFavorites
        trackProductEvent(
            categoryId,
            "",
            product,
            hasWideImage,
            product.orderCount,
            "productDetail",
            "",
            -1,
            event
        )
    }

    /**
     * Reads the product again from the store. When found, it emits ChangeableData, plus a
     * DetailSection when the product has a description. When not found, it falls back to the extra
     * model's previous-order product, forced out of stock. If that is missing too, it emits
     * emptyEvent.
     */
    fun changeableFieldsCheck(productId: String): Job =
        viewModelScope.launch {
            storeRepository.getProduct(productId)?.let { outOfDateProduct ->
                _productData.emit(ProductDataEvent.ChangeableData(outOfDateProduct))
                if (outOfDateProduct.description.isNotNullOrEmpty()) {
                    _productData.emit(
                        ProductDataEvent.DetailSection(
                            productBO = outOfDateProduct,
                            dealPage = mixAndMatchDealPage
                        )
                    )
                }
            }
                ?: extraModel.previousOrderProduct?.let { processInitialProductData(it, true, true) }
                ?: run {
                    _emptyEvent.emit(Unit)
                }
        }

    /**
     * Share event payload. The category and subcategory lists are added only when they are not
     * empty.
     */
    fun trackShareButtonClicked(product: MarketProductBO, hasWideImage: Boolean) {
        val map = HashMap<BaseParams, Any?>()
        map[CommonParams.ProductId] = product.id
        if (!product.categoryIds.isNullOrEmpty()) {
            map[CommonParams.ProductCategoryId] = product.categoryIds
        }
        if (!product.subCategories.isNullOrEmpty()) {
            map[CommonParams.ProductSubcategoryId] = product.subCategories
        }

        map[CommonParams.ProductName] = product.name
        map[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        map[CommonParams.ProductPrice] = product.price
        map[MarketParams.IsHero] = hasWideImage
        map[CommonParams.ServiceType] = activeServiceType

        analyticsHelper.sendEventWithParams(MarketEvents.ShareButtonClicked, map)
    }

    /**
     * Needs a non-empty product id and otherwise emits emptyEvent. changeableFieldsCheck runs as
     * its own coroutine, alongside the refresh below. The product is then replaced by the store's
     * copy; if the store lacks it, product becomes null and no status event is sent.
     */
    fun checkOrderCountAndButtonStatus(): Job =
        viewModelScope.launch {
            if (product?.id?.takeIf { it.isNotEmpty() } != null) {
                product?.id?.let { changeableFieldsCheck(it) }
                product =
                    storeRepository.getProduct(product?.id)
                product?.let {
                    _productData.emit(
                        ProductDataEvent.OrderCountAndButtonStatus(
                            orderCount = it.orderCount,
                            orderCountText = orderCountText,
                            isShowAddToBasketDisabled = it.productButtonsDisabled,
                            isOutOfStock = isOutOfStock,
                            isInactive = isInactive,
                            isWeightOptionsPickerAvailable = it.isWeightOptionsPickerAvailable
                        )
                    )
                }
            } else {
                _emptyEvent.emit(Unit)
            }

        }

    /**
     * Maps the product and deal page to tab items, and emits them with the fresh product picker
     * flag as the V1 marker.
     */
    fun createTabbedDetailSection(product: MarketProductBO, dealPage: MixAndMatchDealPageBO?) {
        viewModelScope.launch {
            val tabList = productDetailTabListMapper.map(product, dealPage)
            _productData.emit(
                ProductDataEvent.OnTabListUpdated(
                    productBO = product,
                    detailSection = tabList,
                    isV1Flow = freshProductPickerScenario.isEnabled()
                )
            )
        }
    }


    /**
     * Shared product analytics. Category and subcategory ids are included only when
     * TextUtils.isObjectId accepts them, product category lists only when they are not empty, and
     * position only when it is not -1.
     */
    fun trackProductEvent(
        categoryId: String?,
        subcategoryId: String?,
        product: MarketProductBO, hasWideImage:Boolean,
        quantity: Int, source: String,
        finalSource: String,
        position: Int,
        event: BaseEvents,
    ) {
        val map = hashMapOf<BaseParams, Any?>()
        val basket: BaseOrderBO? = basketRepository.getCurrentOrder()
        if (basket?.id.isNotNullOrEmpty()) map[CommonParams.OrderId] = basket?.id
        if (basket?.basketId.isNotNullOrEmpty()) map[CommonParams.BasketId] = basket?.basketId
        map[CommonParams.ProductId] = product.id
        if (TextUtils.isObjectId(categoryId)) map[CommonParams.CategoryId] = categoryId
        if (TextUtils.isObjectId(subcategoryId)) map[CommonParams.SubcategoryId] = subcategoryId
        if (!product.categoryIds.isNullOrEmpty()) map[CommonParams.ProductCategoryId] = product.categoryIds
        if (!product.subCategories.isNullOrEmpty()) map[CommonParams.ProductSubcategoryId] = product.subCategories
        map[MarketParams.FinalSource] = finalSource
        map[CommonParams.Source] = source
        map[CommonParams.ProductQuantity] = quantity
        map[CommonParams.ProductName] = product.name
        map[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        map[CommonParams.ProductPrice] = product.price
        map[MarketParams.IsHero] = hasWideImage
        if (position != -1) map[CommonParams.Position] = position
        map[CommonParams.ServiceType] = activeServiceType
        analyticsHelper.sendEventWithParams(event, map)

    }

    /**
     * Builds a decrease request and routes every resulting basket event through setEvent. The held
     * product is used unless the tap came from a suggestion or no product is held, in which case
     * marketProduct is used. A missing product gives an empty id and product type 1.
     */
    fun decreaseProductCountOfOrder(
        categoryId: String?,
        subCategoryId: String?,
        marketProduct: MarketProductBO?,
        hasWideImage: Boolean,
        position: Int,
        searchKeyword: String?,
        source: String?,
        bannerId: String?,
        isSuggestion: Boolean,
        fromBasket: Boolean,
        sourceSubtype: String?,
        subCategoryName: String?,
        productsAdId: String? = null,
    ): Job =
        viewModelScope.launch {
            val productBO = if (product != null && !isSuggestion) product else marketProduct
            val productId :String= productBO?.id ?: ""

            val changeModel = MarketProductCountChangeModel().apply {
                this.categoryId = categoryId
                this.subCategoryId = subCategoryId
                this.productId = productId
                this.hasWideImage = hasWideImage
                this.position = position
                this.searchKeyword = searchKeyword
                this.finalSource = this@ProductDetailViewModel.getFinalSource(isSuggestion, fromBasket)
                this.source = source
                this.productType = productBO?.type ?: 1
                this.isIncrease = false
                this.bannerId = bannerId
                this.sourceSubtype = sourceSubtype
                this.subCategoryName = subCategoryName

            }
            // The current basket id is copied when an order exists, so the removal can be tied to
            // that basket.
            basketRepository.getCurrentOrder()?.let {
                changeModel.basketId = it.basketId
            }

            productsAdId?.let {
                changeModel.productsAdId = it
            }

            // Saved so that the ProductRemovedFromBasket branch in setEvent can put this basket id
            // back on the event model.
            lastBasketId = changeModel.basketId
                val flow =
                    marketChangeProductCountUseCase.getExecutable(MarketChangeProductCountUseCase.Param(changeModel))
                // Each event gets the stored transaction id only when source is the recommendation
                // source, and an empty string otherwise.
                flow.collect { event ->
                    setEvent(event, getTransactionIdForSource(source))
                }

        }

    /**
     * A badged promo counts as applied when basketBadgeApplied is not blank. The mixable item
     * count is null when productList is null.
     */
    fun trackWalkthroughHighlightSeen() {
        val map = hashMapOf<BaseParams, Any?>(
            CommonParams.SeenCount to SEEN_COUNT_WALKTHROUGH_HIGHLIGHT,
            MarketParams.IsBadgedPromoApplied to !product?.badgeInfo?.basketBadgeApplied.isNullOrBlank(),
            CommonParams.ProductId to product?.id,
            CoreParams.DeviceType to CommonCons.Android.value,
            CommonParams.ServiceType to configurationRepository.currentActiveService,
            CommonParams.Source to "Product Detail",
            MarketParams.BadgeType to product?.let { getBadgeTypeLabel(it) },
            MarketParams.MixableItemCount to productList?.count { it.badgeInfo?.promoMechanicFeature == PROMO_MECHANIC_MIX_MATCH_VALUE }
        )
        analyticsHelper.sendEventWithParams(MarketEvents.WalkthroughHighlightSeen, map)
    }

    suspend fun emitDisableNewFavorite() {
                _productData.emit(
                    ProductDataEvent.DisableNewFavorite
                )
    }

    fun setBasketScreenPageId() {
        viewModelScope.launch {
            _productData.emit(ProductDataEvent.SetBasketScreenPageId(getBasketScreenPageId()))
        }
    }

    suspend fun emitEnableNewFavorite() {
                _productData.emit(
                    ProductDataEvent.EnableNewFavorite
                )
    }


    /**
     * Maps each basket use-case event to screen work. CurrentOrderChanged refreshes the progress
     * bar, which emits the basket amount again, and then the order state. Adds and removals show
     * the weighable toast, get transaction and segment data, and go to the base count handlers.
     * Insufficient count or stock is ignored, and a prompt-only event with code 32507 is not
     * shown.
     */
    fun setEvent(
        event: MarketUpdateBasketEvent,
        transactionId: String?
    ) {
        when (event) {
            is MarketUpdateBasketEvent.OnShowFreshProductPickerBottomSheet ->
                viewModelScope.launch {
                    product?.let { productData ->
                        _productData.emit(
                            ProductDataEvent.OnShowFreshProductPickerBottomSheet(
                                productData = productData,
                                changeModel = event.marketProductCountChangeModel
                            )
                        )
                    }
                }

            MarketUpdateBasketEvent.ProductButtonStatusChanged -> productButtonStatusChanged()

            MarketUpdateBasketEvent.CurrentOrderChanged -> {
                getBasketProgressBar()
                currentOrderChanged()
            }

            is MarketUpdateBasketEvent.ProductAddedToBasket -> {
                // Recommendation analytics are sent only for suggested products. Every added
                // product is forwarded with its transaction id and segment model.
                event.eventModel?.let {
                    showOrderCountToast(it.productId)
                    if (it.isSuggestedProduct) {
                        trackRecommendationAdded(changeModel = it)
                    }

                    onProductCountChanged(withSegmentModel(it, transactionId))
                }
            }

            is MarketUpdateBasketEvent.ProductRemovedFromBasket -> {
                event.eventModel?.let {
                    // The removal model gets the basket id captured in decreaseProductCountOfOrder
                    // before it is used for the toast and removal handling.
                    it.basketId = lastBasketId
                    showOrderCountToast(it.productId)
                    onProductRemoved(withSegmentModel(it, transactionId))
                }
            }

            MarketUpdateBasketEvent.RestartRequired -> restartRequired()
            MarketUpdateBasketEvent.DestinationAddressNeeded -> showError(-213)

            MarketUpdateBasketEvent.InSufficientProductCount,
            MarketUpdateBasketEvent.InSufficientStock -> {
            }

            is MarketUpdateBasketEvent.HasErrorCode -> showError(event.errorCode)
            is MarketUpdateBasketEvent.HasPromptAndClickCallback -> prompt(
                event.promptModel,
                event.promptClickCallback
            )

            is MarketUpdateBasketEvent.HasPromptOnly ->
                if (event.promptModel?.code != 32507)
                    showPrompt(event.promptModel)

        }

    }

    /**
     * A promo mechanic equal to PROMO_MECHANIC_MIX_MATCH_VALUE gives "Mix and Match". Otherwise a
     * badge with a promo id gives "PD", and everything else, including no badge, gives "No Badge".
     */
    fun getBadgeTypeLabel(product: MarketProductBO): String {
        return when (product.badgeInfo?.promoMechanicFeature) {
            PROMO_MECHANIC_MIX_MATCH_VALUE -> MIX_AND_MATCH
            else -> if (product.badgeInfo?.promoId != null) PROMO_DEFINITION else NO_BADGE
        }
    }

    /**
     * Prefers the product's order count text. When that is empty, it falls back to the numeric
     * count, so orderCount 2 without text gives "2".
     */
    val orderCountText: String
        get() {
            return if (product?.orderCountText.isNullOrEmpty())
                product?.orderCount.toString() else product?.orderCountText.orEmpty()
        }

    /**
     * Joins the localized prefix, a space and the product's order count text.
     */
    fun getOrderCountToastText(product: MarketProductBO): String =
        resourceHelper.getString("product_detail_order_count_toast_prefix") + " " +
                product.orderCountText


    /**
     * Ids in productList order, with null ids kept. A null list gives an empty list.
     */
    fun getProductIds(): List<String?> =
        productList?.map { it.id } ?: ArrayList()

    /**
     * Promo ids in productList order. A product without a badge contributes null.
     */
    fun getPromoIds(): List<String?> =
        productList?.map { it.badgeInfo?.promoId } ?: ArrayList()

    /**
     * Maps the stored progress bar to a status, checking in order. Any step passed with another
     * level ahead gives ELIGIBLE. No step passed, outside level 2, gives NON_ELIGIBLE. The last
     * level with 3 steps passed gives APPLIED. For example, passedStep 0 at level 2 gives null,
     * and no stored bar also gives null.
     */
    fun getPromoStatus(): String? =
        memoryDataStore.mixAndMatchProgressBar?.let {

            when {
                it.passedStep != 0 && it.hasNextLevel -> ELIGIBLE
                it.passedStep == 0 && it.level != 2 -> NON_ELIGIBLE
                !it.hasNextLevel && it.passedStep == 3 -> APPLIED
                else -> null
            }
        }

    /**
     * The first match wins: any mix-and-match product gives MIX_AND_MATCH. Otherwise, any product
     * whose promoAppliedAmount is not 0 gives STAR_DEALS.
     */
    private fun getPromoTypeName(): String? =
        when {
            productList?.count { it.badgeInfo?.promoMechanicFeature == PROMO_MECHANIC_MIX_MATCH_VALUE } != 0 -> MIX_AND_MATCH
            productList?.count { it.badgeInfo?.promoAppliedAmount != 0 } != 0 -> STAR_DEALS
            else -> null
        }


    /**
     * Asks for product-detail recommendations starting at order 1, but only when both latitude and
     * longitude are known. Otherwise callback receives an empty list once.
     */
    suspend fun getRecommendedItems(
        productId: String?,
        callback: (List<RecommendationResponse>) -> Unit,
    ) {
        currentLatLon?.latitude?.let { lat ->
            currentLatLon?.longitude?.let { lng ->
                getRecommendedProducts(
                    RecommendationPlacementType.PRODUCT_DETAIL,
                    lat,
                    lng,
                    1,
                    productId
                ) { recommendationResponse ->
                    callback(recommendationResponse)
                }
            } ?: callback(emptyList())
        } ?: callback(emptyList())
    }

    /**
     * Calls callback once for every list the use case flow emits. It suspends until that flow
     * completes.
     */
    suspend fun getRecommendedProducts(
        placement: RecommendationPlacementType,
        latitude: Double,
        longitude: Double,
        startingOrder: Int,
        productId: String?,
        callback: (List<RecommendationResponse>) -> Unit,
    ) {
        val params = GetRecommendationItemsUseCase.Params(
            appPlacementType = placement,
            lat = latitude,
            lng = longitude,
            startingOrder = startingOrder,
            productId = productId
        )
        getRecommendationItemsUseCase.execute(params)
            .collect { result ->
                callback(result)
            }
    }

    /**
     * Saves the products into the store and returns the saved list. Products already in the
     * basket, with an order count above zero, get their cell flagged as animated through the
     * store's product map. saveProducts must return a list, because null makes the !! throw.
     */
    fun markProductsAnimated(products: ArrayList<MarketProductBO>): ArrayList<MarketProductBO> {
        storeRepository.saveProducts(products).let { recommendedProducts ->
            recommendedProducts?.forEach { product ->
                if (product.orderCount > 0) storeRepository.getProductMap()[product.id]?.setProductCellAnimated(
                    true
                )
            }
            return recommendedProducts!!
        }
    }

    /**
     * Example: source "productDetailRecommendation" returns the stored transaction id, or "" when
     * it is null. Any other source, null included, returns "".
     */
    fun getTransactionIdForSource(source: String?): String {
        return if (isRecommendationSource(source)) (transactionId ?: "") else ""
    }

    /**
     * Stores the tab's transaction id and marks the products through markProductsAnimated. An
     * empty or null products list returns a new empty list and leaves transactionId unchanged.
     */
    fun updateRecommendedProducts(recommendedProductsTab: RecommendedProductsTab?): ArrayList<MarketProductBO> {
        val products = recommendedProductsTab?.products
        if (!products.isNullOrEmpty()) {
            transactionId = recommendedProductsTab?.transactionId
            return markProductsAnimated(products)
        }
        return ArrayList<MarketProductBO>()
    }


    /**
     * Plain equality with RECOMMENDATION_SOURCE_NAME, so null never matches.
     */
    fun isRecommendationSource(sourceName: String?): Boolean {
        return RECOMMENDATION_SOURCE_NAME == sourceName
    }

    /**
     * Checks the progress-bar tooltip flag 2000 ms after the bar is created. The check is skipped
     * if the ViewModel is cleared during the wait.
     */
    fun mixAndMatchProgressBarCreated() {
        viewModelScope.launch {

            delay(2000)
            shouldShowProgressBarTooltip()

        }
    }

    /**
     * Builds an increase change model from the tapped product and routes every resulting event to
     * setEvent. A null product does nothing. A null index becomes position -1, and an empty
     * transaction id is stored as null. Names, category and brand are copied from the product.
     */
    fun increaseProductCountOfOrder(
        categoryId: String?, subCategoryId: String?,
        source: String?,
        bannerId: String?,
        product: MarketProductBO?,
        hasWideImage: Boolean,
        rawProductIndex: Int?,
        searchKeyword: String?,

        isSuggestion: Boolean,
        fromBasket: Boolean,
        sourceSubtype: String?,
        subCategoryName: String?,

        transactionId: String?,
        modelName: String?, productsAdId: String? = null,
    ) {
        product ?: return
                MarketProductCountChangeModel().apply {
                    this.categoryId = categoryId
                    this.subCategoryId = subCategoryId
                    this.finalSource = this@ProductDetailViewModel.getFinalSource(isSuggestion, fromBasket)
                    this.source = source
                    productId = product.id
                    this.hasWideImage = hasWideImage
                    this.position = rawProductIndex ?: -1
                    this.searchKeyword = searchKeyword
                    isSuggestedProduct = isSuggestion
                    isFromBasket = fromBasket
                    productType = product.type
                    isIncrease = true

                    this.sourceSubtype = sourceSubtype
                    this.subCategoryName = subCategoryName
                    this.transactionId =
                        if (transactionId.isNullOrEmpty()) null else transactionId

                    // The current basket id is copied when an order exists.
                    basketRepository.getCurrentOrder()?.let { order ->
                        basketId = order.basketId
                    }
                    productName = product.name
                    categoryName = product.category
                    this.subCategoryName = product.subCategory
                    brandId = product.brand?.id
                    brand = product.brand?.name
                    this.bannerId = bannerId

                    productsAdId?.let {
                        this.productsAdId = it
                    }
                }.let { changeModel ->
                    viewModelScope.launch {
                        marketChangeProductCountUseCase.getExecutable(MarketChangeProductCountUseCase.Param(changeModel))
                            .collect { event ->
                                setEvent(event, getTransactionIdForSource(source))
                            }
                    }
                }

    }

    /**
     * Applies the same labelling rule as getBadgeTypeLabel to each product, keeping list order. A
     * null list gives an empty list.
     */
    fun getBadgeTypes(products: List<MarketProductBO>?): List<String> =
        products?.map { product ->
            when (product.badgeInfo?.promoMechanicFeature) {
                PROMO_MECHANIC_MIX_MATCH_VALUE -> MIX_AND_MATCH
                else -> if (product.badgeInfo?.promoId != null) PROMO_DEFINITION else NO_BADGE
            }
        } ?: emptyList()

    /**
     * Turns each tab's text into a string, with a missing text becoming an empty string. The whole
     * list is replaced on every call.
     */
    fun updateTabTitles(allTabs: ArrayList<TabLayout.Tab>) {
        tabTitles = allTabs.map { it.text?.toString().orEmpty() }.let { ArrayList(it) }
    }

    /**
     * Emits the current total price text together with the flag for showing the favorite icon in
     * the basket view.
     */
    fun getBasketAmount() {
        viewModelScope.launch {
            _productData.emit(
                ProductDataEvent.GetBasketAmount(
                    getCurrentOrderUseCase.getTotalPriceText(),
                    abTestProvider.shouldShowBasketViewFavoriteIcon()
                )
            )
        }
    }

    fun setExtraModel(extraModel: MarketProductDetailActivityExtraModel) {
        this.extraModel = extraModel
    }

    /**
     * Each value from the progress-bar flow triggers getBasketAmount, which launches its own
     * emission.
     */
    fun getBasketProgressBar(): Job =
        viewModelScope.launch {
            val flow = getBasketProgressBarUseCase.fetchBasketProgressBar()
            flow.collect {
                getBasketAmount()
            }
        }

    fun onShareButtonClicked() {
        product?.let { trackShareButtonClicked(it, isWideDisplayType(it)) }
    }

    /**
     * Emits ShowProgressBarTooltip until setProgressBarTooltipSeen has stored the flag, and
     * Default after that.
     */
    fun shouldShowProgressBarTooltip() {
        viewModelScope.launch {
            if (this@ProductDetailViewModel.getKeyValueStore()
                    .getBoolean("market_product_detail_progress_bar_tooltip_seen").not()
            ) {
                _productData.emit(ProductDataEvent.ShowProgressBarTooltip)
            } else {
                _productData.emit(ProductDataEvent.Default)
            }
        }
    }

    /**
     * Same pattern for the widget tooltip, whose flag setWidgetTooltipSeen stores.
     */
    fun shouldShowWidgetTooltip() {
        viewModelScope.launch {
            if (this@ProductDetailViewModel.getKeyValueStore()
                    .getBoolean("market_product_detail_widget_tooltip_seen").not()
            ) {

                _productData.emit(ProductDataEvent.ShowWidgetTooltip)
            } else {
                _productData.emit(ProductDataEvent.Default)
            }
        }
    }

    /**
     * Uses the current service's basket icon URL, or an empty string when there is no service or
     * no URL.
     */
    fun getCurrentServiceBasketIcon() {
        viewModelScope.launch {
            _productData.emit(
                ProductDataEvent.SetBasketIcon(
                    configurationRepository.getCurrentService()?.basketIconURL.orEmpty(),
                    abTestProvider.shouldShowBasketViewFavoriteIcon()
                )
            )
        }
    }

    /**
     * Stores the flag that shouldShowWidgetTooltip reads.
     */
    fun setWidgetTooltipSeen() =
        keyValueStore.putBoolean("market_product_detail_widget_tooltip_seen", true)

    /**
     * Used by the V1 mix-and-match flow to show a loaded widget together with its promo id.
     */
    fun showMixAndMatchWidget(
        mixAndMatchWidget: MixAndMatchWidgetBO,
        promoId: String,
    ): Job =
        viewModelScope.launch {
            _productData.emit(ProductDataEvent.ShowMixAndMatchWidget(
                mixAndMatchWidget,
                promoId
            ))
        }

    /**
     * Shows a toast only for the held product, only for the weighable type, only with a count
     * above zero and only when the configuration enables order count toasts. Events for other
     * products are ignored.
     */
    fun showOrderCountToast(productId: String?): Job =
        viewModelScope.launch {
            product?.let { productBO ->
                if (productBO.id == productId
                    && productBO.type == MarketProductType.WEIGHABLE.type
                    && productBO.orderCount > 0
                    && configurationRepository.isOrderCountToastEnabled()
                ) _orderCountToast.emit(getOrderCountToastText(productBO))

            }

        }

    /**
     * Example: a suggestion outside the basket gives "list". A suggestion from the basket, or any
     * non-suggestion, gives "productDetail".
     */
    fun getFinalSource(isSuggestion: Boolean, fromBasket: Boolean): String {
        val finalSource: String
        finalSource = if (isSuggestion && !fromBasket) "list" else SOURCE_NAME
        return finalSource
    }

    /**
     * Sends a change model that is already built. Resulting events carry the model's own
     * transaction id instead of the source-based one.
     */
    fun updateProductInBasket(marketProductCountChangeModel: MarketProductCountChangeModel): Job =
        viewModelScope.launch {
            marketChangeProductCountUseCase.getExecutable(MarketChangeProductCountUseCase.Param(marketProductCountChangeModel))
                .collect { event ->
                    setEvent(event, marketProductCountChangeModel.transactionId)
                }
        }


    /**
     * A null list gives an empty list.
     */
    fun toProductModels(ids: ArrayList<String>?): ArrayList<ProductModel> {
        val productModels = ArrayList<ProductModel>()
        ids?.forEach { id ->
            productModels.add(ProductModel(id))
        }
        return productModels
    }

    /**
     * Copies category, subcategory and price-text fields from newProduct onto the stored product
     * with product's id, and keeps its other fields. When the store has no such product,
     * newProduct is saved instead.
     */
    fun mergeProductUpdate(newProduct: MarketProductBO, product: MarketProductBO) {
        val updatedProduct = storeRepository.getProduct(product.id)?.apply {
            categoryIds = newProduct.categoryIds
            subCategories = newProduct.subCategories
            priceText = newProduct.priceText
            unitPrice = newProduct.unitPrice
            unitPriceText = newProduct.unitPriceText
        }

        updatedProduct?.let {
            storeRepository.updateProduct(it)
        } ?: run { storeRepository.saveProducts(arrayListOf(newProduct)) }
    }

    /**
     * The string constants are values sent in analytics payloads. PROMO_MECHANIC_MIX_MATCH_VALUE
     * is compared with badgeInfo.promoMechanicFeature.
     */
    companion object {
        private const val DISPLAY_TYPE_WIDE = 1
        private const val RECOMMENDATION_SOURCE_NAME = "productDetailRecommendation"
        private const val SOURCE_NAME = "productDetail"
        private const val AF_PRODUCT = "product"
        private const val SEEN_COUNT_WALKTHROUGH_HIGHLIGHT = 1
        private const val PROMO_MECHANIC_MIX_MATCH_VALUE = 1
        private const val MIX_AND_MATCH = "Mix and Match"
        private const val PROMO_DEFINITION = "PD"
        private const val NO_BADGE = "No Badge"
        private const val STAR_DEALS = "star-deals"
        private const val ELIGIBLE = "ELIGIBLE"
        private const val NON_ELIGIBLE = "NON_ELIGIBLE"
        private const val APPLIED = "APPLIED"
    }
}
