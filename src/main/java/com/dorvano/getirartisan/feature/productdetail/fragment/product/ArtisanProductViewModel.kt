/*
 * Backs a product detail screen: it loads one artisan product, keeps it in step with the current
 * basket order, and runs add-to-basket and clear-basket requests. Most work starts from
 * productDetailExtra, which supplies the shop, product and search ids for requests and analytics;
 * product holds the latest loaded model. Results reach the UI through MutableStateFlow pairs, each
 * set to a result and then straight back to Idle. The order kept in artisanOrderRepository decides
 * between update and new-add requests, and it is replaced only after a successful clear or add.
 * Analytics calls read the same product and productDetailExtra state, so they should run after a
 * load has filled them.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import android.content.Context
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.appsflyer.events.LocalsAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.ArtisanAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.priceFormatForLocale
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.getirartisan.analytics.OrderAnalytics
import com.dorvano.getirartisan.analytics.enums.ProductSources
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.event.ProductAddToBasketEvent
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanOrderUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductAddToBasketUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductTabUIModel
import com.dorvano.getirartisan.domain.usecase.ArtisanAddToBasketUseCase
import com.dorvano.getirartisan.domain.usecase.ArtisanClearBasketUseCase
import com.dorvano.getirartisan.domain.usecase.ArtisanProductDetailUseCase
import com.dorvano.getirartisan.domain.usecase.ShopSwitchConfirmationUseCase
import com.dorvano.getirartisan.domain.worker.ArtisanProductWorker
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.util.CommonArtisanUtils
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.common.localperformance.stopTtiTrace
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ArtisanProductViewModel @Inject constructor(
    artisanRepositoryProvider: ArtisanRepositoryProvider,
    private val artisanProductDetailUseCase: ArtisanProductDetailUseCase,
    private val showShopSwitchConfirmationUseCase: ShopSwitchConfirmationUseCase,
    private val artisanAddToBasketUseCase: ArtisanAddToBasketUseCase,
    private val artisanClearBasketUseCase: ArtisanClearBasketUseCase,
    private val artisanOrderRepository: ArtisanOrderRepository,
    private val orderAnalytics: OrderAnalytics
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    /**
     * Exposes the injected provider under the property that the base class declares, so the base
     * class and this class read the same repositories.
     */
    override val repositoryProvider: ArtisanRepositoryProvider = artisanRepositoryProvider

    /**
     * Set only by getProductDetail, either to the new model or to previousProduct after a failed
     * load; most other methods read it and treat null as no product.
     */
    var product: ArtisanProductUIModel? = null
    /**
     * Holds the last successfully loaded model, so a failed reload can restore it instead of
     * leaving product null.
     */
    private var previousProduct: ArtisanProductUIModel? = null
    /**
     * Passed to the add-to-basket use case and to the shop-switch confirmation event.
     */
    var searchSource: String? = null
    /**
     * Supplies the shop, product and search ids used by requests and analytics; a successful load
     * overwrites its productId and masterProductId with the server's values.
     */
    var productDetailExtra: ProductDetailExtra = ProductDetailExtra()
    /**
     * Written only by updateBasketState, and only when amountType is "count" or "amount".
     */
    var productInBasket: Boolean = false
    var ready: Boolean = false
    /**
     * Holds either "count" or "amount" and is chosen by updateAmountType; it decides how prices,
     * counts and basket membership are computed.
     */
    var amountType: String = "count"
    /**
     * Raw source for the screen event; getEffectiveSource maps it before it goes on product
     * events.
     */
    private var pageSource: String = ProductSources.PRODUCT_DETAIL.value
    var addingToBasket: Boolean = false
    /**
     * Null when product or its tabs are null, -1 when no tab qualifies, otherwise the index of the
     * first matching tab.
     */
    var noteTabIndex: Int? = null

    /**
     * Each event flow below follows one pattern: a Success or Failed value is set and then Idle
     * right after. A StateFlow ignores an assignment equal to its current value, so returning to
     * Idle keeps a later identical result from being dropped.
     */
    private val productDetailEvents = MutableStateFlow<ArtisanUIEvent<ArtisanProductUIModel>>(ArtisanUIEvent.Idle)
    val productDetailEventsState = productDetailEvents.asStateFlow()

    private val orderUpdateEvents = MutableStateFlow<ArtisanUIEvent<ArtisanOrderUIModel>>(ArtisanUIEvent.Idle)
    val orderUpdateEventsState = orderUpdateEvents.asStateFlow()

    private val addToBasketEvents = MutableStateFlow<ArtisanUIEvent<ArtisanProductAddToBasketUIModel>>(ArtisanUIEvent.Idle)
    val addToBasketEventsState = addToBasketEvents.asStateFlow()

    private val promptEvents = MutableStateFlow<ArtisanUIEvent<ArtisanOrderUIModel>>(ArtisanUIEvent.Idle)
    val promptEventsState = promptEvents.asStateFlow()

    private val orderResetEvents = MutableStateFlow<ArtisanUIEvent<UIModel>>(ArtisanUIEvent.Idle)
    val orderResetEventsState = orderResetEvents.asStateFlow()

    private val emptyBasketEvents = MutableStateFlow<ArtisanUIEvent<UIModel>>(ArtisanUIEvent.Idle)
    val emptyBasketEventsState = emptyBasketEvents.asStateFlow()

    private val addressWarningEvents = MutableStateFlow<ArtisanUIEvent<UIModel>>(ArtisanUIEvent.Idle)
    val addressWarningEventsState = addressWarningEvents.asStateFlow()

    /**
     * Visibility flag for the screen; it is written by setVisible and read by isVisible.
     */
    private val visibilityState = MutableStateFlow(false)
    val visibilityStateFlow: StateFlow<Boolean> = visibilityState.asStateFlow()

    // region Public API

    fun getProductDetail() {
        // Fetches the product for the ids in productDetailExtra and passes a request, an error
        // handler and a success handler to makeApiCall. Both handlers emit their result, reset the
        // flow to Idle and then stop the TTI trace.
        makeApiCall(
            {
                artisanProductDetailUseCase.execute(
                    ArtisanProductDetailUseCase.Params(
                        productDetailExtra.shopId,
                        productDetailExtra.masterProductId,
                        productDetailExtra.productId,
                        null,
                        productDetailExtra.transactionId,
                        productDetailExtra.rowIndex
                    )
                )
            },
            { errorPrompt ->
                product = previousProduct
                // The restored model is flagged isFromError, so the UI can tell cached data from
                // fresh data; if nothing was ever loaded, product stays null and the flag is
                // skipped.
                product?.isFromError = true
                productDetailEvents.value = ArtisanUIEvent.Failed(errorPrompt)
                productDetailEvents.value = ArtisanUIEvent.Idle
                stopTtiTrace()
            },
            { model ->
                model?.isFromError = false
                // product and previousProduct point to the same model, so a later failure restores
                // exactly this one.
                product = model
                previousProduct = model
                product?.let { current ->
                    current.id?.let { productDetailExtra.productId = it }
                    // Server ids replace the ones the screen was opened with, so later
                    // add-to-basket requests and analytics use the canonical ids; masterProductId
                    // is narrowed with toInt.
                    current.masterProductId?.let { productDetailExtra.masterProductId = it.toInt() }
                }
                // The note tab index and amountType are computed before Success is emitted, so UI
                // code reacting to the event reads values for this product and not the previous
                // one.
                updateNoteTabIndex()
                updateAmountType()
                trackProductDetailsScreen()
                productDetailEvents.value = ArtisanUIEvent.Success(model)
                productDetailEvents.value = ArtisanUIEvent.Idle
                // The AppsFlyer content-view event fires only when the response carried a model;
                // the screen event above fires in every success case.
                model?.let { trackProductView(it) }
                stopTtiTrace()
            },
            true
        )
    }

    /**
     * Returns true as soon as a destination address exists. Otherwise it emits a Failed prompt
     * with a set-address popup, using localized message and button texts, and returns false;
     * addToBasket stops on that false.
     */
    fun validateDestinationAddress(): Boolean {
        val address = repositoryProvider.addressRepository.getDestinationAddress()
        if (address != null) return true
        addressWarningEvents.value = ArtisanUIEvent.Failed(
            GetirPrompt(
                -213,
                4,
                -213,
                Popup(
                    message = repositoryProvider.resourceHelper.getString("gadialog_setAddressWarning"),
                    positiveButton = PopupButton(repositoryProvider.resourceHelper.getString("gadialog_buttonAdd")),
                    negativeButton = PopupButton(repositoryProvider.resourceHelper.getString("gadialog_buttonCancel"))
                ),
                null
            )
        )
        // Reset right away so that the warning is shown again on the next attempt without a stored
        // address.
        addressWarningEvents.value = ArtisanUIEvent.Idle
        return false
    }

    /**
     * Clears the whole basket. With no current order it only signals an empty basket; if the order
     * has products it locks their buttons, records the clear time and starts the clear request. An
     * order whose products list is null is left alone.
     */
    fun clearBasketOfOrder() {
        val order = artisanOrderRepository.getCurrentOrder()
        if (order == null) {
            emitEmptyBasketEvent()
            return
        }
        // The buttons are disabled and a reset event is emitted before the request, so the UI
        // stops further edits while the clear is in flight; removeProductsOfArtisanOrder enables
        // them again on failure or on codes 35 and 10.
        order.products?.let { products ->
            products.forEach { it.isProductButtonsDisabled = true }
            emitOrderResetEvent()
            // Stores the current epoch milliseconds from Calendar as the last clear time.
            repositoryProvider.configurationRepository.setLastBasketClearTime(Calendar.getInstance().timeInMillis)
            removeProductsOfArtisanOrder()
        }
    }

    fun changeProductOfOrder(count: Int, isSwitchConfirmed: Boolean? = null, isUpdate: Boolean = false) {
        // Sends an add or update request and hands a successful response to handleOrderUpdate.
        // Failures go out on orderUpdateEvents.
        makeApiCall(
            {
                // createAddToBasketParams adds the current order's products and shop id only when
                // isUpdate is true; a new add sends nulls for both. The body always carries the
                // amount options and the destination address id.
                artisanAddToBasketUseCase.execute(
                    ArtisanAddToBasketUseCase.Params(
                        createAddToBasketParams(count, isSwitchConfirmed, isUpdate),
                        productDetailExtra.transactionId,
                        searchSource
                    )
                )
            },
            { error ->
                orderUpdateEvents.value = ArtisanUIEvent.Failed(error)
                orderUpdateEvents.value = ArtisanUIEvent.Idle
            },
            { response -> handleOrderUpdate(response) },
            true
        )
    }

    /**
     * Requires a destination address first. A product already in the order, or any non-null switch
     * decision (false included), goes straight to an update request. Otherwise the shop-switch use
     * case may return a prompt, which is emitted for the UI; with no prompt, a plain new add is
     * sent.
     */
    fun addToBasket(isSwitchConfirmed: Boolean? = null) {
        if (!validateDestinationAddress()) return
        if (isCurrentProductInOrder() || isSwitchConfirmed != null) {
            changeProductOfOrder(
                count = getCount(),
                isSwitchConfirmed = isSwitchConfirmed,
                isUpdate = true
            )
        } else {
            // The current order, which may be null, is passed along with the product's shop id;
            // the use case decides from both whether a switch prompt is needed.
            val params = ShopSwitchConfirmationUseCase.ShopSwitchConfirmationParams(
                productDetailExtra.shopId,
                artisanOrderRepository.getCurrentOrder()
            )
            val prompt = showShopSwitchConfirmationUseCase.createPrompt(params)
            if (prompt != null) {
                showShopSwitchConfirmation(
                    promptModel = prompt,
                    shopId = productDetailExtra.shopId,
                    artisanProductId = product?.id,
                    count = getCount(),
                    searchTransactionId = productDetailExtra.transactionId,
                    searchSource = searchSource
                )
            } else {
                // In amount mode getCount returns 0, so the request depends on the amount options
                // that createAddToBasketParams sends.
                changeProductOfOrder(count = getCount())
            }
        }
    }

    fun setVisible(isVisible: Boolean) {
        visibilityState.value = isVisible
    }

    fun setPageSource(source: String? = null) {
        // The first true branch wins, so the widget and most-sold flags outrank any search
        // context. For example, fromDiscountedProductWidget true with a keyword set still yields
        // DISCOUNTED_PRODUCTS_WIDGET; the source argument is used only when no branch matches.
        pageSource = when {
            productDetailExtra.fromDiscountedProductWidget ->
                ProductSources.DISCOUNTED_PRODUCTS_WIDGET.value
            productDetailExtra.isMostSoldProduct ->
                ProductSources.SEARCH_MOST_SOLD_PRODUCTS_SECTION.value
            // Needs both a keyword and a funnel name. A funnel name other than the two search
            // names falls back to GLOBAL_SEARCH, even the basket popup name, because this branch
            // is checked before the basket one.
            productDetailExtra.searchKeyword.hasText() && productDetailExtra.funnelStartedFrom.hasText() ->
                when (productDetailExtra.funnelStartedFrom) {
                    HumanizedNames.NAME_SEARCH.value -> ProductSources.SEARCH.value
                    HumanizedNames.NAME_G10_SEARCH.value -> ProductSources.G10_SEARCH.value
                    else -> ProductSources.GLOBAL_SEARCH.value
                }
            productDetailExtra.funnelStartedFrom == HumanizedNames.NAME_ARTISAN_BASKET_POPUP_ACTIVITY.value ->
                "Basket"
            productDetailExtra.funnelStartedFrom == LocalsScreens.ShopDetail.getName() ->
                ProductSources.SHOP_DETAIL.value
            else -> source ?: ProductSources.PRODUCT_DETAIL.value
        }
    }

    fun updateAmountType() {
        // Gives "amount" only when the product has amount options and its own amountType is not
        // "count". A null product, null amounts or a "count" product all give "count".
        amountType = if (product?.amounts?.amountOptions != null && product?.amountType != "count") {
            "amount"
        } else {
            "count"
        }
    }

    fun updateNoteTabIndex() {
        // Picks the first tab that is a note tab and has a title; indexOfFirst yields -1 when none
        // match.
        noteTabIndex = product?.tabs?.indexOfFirst { it.isNoteTab() && it.title.hasText() }
    }

    fun getVisibleTabs(tabs: ArrayList<ProductTabUIModel>?): List<ProductTabUIModel>? {
        return tabs?.filter { it.isTabVisible() }
    }

    // endregion

    // region Basket Logic

    fun isProductInBasketByAmount(artisanProductBO: ArtisanProductUIModel?): Boolean {
        // True only when CommonArtisanUtils.findBasketProduct returns an item. With no current
        // order or a null product list the comparison is null != null, so the result is false.
        val order = repositoryProvider.artisanOrderRepository.getCurrentOrder()
        return order?.products?.let {
            CommonArtisanUtils.findBasketProduct(repositoryProvider.resourceHelper, it, artisanProductBO)
        } != null
    }

    fun syncProductWithBasket(artisanProductBO: ArtisanProductUIModel?): Boolean {
        val order = artisanOrderRepository.getCurrentOrder()
        // Matches basket lines by their product field against the model's id. On a match the count
        // and note are copied, and the model's product field takes the basket line id. For
        // example, id "p1" with a line {id "l9", product "p1", count 2} leaves count 2, product
        // "l9", id "p1".
        val orderProduct = order?.products?.find { it.product == artisanProductBO?.id }
        return if (orderProduct != null) {
            artisanProductBO?.apply {
                count = orderProduct.count
                note = orderProduct.note
                product = orderProduct.id
                id = orderProduct.product
            }
            true
        } else false
    }

    /**
     * Uses the amountType-specific check: count mode also syncs count and note from the basket.
     * Any other amountType value leaves productInBasket unchanged.
     */
    fun updateBasketState(product: ArtisanProductUIModel?) {
        when (amountType) {
            "count" ->
                productInBasket = syncProductWithBasket(product)
            "amount" ->
                productInBasket = isProductInBasketByAmount(product)
        }
    }

    /**
     * Copies the note of the first basket line for this product into product and returns it. It
     * returns null when there is no order or no matching line.
     */
    fun getBasketNote(): String? {
        artisanOrderRepository.getCurrentOrder()?.products?.forEach { basketItem ->
            if (basketItem.product == product?.id) {
                product?.note = basketItem.note
                return product?.note
            }
        }
        return null
    }

    /**
     * True only when at least one line of the current order has this product's id in its product
     * field.
     */
    fun isCurrentProductInOrder(): Boolean {
        return artisanOrderRepository.getCurrentOrder()
            ?.products
            ?.filter { it.product == product?.id }
            ?.isNotEmpty() == true
    }

    fun formatPrice(totalPrice: Double): String {
        return totalPrice.priceFormatForLocale(
            repositoryProvider.configurationRepository.getLocale()
        )
    }

    fun isVisible() = visibilityState.value

    /**
     * Maps SHOP_DETAIL to PRODUCT_DETAIL for product events; the screen event sends the unmapped
     * pageSource.
     */
    fun getEffectiveSource(): String =
        if (pageSource == ProductSources.SHOP_DETAIL.value) ProductSources.PRODUCT_DETAIL.value else pageSource

    fun getShopName(): String? = product?.shop?.name

    fun getAmountQuantity(): Int? {
        // Checks the product's own amountType, not the view model's. Any value other than "count",
        // and a null product too, gives 1.
        return if (product?.amountType == "count") product?.count else 1
    }

    /**
     * Amount mode returns a formatted total with " TL" only when the total is above zero. Count
     * mode first turns a 0 or null count into 1 unless isUpdate is set, then formats count times
     * price. Other modes return null.
     */
    fun getFormattedTotalPrice(isUpdate: Boolean = false): String? {
        return when (amountType) {
            "amount" -> {
                val total = calculateTotalPrice()
                if (total > 0.0) "${formatPrice(total)} TL" else null
            }

            "count" -> {
                if (!isUpdate) {
                    val currentCount = product?.count
                    // A zero count is shown as one item
                    product?.count = if (currentCount != null && currentCount == 0) currentCount + 1 else currentCount ?: 1
                }
                // A zero count can remain only when isUpdate is true, and then no price is shown;
                // for example, count 3 at price 12.5 gives formatPrice(37.5) followed by " TL".
                if (product?.count == 0) null else "${formatPrice(calculateTotalPrice())} TL"
            }

            else -> null
        }
    }

    /**
     * Amount mode sums count times price over all amount options, for example (2 × 10.0) + (1 ×
     * 4.5) = 24.5. Count mode multiplies the product count by its price, with a null price as 0.0
     * and a null count giving 0.0.
     */
    fun calculateTotalPrice(): Double {
        return if (amountType == "amount") {
            product?.amounts?.amountOptions?.sumOf { it.count * it.price } ?: 0.0
        } else {
            product?.count?.times(product?.price ?: 0.0) ?: 0.0
        }
    }

    fun getAmountLabel(context: Context): String? {
        return if (amountType == "amount") {
            CommonArtisanUtils.getAmountText(context, product)
        } else null
    }

    // endregion

    // region Tracking Helpers

    fun getCount(): Int {
        // Gives 0 in amount mode, so count-based requests and the shop-switch event carry no count
        // there.
        return if (amountType == "count") product?.count ?: 0 else 0
    }

    /**
     * Sends the product details screen event with the raw pageSource, a fixed service type of 6,
     * and hashed client contact values read from clientRepository.
     */
    fun trackProductDetailsScreen() {
        val analyticsHelper = repositoryProvider.analyticsHelper
        val screenName = LocalsScreens.ProductDetails
        val params = hashMapOf(
            CommonParams.ServiceType to 6,
            LocalsParams.DiscountedProduct to isPresent(product?.struckPriceText),
            CommonParams.CuisineId to productDetailExtra.cuisineIds,
            LocalsParams.MerchantTypeId to productDetailExtra.merchantTypeId,
            CommonParams.RestaurantId to product?.shop?.id,
            CommonParams.ProductId to productDetailExtra.productId,
            CommonParams.Source to pageSource,
            CommonParams.ProductName to product?.name,
            CommonParams.HashedEmail to repositoryProvider.clientRepository.getClient().hashedEmail,
            CommonParams.HashedGSM to repositoryProvider.clientRepository.getClient().hashedGsm
        )
        analyticsHelper.sendScreenEvent(screenName, params)
    }

    fun trackProductEvent(event: BaseEvents) {
        val analyticsHelper = repositoryProvider.analyticsHelper
        // Builds the shared payload for product events; missing order id, name and price text are
        // sent as empty strings rather than null.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.OrderId to (artisanOrderRepository.getCurrentOrder()?.id ?: ""),
            CommonParams.RestaurantId to productDetailExtra.shopId,
            CommonParams.ProductId to productDetailExtra.productId,
            CommonParams.ProductName to (product?.name ?: ""),
            CommonParams.ProductQuantity to product?.count,
            CommonParams.ProductPrice to (product?.priceText ?: ""),
            CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
            LocalsParams.MerchantTypeId to productDetailExtra.merchantTypeId,
            CommonParams.CuisineId to productDetailExtra.cuisineIds
        ).apply {
            // A position other than -1 marks a product opened from a basket recommendation. That
            // case sets its own source and the position; any other case uses getEffectiveSource.
            if (productDetailExtra.recommendedProductPosition != -1) {
                this[CommonParams.Source] = "basketRecommendation"
                this[CommonParams.Position] = productDetailExtra.recommendedProductPosition
            } else {
                this[CommonParams.Source] = getEffectiveSource()
            }

            productDetailExtra.searchType?.let {
                this[LocalsParams.SearchType] = it
            }
            // Inside this lambda the keyword is the receiver, so the map has to be reached through
            // this@apply. Like the search type, corrected keyword, shelf and sub-shelf, it is
            // added only when present.
            productDetailExtra.searchKeyword?.ifNotEmptyOrNull {
                this@apply[CommonParams.SearchedKeyword] = this
            }
            this[LocalsParams.DiscountedProduct] = isPresent(product?.struckPriceText)
            productDetailExtra.correctedSpellingKeyword?.let {
                this[LocalsParams.KeywordCorrected] = it
            }
            productDetailExtra.shelf?.let {
                this[CommonParams.CategoryName] = it
            }
            productDetailExtra.subShelf?.let {
                this[CommonParams.SubCategoryName] = it
            }
        }
        analyticsHelper.sendEventWithParams(event, params)
    }

    /**
     * Sends the AppsFlyer content-view event from the model passed in, not from the product field,
     * with a fixed service type of 6.
     */
    fun trackProductView(product: ArtisanProductUIModel) {
        // Appsflyer
        val afParams: MutableMap<AFParamsBase, Any?> = HashMap()
        afParams[AFParams.Price] = product.price
        afParams[AFParams.Quantity] = product.count
        afParams[AFParams.ContentId] = product.id
        afParams[AFParams.Currency] = AnalyticsEngine.getCurrencyCode()
        afParams[AFParams.Brand] = product.shop?.name
        afParams[AFParams.BrandId] = product.shop?.id
        afParams[AFParams.ContentName] = product.name
        afParams[AFParams.ServiceType] = 6
        repositoryProvider.analyticsHelper.trackAppsFlyerEvent(
            LocalsAFEvents.ArtisanContentView,
            afParams
        )
    }

    /**
     * Logs a Facebook view-content event keyed by productDetailExtra.productId, with two content
     * types and service type 6.
     */
    fun trackFacebookViewContent() {
        val facebookParams: MutableMap<FacebookParam, Any?> = HashMap()
        facebookParams[FacebookParam.CURRENCY] =
            AnalyticsEngine.getCurrencyCode()
        facebookParams[FacebookParam.CONTENT_TYPE] = arrayOf("product", "local_service_business")
        facebookParams[FacebookParam.CONTENT_ID] = productDetailExtra.productId
        facebookParams[FacebookParam.SERVICE_TYPE] = 6
        repositoryProvider.analyticsHelper.logFacebookEventWithData(
            FacebookEvent.VIEWED_CONTENT,
            facebookParams
        )
    }

    fun trackTabClick(tabName: String) {
        val analyticsHelper = repositoryProvider.analyticsHelper
        val event = LocalsEvents.ProductTabClicked
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
            LocalsParams.TabName to tabName
        )
        analyticsHelper.sendEventWithParams(event, params)
    }

    /**
     * Sends three add-to-cart signals in a row: an AppsFlyer event, a Firebase event through
     * orderAnalytics when a current order exists, and the ProductAdded product event.
     * handleOrderUpdate calls it after storing the new order, so the Firebase event gets the
     * updated product list.
     */
    fun trackAddToCart() {
        val analyticsHelper = repositoryProvider.analyticsHelper
        val event = LocalsAFEvents.ArtisanAddToCart
        val afParams: MutableMap<AFParamsBase, Any?> = HashMap()
        afParams[AFParams.Price] = product?.price
        afParams[AFParams.Quantity] = getAmountQuantity()
        afParams[AFParams.ContentId] = productDetailExtra.productId
        afParams[AFParams.Currency] = AnalyticsEngine.getCurrencyCode()
        afParams[AFParams.ServiceType] = 6
        afParams[ArtisanAFParams.Brand] = product?.shop?.name
        afParams[AFParams.ContentName] = product?.name
        afParams[ArtisanAFParams.BrandId] = productDetailExtra.shopId
        analyticsHelper.trackAppsFlyerEvent(event, afParams)

        // Skipped when there is no current order, so in that case only the AppsFlyer and product
        // events go out.
        artisanOrderRepository.getCurrentOrder()?.let {
            orderAnalytics.trackEvent(
                FirebaseEvent.ADD_TO_CART,
                it.products,
                product?.price,
                clientRepository.client.id,
                product?.shop?.name,
                productDetailExtra.shopId
            )
        }

        trackProductEvent(CommonEvents.ProductAdded)
    }

    // endregion

    // region Event Emitters

    fun emitOrderResetEvent() {
        // Emits a Success with no payload as a bare signal for the UI to redraw from the order,
        // then goes back to Idle.
        orderResetEvents.value = ArtisanUIEvent.Success(null)
        orderResetEvents.value = ArtisanUIEvent.Idle
    }

    fun emitEmptyBasketEvent() {
        emptyBasketEvents.value = ArtisanUIEvent.Success(null)
        emptyBasketEvents.value = ArtisanUIEvent.Idle
    }

    fun showShopSwitchConfirmation(
        promptModel: GetirPrompt,
        shopId: String?,
        artisanProductId: String?,
        count: Int,
        searchTransactionId: String?,
        searchSource: String?
    ) {
        // The popup-shown analytics event is sent before the confirmation event is emitted.
        repositoryProvider.analyticsHelper.sendEventWithService(
            CommonEvents.BasketReplacementPopupShown,
            6
        )
        // Carries the shop, product, count and search ids along with the prompt, so whoever
        // handles the confirmation has what it needs to repeat the add.
        addToBasketEvents.value = ArtisanUIEvent.Success(
            ArtisanProductAddToBasketUIModel(
                ProductAddToBasketEvent.ShopSwitchConfirmation,
                promptModel,
                shopId,
                artisanProductId,
                count,
                searchTransactionId,
                searchSource
            )
        )
        addToBasketEvents.value = ArtisanUIEvent.Idle
    }

    // endregion

    // region Use Case Parameters

    fun createAddToBasketParams(
        count: Int,
        isSwitchConfirmed: Boolean?,
        isUpdate: Boolean
    ) = ArtisanProductWorker.createProductToBasketBody(
        productDetailExtra.shopId,
        product,
        if (isUpdate) repositoryProvider.artisanOrderRepository.getCurrentOrder()?.products else null,
        if (isUpdate) repositoryProvider.artisanOrderRepository.getCurrentOrder()?.shop?.id else null,
        count,
        product?.amounts?.amountOptions,
        isSwitchConfirmed,
        repositoryProvider.addressRepository.getDestinationAddress()?.id,
        repositoryProvider.configurationRepository.getBaseUrl()
    )

    // endregion

    // region Error / Success Handling

    private fun removeProductsOfArtisanOrder() {
        // Sends a clear request with an empty parameter map. On failure the product buttons are
        // enabled again and the error is emitted as a prompt.
        makeApiCall(
            { artisanClearBasketUseCase.execute(ArtisanClearBasketUseCase.Params(HashMap())) },
            { error ->
                artisanOrderRepository.getCurrentOrder()?.products?.forEach { it.isProductButtonsDisabled = false }
                emitOrderResetEvent()
                promptEvents.value = ArtisanUIEvent.Failed(error)
                promptEvents.value = ArtisanUIEvent.Idle
            },
            { response ->
                val errorCode = response?.prompt?.errorCodeValue
                // Code 0 clears the stored order and then calls addToBasket again. With no current
                // order, that call takes the shop-switch check or a new add, not the update path.
                if (errorCode == 0) {
                    artisanOrderRepository.setCurrentOrder(null)
                    emitOrderResetEvent()
                    promptEvents.value = ArtisanUIEvent.Success(response)
                    promptEvents.value = ArtisanUIEvent.Idle
                    addToBasket()
                } else if (errorCode == 35 || errorCode == 10) {
                    // For codes 35 and 10 the buttons are enabled again and the prompt is
                    // re-emitted with the second value set to 3. Any other code changes nothing
                    // here, so the buttons stay disabled.
                    artisanOrderRepository.getCurrentOrder()?.products?.forEach { it.isProductButtonsDisabled = false }
                    response?.prompt?.let {
                        emitOrderResetEvent()
                        promptEvents.value = ArtisanUIEvent.Failed(
                            GetirPrompt(it.errorCodeValue, 3, it.errorCodeValue, it.popup, it.payload)
                        )
                        promptEvents.value = ArtisanUIEvent.Idle
                    }
                }
            },
            true
        )
    }

    /**
     * Acts only on a non-null response, branching on its prompt error code. Codes other than 0, 35
     * and 10, or a missing prompt, produce no event.
     */
    fun handleOrderUpdate(artisanOrderUIModel: ArtisanOrderUIModel?) {
        artisanOrderUIModel?.let { orderResponse ->
            val errorCode = orderResponse.prompt?.errorCodeValue
            when (errorCode) {
                // On success the returned order becomes the current order before the reset event
                // and trackAddToCart, so both see the new basket.
                0 -> {
                    artisanOrderRepository.setCurrentOrder(orderResponse.orderBO)
                    emitOrderResetEvent()
                    trackAddToCart()
                    orderUpdateEvents.value = ArtisanUIEvent.Success(orderResponse)
                    orderUpdateEvents.value = ArtisanUIEvent.Idle
                }

                // The prompt is re-emitted with a different status per error code
                35 -> {
                    orderResponse.prompt?.let {
                        promptEvents.value = ArtisanUIEvent.Failed(
                            GetirPrompt(it.errorCodeValue, 3, it.errorCodeValue, it.popup, it.payload)
                        )
                        promptEvents.value = ArtisanUIEvent.Idle
                    }
                }

                // Like code 35, but the rebuilt prompt uses 5 as its second value instead of 3.
                10 -> {
                    orderResponse.prompt?.let {
                        promptEvents.value = ArtisanUIEvent.Failed(
                            GetirPrompt(it.errorCodeValue, 5, it.errorCodeValue, it.popup, it.payload)
                        )
                        promptEvents.value = ArtisanUIEvent.Idle
                    }
                }
            }
        }
    }

    // endregion
}
