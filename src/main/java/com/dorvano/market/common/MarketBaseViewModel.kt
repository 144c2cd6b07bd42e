/*
 * Serves as the shared base ViewModel for market screens: it hands out collaborators from a
 * MarketDependencyProvider, sends one-off UI events and prompts to the screen through two shared
 * flows, and sends analytics for carts, wishlists and screens. Service-scoped collaborators are
 * looked up again on every access from the current active service type, so they follow a service
 * switch without a new ViewModel. A product count change goes to AppsFlyer, Facebook, Firebase and
 * the proxy analytics event, in that order. initTaskTracker must run before any task or
 * trace-attribute call.
 */
package com.dorvano.market.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.events.MarketAFEvents
import com.dorvano.analytics.providers.appsflyer.mapper.AFServiceTypeMapper
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.MarketAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.BaseScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.common.event.MarketBaseActivityEvent
import com.dorvano.market.common.event.PromptEvent
import com.dorvano.market.manager.basketManager.MarketBasketState
import com.dorvano.market.manager.basketManager.MarketBasketStorage
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.performance.tti.FirebasePerformanceTaskHolder
import com.dorvano.performance.tti.FirebasePerformanceTaskTracker
import com.zaltario.extensions.ignoreException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

open class MarketBaseViewModel(private val marketDependencyProvider: MarketDependencyProvider) : ViewModel() {
    /**
     * Created with default settings (no replay, no buffer), so emit suspends until every current
     * subscriber takes the event, and an event sent while no one subscribes is dropped; the screen
     * must already be collecting activityEventFlow to see it.
     */
    private val mutableActivityEventFlow = MutableSharedFlow<MarketBaseActivityEvent>()
    val activityEventFlow: SharedFlow<MarketBaseActivityEvent> = mutableActivityEventFlow

    /**
     * Prompts follow the same delivery rules as activity events: a prompt emitted while no one
     * collects promptEventFlow is lost.
     */
    private val mutablePromptEventFlow = MutableSharedFlow<PromptEvent>()
    val promptEventFlow: SharedFlow<PromptEvent> = mutablePromptEventFlow

    val analyticsHelper: AnalyticsHelper
        get() = marketDependencyProvider.analyticsHelper
    val clientRepository: ClientRepository
        get() = marketDependencyProvider.clientRepository
    val configurationRepository: ConfigurationRepository
        get() = marketDependencyProvider.configurationRepository
    /**
     * Read from configurationRepository on every access; orderWorker, orderRepository,
     * storeRepository and basketRepository below all resolve through it, so each access targets
     * the service active at that moment.
     */
    val activeServiceType: Int
        get() = configurationRepository.currentActiveService
    val keyValueStore: KeyValueDataStore
        get() = marketDependencyProvider.keyValueDataStore
    val logger: Logger
        get() = marketDependencyProvider.logger
    /**
     * A null from the store falls back to the default, so callers never get null;
     * clearLottieLoadingKey writes to the same key.
     */
    val lottieLoadingKey: String
        get() = marketDependencyProvider.keyValueDataStore.getString("lottie_loading_key", "") ?: ""
    val orderWorker: MarketOrderWorker
        get() = marketDependencyProvider.marketOrderWorkerProvider.getWorkerForService(activeServiceType)
    val repositoryProvider: MarketRepositoryProvider
        get() = marketDependencyProvider.marketRepositoryProvider
    val orderRepository: OrderRepository
        get() = repositoryProvider.getOrderRepository(activeServiceType)
    val resourceHelper: ResourceHelper
        get() = marketDependencyProvider.resourceHelper
    val storeRepository: StoreRepository
        get() = repositoryProvider.getStoreRepository(activeServiceType)
    val basketRepository: BasketRepository
        get() = repositoryProvider.getBasketRepository(activeServiceType)

    /**
     * Unset until initTaskTracker runs; startTask, finishTask and setTraceAttribute throw
     * UninitializedPropertyAccessException if called first.
     */
    lateinit var firebaseTTITaskTracker: FirebasePerformanceTaskTracker

    fun getDefaultErrorCode(): Int {
        return 302
    }

    fun clearLottieLoadingKey() {
        marketDependencyProvider.keyValueDataStore.putString("lottie_loading_key", "")
    }

    /**
     * Each event emitter launches its own coroutine, so the caller never suspends; the emit waits
     * for collectors inside that coroutine.
     */
    fun currentOrderChanged() {
        viewModelScope.launch {
            mutableActivityEventFlow.emit(
                MarketBaseActivityEvent.CurrentOrderChanged
            )
        }
    }

    /**
     * The list goes into the event as given, without a copy, so later changes the caller makes to
     * it show up in what collectors read.
     */
    fun currentPromoOrderChanged(productList: ArrayList<ProductBO>) {
        viewModelScope.launch {
            mutableActivityEventFlow.emit(
                MarketBaseActivityEvent.CurrentPromoProductsChanged(productList)
            )
        }
    }

    fun finishTask(taskName: String, success: Boolean) {
        firebaseTTITaskTracker.completeSubtask(taskName, success)
    }

    fun startTask(taskName: String) {
        firebaseTTITaskTracker.startSubtask(taskName)
    }

    fun setCurrentScreen(screenName: String?) {
        analyticsHelper.setUserName(screenName)
    }

    /**
     * A null screen is skipped; otherwise the screen is sent tagged with the active service type.
     */
    fun trackScreen(screenName: BaseScreens?) {
        screenName?.let { analyticsHelper.sendScreenWithService(it, activeServiceType) }
    }

    /**
     * Stores the current wall-clock time in milliseconds as the last location update time, held by
     * configurationRepository.
     */
    fun saveCurrentTimeMillis() {
        configurationRepository.lastLocationUpdateTime = Calendar.getInstance().timeInMillis
    }

    /**
     * Calling this again replaces the tracker, so subtasks started on the previous one can no
     * longer be reached through startTask or finishTask. The page's tasks are added before start
     * so the tracker has them from the start.
     */
    fun initTaskTracker(page: FirebasePerformanceTaskHolder) {
        firebaseTTITaskTracker = FirebasePerformanceTaskTracker(page.taskName)
        firebaseTTITaskTracker.addPageTasks(page)
        firebaseTTITaskTracker.start()
    }

    /**
     * Each call launches a new collector that lives until viewModelScope is cancelled, so calling
     * it twice delivers every basket state to both collectors.
     */
    fun listenBasket(collector: (MarketBasketState) -> Unit) {
        viewModelScope.launch {
            MarketBasketStorage.observeState().collect {
                collector(it)
            }
        }
    }

    fun onLoadingEnded() {
        viewModelScope.launch {
            mutableActivityEventFlow.emit(
                MarketBaseActivityEvent.EndLoading
            )
        }
    }

    fun onLoadingStarted() {
        viewModelScope.launch {
            mutableActivityEventFlow.emit(
                MarketBaseActivityEvent.StartLoading
            )
        }
    }

    /**
     * Runs the four trackers one after another on the calling thread. The Facebook add-to-cart
     * call is outside any try, so an exception there stops the Firebase and proxy events that
     * follow it.
     */
    fun onProductCountChanged(changeModel: MarketProductCountChangeModel) {
        trackAppsFlyerCart(changeModel)
        trackFacebookCart(changeModel)
        trackFirebaseCart(changeModel)
        trackProductEvent(changeModel, CommonEvents.ProductAdded)
    }

    fun productButtonStatusChanged() {
        viewModelScope.launch {
            mutableActivityEventFlow.emit(
                MarketBaseActivityEvent.ProductButtonStatusChanged
            )
        }
    }

    /**
     * productId may be null and is passed on as is; the status is forwarded unchanged, while
     * trackAddToWishlist reads 1 as added.
     */
    fun productFavoriteStatusChanged(productId: String?, newFavoriteStatus: Int) {
        viewModelScope.launch {
            mutableActivityEventFlow.emit(
                MarketBaseActivityEvent.ProductFavoriteStatusChanged(
                    productId,
                    newFavoriteStatus
                )
            )
        }
    }

    /**
     * A removal sends only the proxy analytics event, with no AppsFlyer, Facebook or Firebase
     * counterpart.
     */
    fun onProductRemoved(changeModel: MarketProductCountChangeModel) {
        trackProductEvent(changeModel, CommonEvents.ProductRemoved)
    }

    fun showError(errorCode: Int) {
        prompt(errorCode, null)
    }

    /**
     * Inside the coroutine, a new ErrorMapper built on resourceHelper maps the error code to a
     * prompt model, which is emitted with the optional click callback; showError is this call with
     * no callback.
     */
    fun prompt(
        errorCode: Int,
        callback: PromptFactory.PromptClickCallback? = null
    ) {
        viewModelScope.launch {
            val errorModel = ErrorMapper(resourceHelper)
                .mapErrorCodeToPrompt(errorCode)
            mutablePromptEventFlow.emit(
                PromptEvent(errorModel, callback)
            )
        }
    }

    fun showPrompt(promptModel: PromptModel?) {
        prompt(promptModel, null)
    }

    /**
     * The model is emitted as is, null included.
     */
    fun prompt(
        model: PromptModel?,
        callback: PromptFactory.PromptClickCallback? = null
    ) {
        viewModelScope.launch {
            mutablePromptEventFlow.emit(PromptEvent(model, callback))
        }
    }

    /**
     * The big icon is looked up and written into model.dialog at once, before the coroutine
     * starts, so the event carries the changed model. Nothing changes when the icon name, the
     * model or model.dialog is null.
     */
    fun prompt(
        model: PromptModel?,
        bigIconId: String?,
        callback: ((Int, String?) -> Unit)?
    ) {
        if (bigIconId != null && model != null) {
            model.dialog?.bigIconId = resourceHelper.getDrawableId(bigIconId)
        }

        viewModelScope.launch {
            val promptEvent = PromptEvent(
                model,
                callback?.let {
                    // Wraps the Kotlin lambda in a PromptFactory.PromptClickCallback that passes
                    // action id and uri through unchanged; a null lambda leaves the event without
                    // a click callback.
                    PromptFactory.PromptClickCallback { actionId, uri ->
                        callback.invoke(
                            actionId,
                            uri
                        )
                    }
                }
            )
            mutablePromptEventFlow.emit(promptEvent)
        }
    }

    /**
     * Wraps the lambda the same way as the bigIconId overload, and also hands an image load
     * callback to PromptEvent as is.
     */
    fun prompt(
        model: PromptModel?,
        callback: ((Int, String?) -> Unit)?,
        imageLoad: PromptFactory.PromptImageLoadCallback?
    ) {
        viewModelScope.launch {
            val promptEvent = PromptEvent(
                model,
                callback?.let {
                    PromptFactory.PromptClickCallback { actionId, uri ->
                        callback.invoke(
                            actionId,
                            uri
                        )
                    }
                }, imageLoad
            )
            mutablePromptEventFlow.emit(promptEvent)
        }
    }

    fun setTraceAttribute(attr: String, value: String) {
        firebaseTTITaskTracker.putAttribute(attr, value)
    }

    fun restartRequired() {
        viewModelScope.launch {
            mutableActivityEventFlow.emit(
                MarketBaseActivityEvent.Restart
            )
        }
    }

    /**
     * Does nothing unless newFavoriteStatus is 1, so removing an item from the wishlist sends no
     * event.
     */
    fun trackAddToWishlist(product: MarketProductBO?, newFavoriteStatus: Int) {
        if (newFavoriteStatus == 1) {
            product?.let {
                // The AppsFlyer map is built only for a non-null product, and quantity is always
                // 1.
                val map = hashMapOf<AFParamsBase, Any?>(
                    AFParams.ContentId to it.id,
                    MarketAFParams.ContentName to it.name,
                    MarketAFParams.Brand to it.brand?.name,
                    MarketAFParams.BrandId to it.brand?.id,
                    AFParams.Quantity to 1,
                    AFParams.Price to it.price,
                    AFParams.Currency to AnalyticsEngine.getCurrencyCode(),
                    AFParams.ServiceType to activeServiceType
                )
                // Only service types 3 and 10 send an AppsFlyer wishlist event
                when (activeServiceType) {
                    3 -> analyticsHelper.trackAppsFlyerEvent(
                        MarketAFEvents.GbAddToWishlist,
                        map
                    )

                    10 -> analyticsHelper.trackAppsFlyerEvent(
                        AFEvents.AddToWishList,
                        map
                    )
                }
            }
            // The Facebook event is sent even when product is null, then with a null content id;
            // any exception from building or logging it is swallowed.
            try {
                val facebookParams = HashMap<FacebookParam, Any?>()
                facebookParams[FacebookParam.CONTENT_TYPE] = "product"
                facebookParams[FacebookParam.CONTENT_ID] = if (product != null) product.id else null
                facebookParams[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
                facebookParams[FacebookParam.SERVICE_TYPE] = activeServiceType
                analyticsHelper.logFacebookEventWithData(
                    FacebookEvent.ADDED_TO_WISHLIST,
                    facebookParams
                )
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
    }

    fun trackAppsFlyerCart(changeModel: MarketProductCountChangeModel) {
        // Example: categoryName Fruit and subCategoryName Apples give "Fruit > Apples"; a null on
        // either side shows up as the text null, because toString and string concatenation both
        // render null that way.
        val categoryNameWithSubCategoryName =
            changeModel.categoryName.toString() + " > " + changeModel.subCategoryName
        val eventValues: HashMap<AFParamsBase, Any?> = HashMap()
        eventValues[AFParams.Price] = changeModel.productPrice
        eventValues[AFParams.ContentId] = changeModel.productId
        eventValues[MarketAFParams.ContentName] = changeModel.productName
        eventValues[MarketAFParams.Brand] = changeModel.brand
        eventValues[MarketAFParams.ContentType] = "product"
        eventValues[AFParams.Currency] = AnalyticsEngine.getCurrencyCode()
        eventValues[AFParams.Quantity] = changeModel.productOrderCount
        eventValues[MarketAFParams.BrandId] = changeModel.brandId
        eventValues[MarketAFParams.ServiceType] = activeServiceType
        eventValues[MarketAFParams.ContentCategory] = categoryNameWithSubCategoryName
        // AFServiceTypeMapper picks the AppsFlyer event name from the active service, while the
        // parameters are the same for every service.
        analyticsHelper.trackAppsFlyerEvent(
            AFServiceTypeMapper.addToCartEvent(activeServiceType),
            eventValues
        )
    }

    fun trackFacebookCart(changeModel: MarketProductCountChangeModel) {
        val facebookParams = HashMap<FacebookParam, Any?>()
        // Holds one content object for the product. If building that object throws, the exception
        // is ignored and the array stays empty, but ADDED_TO_CART is still sent with it.
        val contents = JSONArray()
        val productId = changeModel.productId
        val price = changeModel.productPrice
        try {
            val content = JSONObject()
                .put("id", productId)
                .put("item_price", price)
                .put("quantity", changeModel.productOrderCount)
            contents.put(content)
        } catch (e: Exception) {
            ignoreException(e)
        }
        // The service type is read once, so both Facebook events carry the same value even if the
        // active service changes in between.
        val serviceType = activeServiceType
        val eventServiceType = EventServiceType.fromValue(serviceType)

        // Before the cart event, a VIEWED_CONTENT value event is logged with the price but without
        // the contents array; its failures are swallowed.
        try {
            val params = HashMap<FacebookParam, Any?>()
            params[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
            params[FacebookParam.CONTENT_TYPE] = "product"
            params[FacebookParam.CONTENT_ID] = productId
            params[FacebookParam.SERVICE_TYPE] = serviceType
            analyticsHelper.logFacebookValueEventForService(
                FacebookEvent.VIEWED_CONTENT,
                price,
                params,
                eventServiceType
            )
        } catch (e: Exception) {
            ignoreException(e)
        }
        facebookParams[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
        facebookParams[FacebookParam.CONTENT_TYPE] = "product"
        facebookParams[FacebookParam.CONTENT_ID] = productId
        facebookParams[FacebookParam.CONTENT] = contents
        facebookParams[FacebookParam.SERVICE_TYPE] = serviceType
        // Unlike the call above, this one has no try around it, so an exception here reaches
        // onProductCountChanged.
        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.ADDED_TO_CART,
            price,
            facebookParams,
            eventServiceType
        )
    }

    fun trackFirebaseCart(changeModel: MarketProductCountChangeModel) {
        val firebaseParams = HashMap<FirebaseParam, Any?>()
        firebaseParams[FirebaseParam.VALUE] = changeModel.productPrice
        firebaseParams[FirebaseParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
        firebaseParams[FirebaseParam.SERVICE_TYPE] = activeServiceType

        // Null strings become empty ones inside the item map, while the top-level value and the
        // item price go through as given.
        val itemMap = mapOf(
            FirebaseParam.ITEM_ID to (changeModel.productId ?: ""),
            FirebaseParam.ITEM_NAME to (changeModel.productName ?: ""),
            FirebaseParam.ITEM_SERVICE_TYPE to activeServiceType,
            FirebaseParam.ITEM_BRAND to (changeModel.brand ?: ""),
            FirebaseParam.QUANTITY to changeModel.productOrderCount,
            FirebaseParam.ITEM_CATEGORY to (changeModel.categoryName ?: ""),
            FirebaseParam.PRICE to changeModel.productPrice
        )
        // Firebase receives its items as a list holding this single item.
        firebaseParams[FirebaseParam.ITEMS] = listOf(itemMap)
        analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_TO_CART, firebaseParams)
    }

    fun trackProductEvent(changeModel: MarketProductCountChangeModel, event: BaseEvents) {
        // A change model already marked as sent produces no proxy event, so tracking the same
        // model again sends nothing.
        if (changeModel.isEventAlreadySent) return
        val params = HashMap<BaseParams, Any?>()
        // Optional string fields are added only through ifNotEmptyOrNull, which hands the block
        // the value as this, so their keys can be missing from the payload.
        changeModel.orderId.ifNotEmptyOrNull {
            params[CommonParams.OrderId] = this
        }
        changeModel.basketId.ifNotEmptyOrNull {
            params[CommonParams.BasketId] = this
        }
        params[CommonParams.ProductId] = changeModel.productId
        params[MarketParams.IsHero] = changeModel.hasWideImage
        // Product name, category ids and subcategories come from the product the store repository
        // finds by id, not from the change model; if no product is found, these keys are left out.
        storeRepository.getProductByCodes(changeModel.productId, null)?.let {
            it.name.ifNotEmptyOrNull {
                params[CommonParams.ProductName] = this
            }
            if (!it.categoryIds.isNullOrEmpty()) {
                params[CommonParams.ProductCategoryId] = it.categoryIds
            }
            if (!it.subCategories.isNullOrEmpty()) {
                params[CommonParams.ProductSubcategoryId] = it.subCategories
            }
        }
        val categoryId = changeModel.categoryId
        // A category id goes in only when TextUtils accepts it as an object id; a subcategory id
        // also passes when it is a recommendation set id.
        if (TextUtils.isObjectId(categoryId)) {
            params[CommonParams.CategoryId] = categoryId
        }
        val subCategoryId = changeModel.subCategoryId
        if (TextUtils.isObjectId(subCategoryId) || TextUtils.isRecommendationSetId(subCategoryId)) {
            params[CommonParams.SubcategoryId] = subCategoryId
        }
        val preSource = changeModel.preSource
        // -1 marks an unset pre-search source; any other value, 0 included, is sent.
        if (preSource != -1) {
            params[MarketParams.PreSearchSource] = preSource
        }
        changeModel.source.ifNotEmptyOrNull {
            params[CommonParams.Source] = this
        }
        changeModel.finalSource.ifNotEmptyOrNull {
            params[MarketParams.FinalSource] = this
        }
        changeModel.sourceSubtype.ifNotEmptyOrNull {
            params[MarketParams.SourceSubtype] = this
        }
        changeModel.productsAdId.ifNotEmptyOrNull {
            params[CommonParams.AdId] = this
        }
        changeModel.transactionId.ifNotEmptyOrNull {
            params[CommonParams.TransactionId] = this
        }
        changeModel.subCategoryName.ifNotEmptyOrNull {
            params[CommonParams.SubCategoryName] = this
        }
        params[CommonParams.ProductQuantity] = changeModel.productOrderCount
        params[CommonParams.ProductPrice] = changeModel.productPrice
        params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        params[CommonParams.ServiceType] = activeServiceType
        val basketPosition = changeModel.basketPosition
        // Positions use -1 for unset: basketPosition 4 sends BasketPosition = 4, while -1 sends no
        // key. Position below works the same way.
        if (basketPosition != -1) {
            params[CommonParams.BasketPosition] = basketPosition
        }
        val position = changeModel.position
        if (position != -1) {
            params[CommonParams.Position] = position
        }
        changeModel.searchKeyword.ifNotEmptyOrNull {
            params[CommonParams.SearchKeyword] = this
        }

        // The segment's list id and name are sent whenever the segment exists, even if they are
        // null; model version and model name go through ifNotEmptyOrNull.
        changeModel.discoverByListSegmentModel?.let {
            params[MarketParams.DiscoverByListId] = it.dblId
            params[MarketParams.DiscoverByListName] = it.dblName
            it.modelVersion.ifNotEmptyOrNull {
                params[MarketParams.ModelVersion] = this
            }
            it.modelName.ifNotEmptyOrNull {
                params[MarketParams.ModelName] = this
            }
        }
        // Always sent as a one-element list, so a null promoId goes out as a list holding null.
        params[CommonParams.PromoId] = listOf(changeModel.promoId)
        // IsBadged depends only on badgedPromoId being non-null, so it can be true while
        // ifNotEmptyOrNull leaves out BadgedPromoId itself.
        params[MarketParams.IsBadged] = changeModel.badgedPromoId != null
        changeModel.badgedPromoId.ifNotEmptyOrNull {
            params[MarketParams.BadgedPromoId] = this
        }
        changeModel.isBadgedPromoApplied?.let { isApplied ->
            params[MarketParams.IsBadgedPromoApplied] = isApplied
        }
        changeModel.isBadgedPromoRemoved?.let { isRemoved ->
            params[MarketParams.IsBadgedPromoRemoved] = isRemoved
        }
        changeModel.badgedPromoIdApplied?.let {
            params[MarketParams.BadgedPromoIdApplied] = it
        }
        changeModel.badgedPromoIdRemoved?.let {
            params[MarketParams.BadgedPromoIdRemoved] = it
        }
        changeModel.bannerId?.let {
            params[CommonParams.BannerId] = it
        }
        // A non-zero fresh order count marks the change as made in the bottom sheet, and zero
        // marks it as made with the stepper. Example: freshProductOrderCount 3 sends BottomSheet,
        // and 0 sends Stepper.
        if (changeModel.freshProductOrderCount != 0) {
            params[MarketParams.ProductQuantitySource] = "BottomSheet"
        } else {
            params[MarketParams.ProductQuantitySource] = "Stepper"
        }
        // ProductAdded and ProductRemoved share this payload shape; the caller passes in which
        // event to send.
        analyticsHelper.sendEventWithParams(event, params)
    }
}
