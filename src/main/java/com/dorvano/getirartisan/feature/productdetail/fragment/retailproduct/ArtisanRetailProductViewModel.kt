/*
 * Backs a retail product detail screen: it loads a product, reloads it when a spec option changes,
 * adds it to the basket (with address and shop-switch checks), clears the basket, and sends
 * analytics. The mutable product, its spec snapshot originalProduct, selectedSpecIds and the ids
 * in productDetailExtra are shared by all of these paths, and each successful load rewrites them
 * in the same order: replace product, drop the note tab, snapshot, copy ids, rebuild spec ids.
 * Results reach the UI through StateFlows that are set to an event and then straight back to Idle.
 * Clearing the basket continues into addToBasket once the server confirms.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.appsflyer.events.LocalsAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.ArtisanAFParams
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
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecItemUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecUIModel
import com.dorvano.getirartisan.domain.usecase.ArtisanAddToBasketUseCase
import com.dorvano.getirartisan.domain.usecase.ArtisanClearBasketUseCase
import com.dorvano.getirartisan.domain.usecase.ArtisanProductDetailUseCase
import com.dorvano.getirartisan.domain.usecase.ShopSwitchConfirmationUseCase
import com.dorvano.getirartisan.domain.worker.ArtisanProductWorker
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.local.common.base.ArtisanUIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Hilt-injected view model; the injected provider is also exposed as repositoryProvider, which the
 * methods below use for analytics, address, configuration and client data.
 */
@HiltViewModel
class ArtisanRetailProductViewModel @Inject constructor(
    override val artisanRepositoryProvider: ArtisanRepositoryProvider,
    private val artisanProductDetailUseCase: ArtisanProductDetailUseCase,
    private val showShopSwitchConfirmationUseCase: ShopSwitchConfirmationUseCase,
    private val artisanAddToBasketUseCase: ArtisanAddToBasketUseCase,
    private val artisanClearBasketUseCase: ArtisanClearBasketUseCase,
    private val artisanOrderRepository: ArtisanOrderRepository,
    private val orderAnalytics: OrderAnalytics
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    /**
     * Currently shown product. It is changed in place (fromError, tabs, spec selection) and
     * replaced on every successful load or selectProduct call.
     */
    var product: ArtisanProductUIModel? = null
    /**
     * Spec-level copy taken each time product is set from a good result; both error handlers
     * rebuild product from a fresh copy of it, so a failed spec reload undoes the selection made
     * in selectSpecItem.
     */
    private var originalProduct: ArtisanProductUIModel? = null
    var searchSource: String? = null
    /**
     * Navigation inputs; productId and masterProductId are overwritten from every loaded or
     * selected product, so later requests and analytics use the newest ids.
     */
    var productDetailExtra = ProductDetailExtra()
    /**
     * Ids of the selected option of each spec, rebuilt from scratch by updateSelectedSpecIds and
     * sent as the specs filter of a spec reload.
     */
    private var selectedSpecIds = ArrayList<Int>()
    /**
     * Source label for analytics, replaced only by setPageSource.
     */
    private var productSource = ProductSources.PRODUCT_DETAIL.value

    /**
     * Each flow below is set to a result and then immediately to Idle; because StateFlow skips a
     * value equal to the current one, going back to Idle lets an identical later result be emitted
     * again.
     */
    private val productDetailState = MutableStateFlow<ArtisanUIEvent<ArtisanProductUIModel?>>(ArtisanUIEvent.Idle)
    val productDetailStateFlow: StateFlow<ArtisanUIEvent<ArtisanProductUIModel?>> = productDetailState.asStateFlow()

    /**
     * Spec reloads report here instead of productDetailState; its error path emits Success with
     * the restored product, not Failed.
     */
    private val productWithSpecsState = MutableStateFlow<ArtisanUIEvent<ArtisanProductUIModel?>>(ArtisanUIEvent.Idle)
    val productWithSpecsStateFlow: StateFlow<ArtisanUIEvent<ArtisanProductUIModel?>> = productWithSpecsState.asStateFlow()

    /**
     * Results of successful basket add/change requests and their request failures.
     */
    private val changeOrderState = MutableStateFlow<ArtisanUIEvent<ArtisanOrderUIModel?>>(ArtisanUIEvent.Idle)
    val changeOrderStateFlow: StateFlow<ArtisanUIEvent<ArtisanOrderUIModel?>> = changeOrderState.asStateFlow()

    /**
     * Carries the shop-switch confirmation request built by showShopSwitchConfirmation.
     */
    private val addToBasketState = MutableStateFlow<ArtisanUIEvent<ArtisanProductAddToBasketUIModel?>>(ArtisanUIEvent.Idle)
    val addToBasketStateFlow: StateFlow<ArtisanUIEvent<ArtisanProductAddToBasketUIModel?>> = addToBasketState.asStateFlow()

    /**
     * Receives clear-basket results and also the prompt failures with codes 10 and 35 from
     * changeProductOfOrder.
     */
    private val removeOrderState = MutableStateFlow<ArtisanUIEvent<ArtisanOrderUIModel?>>(ArtisanUIEvent.Idle)
    val removeOrderStateFlow: StateFlow<ArtisanUIEvent<ArtisanOrderUIModel?>> = removeOrderState.asStateFlow()

    /**
     * Set by emitBasketCleared, which runs after clear requests and also after a successful add.
     */
    private val clearState = MutableStateFlow<ArtisanUIEvent<UIModel?>>(ArtisanUIEvent.Idle)
    val clearStateFlow: StateFlow<ArtisanUIEvent<UIModel?>> = clearState.asStateFlow()

    /**
     * Set only when clearBasket finds no current order.
     */
    private val emptyBasketState = MutableStateFlow<ArtisanUIEvent<UIModel?>>(ArtisanUIEvent.Idle)
    val emptyBasketStateFlow: StateFlow<ArtisanUIEvent<UIModel?>> = emptyBasketState.asStateFlow()

    /**
     * Set when an add is attempted without a destination address.
     */
    private val addressWarningState = MutableStateFlow<ArtisanUIEvent<UIModel?>>(ArtisanUIEvent.Idle)
    val addressWarningStateFlow: StateFlow<ArtisanUIEvent<UIModel?>> = addressWarningState.asStateFlow()

    /**
     * Stops after emitting the address warning when no destination address exists. If the product
     * is already in the order, or the caller passes any confirmation value (true or false), the
     * order is changed directly; otherwise the shop-switch use case decides whether a confirmation
     * is needed first.
     */
    fun addToBasket(isSwitchConfirmed: Boolean? = null) {
        if (!ensureDestinationAddress()) return

        // Example: the order holds this product with count 2, so getNextItemCount gives 3 and the
        // request includes the order's existing products and shop id.
        if (isProductInOrder() || isSwitchConfirmed != null) {
            changeProductOfOrder(
                productCount = getNextItemCount(),
                isSwitchConfirmed = isSwitchConfirmed,
                useCurrentOrder = true
            )
        } else {
            // The prompt is built from the target shop id and the current order; only whether it
            // is null is used here.
            val switchPrompt = showShopSwitchConfirmationUseCase.createPrompt(
                params = ShopSwitchConfirmationUseCase.ShopSwitchConfirmationParams(
                    shopId = productDetailExtra.shopId,
                    currentOrder = artisanOrderRepository.currentOrder
                )
            )
            // The confirmation carries the next count and search context so the UI has everything
            // needed for the follow-up call.
            if (switchPrompt != null) {
                showShopSwitchConfirmation(
                    promptModel = switchPrompt,
                    shopId = productDetailExtra.shopId,
                    artisanProductId = product?.id,
                    count = getNextItemCount(),
                    searchTransactionId = productDetailExtra.transactionId,
                    searchSource = searchSource
                )
            } else {
                // Count 1 with useCurrentOrder left false, so the request is built without the
                // order's existing products or shop id.
                changeProductOfOrder(productCount = 1)
            }
        }
    }

    /**
     * Ignores null and the product already shown. No request is made: the outgoing product's error
     * flag is cleared, the new one is snapshotted, its ids are copied into productDetailExtra,
     * chip types are reset, spec ids rebuilt, and the product is emitted on productDetailState.
     */
    fun selectProduct(uiModel: ArtisanProductUIModel?) {
        if (product?.id == uiModel?.id || uiModel == null) return

        product?.fromError = false
        product = uiModel
        // Snapshot is taken before any later selection change so error handlers can restore from
        // it.
        originalProduct = uiModel.copyWithSpecs()
        product?.id?.let { productDetailExtra.productId = it }
        product?.masterProductId?.toInt()?.let { productDetailExtra.masterProductId = it }
        resetChipTypes()
        updateSelectedSpecIds()

        productDetailState.value = ArtisanUIEvent.Success(uiModel)
        productDetailState.value = ArtisanUIEvent.Idle
    }

    /**
     * Marks as selected only the sub-spec whose id matches, deselecting its siblings within the
     * spec at parentPosition, which must be a valid index into specs. The rebuilt ids then drive a
     * reload of the matching variant.
     */
    fun selectSpecItem(specItem: SpecItemUIModel) {
        product?.specs?.get(specItem.parentPosition)?.subSpecs?.forEachIndexed { _, spec ->
            spec?.isSelected = spec?.id == specItem.id
        }
        updateSelectedSpecIds()
        fetchProductDetailWithSpecs()
    }

    /**
     * Returns copies of the specs with each sub-spec copied and put in a new ArrayList, so
     * changing isSelected on the result leaves the source sub-spec objects untouched. Null specs
     * give null; a null subSpecs stays null.
     */
    fun copySpecs(specs: ArrayList<SpecUIModel>?): List<SpecUIModel>? {
        return specs?.map { specUIModel ->
            specUIModel.copy(
                subSpecs = specUIModel.subSpecs?.map { spec -> spec?.copy() }?.let {
                    ArrayList(it)
                }
            )
        }
    }

    /**
     * Keeps only tabs whose isTabVisible() is true; a null list gives null.
     */
    fun getVisibleTabs(tabs: ArrayList<ProductTabUIModel>?): List<ProductTabUIModel>? {
        return tabs?.filter { it.isTabVisible() }
    }

    /**
     * One more than the count of the order line whose realId equals the product id, or 1 when
     * there is no order or no match. Example: a matching line with count 4 gives 5; if several
     * lines match, the last one wins.
     */
    fun getNextItemCount(): Int {
        var count = 1
        artisanOrderRepository.currentOrder?.products?.forEach {
            if (it.realId == product?.id) {
                count = it.count + 1
            }
        }
        return count
    }

    /**
     * Full load using the ids in productDetailExtra and no spec filter. On failure the snapshot is
     * restored with fromError set and Failed is emitted. On success the product view is tracked
     * before the emit and the wishlist event after it.
     */
    fun getProductDetail() {
        makeApiCall(
            callApi = {
                artisanProductDetailUseCase.execute(
                    params = ArtisanProductDetailUseCase.Params(
                        shopId = productDetailExtra.shopId,
                        artisanMasterProductId = productDetailExtra.masterProductId,
                        productId = productDetailExtra.productId,
                        specs = null,
                        searchTransactionId = productDetailExtra.transactionId,
                        searchRowIndex = productDetailExtra.rowIndex
                    )
                )
            },
            handleError = {
                product = originalProduct?.copyWithSpecs()
                product?.fromError = true

                updateSelectedSpecIds()
                productDetailState.value = ArtisanUIEvent.Failed(error = it)
                productDetailState.value = ArtisanUIEvent.Idle
            },
            handleSuccess = {
                it?.fromError = false
                product = it
                removeNoteTab()
                originalProduct = it?.copyWithSpecs()

                product?.let { artisanProduct ->
                    artisanProduct.id?.let { productId ->
                        productDetailExtra.productId = productId
                    }
                    artisanProduct.masterProductId?.let { masterProductId ->
                        productDetailExtra.masterProductId = masterProductId.toInt()
                    }
                }
                updateSelectedSpecIds()
                trackProductView()

                productDetailState.value = ArtisanUIEvent.Success(uiModel = it)
                productDetailState.value = ArtisanUIEvent.Idle
                it?.let { loadedProduct -> trackAddToWishlist(loadedProduct) }
            },
            showPopup = true
        )
    }

    fun getShopName(): String? = product?.shop?.name

    /**
     * Collects "slug: value" for each spec that has both a selected option value and a slug.
     * Example: size L and color red give ["size: L","color: red"], each entry quoted. Returns null
     * when nothing qualifies, so trackProductEvent leaves the Specs param out.
     */
    fun buildSpecsString(): String? {
        val specsList = ArrayList<String>()
        product?.specs?.forEach { spec ->
            spec.getSelectedSpecItem()?.value?.let { value ->
                spec.slug?.let { slug ->
                    specsList.add("\"$slug: $value\"")
                }
            }
        }
        return if (specsList.isNotEmpty()) {
            specsList.joinToString(",", "[", "]")
        } else {
            null
        }
    }

    /**
     * Sends the AppsFlyer add-to-cart event, the Firebase ADD_TO_CART event (only when a current
     * order exists) and the ProductAdded proxy event. It runs after changeProductOfOrder has
     * already stored the new order, so the Firebase event gets the updated product lines.
     */
    fun trackAddToCart() {
        val afValues: HashMap<AFParamsBase, Any?> = hashMapOf(
            AFParams.Price to product?.price,
            AFParams.Quantity to getBasketCount(),
            AFParams.ContentId to productDetailExtra.productId,
            AFParams.ServiceType to 6,
            AFParams.ContentName to product?.name,
            ArtisanAFParams.Brand to product?.shop?.name,
            ArtisanAFParams.BrandId to product?.shop?.id,
            AFParams.Currency to AnalyticsEngine.currencyCode
        )
        repositoryProvider.analyticsHelper.trackAppsFlyerEvent(LocalsAFEvents.ArtisanAddToCart, afValues)
        artisanOrderRepository.currentOrder?.let { order ->
            orderAnalytics.logFirebaseEvent(
                FirebaseEvent.ADD_TO_CART,
                order.products,
                product?.price,
                clientRepository.client.id,
                product?.shop?.name,
                productDetailExtra.shopId
            )
        }
        trackProductEvent(CommonEvents.ProductAdded)
    }

    /**
     * Removes only the first note tab. Breaking right after the removal stops iteration over the
     * list it just changed; continuing would make the ArrayList iterator fail.
     */
    fun removeNoteTab() {
        val tabs = product?.tabs ?: return
        for ((index, item) in tabs.withIndex()) {
            if (item.isNoteTab()) {
                product?.tabs?.removeAt(index)
                break
            }
        }
    }

    /**
     * Sets chipType to false on every spec; called when a different product is selected.
     */
    fun resetChipTypes() {
        product?.specs?.forEach {
            it.chipType = false
        }
    }

    /**
     * With no order, only the empty-basket event is emitted; an order whose products are null
     * returns without doing anything. Otherwise every line's buttons are disabled and clearState
     * is emitted so the UI shows that, the clear time is stored in milliseconds, and the clear
     * request is sent.
     */
    fun clearBasket() {
        val currentOrder = artisanOrderRepository.currentOrder
        if (currentOrder == null) {
            emitEmptyBasket()
            return
        }

        val products = currentOrder.products ?: return
        products.forEach {
            it.productButtonsDisabled = true
        }
        emitBasketCleared()
        repositoryProvider.configurationRepository.setBasketClearTime(Calendar.getInstance().timeInMillis)
        removeProductsOfOrder()
    }

    fun emitEmptyBasket() {
        emptyBasketState.value = ArtisanUIEvent.Success(null)
        emptyBasketState.value = ArtisanUIEvent.Idle
    }

    /**
     * Sends the tab-click event with the tab name and the service type.
     */
    fun trackProductTabClicked(tabName: String) {
        val params: HashMap<BaseParams, Any?> = hashMapOf(
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
            LocalsParams.TabName to tabName
        )
        repositoryProvider.analyticsHelper.sendEventWithParams(data = params, event = LocalsEvents.ProductTabClicked)
    }

    /**
     * Checks in priority order: discounted-widget flag; search keyword plus funnel both with text
     * (mapped by funnel to search, G10 search or global search); basket popup funnel; shop detail
     * funnel. The caller's source survives only when none of these match, and null falls back to
     * the product-detail source. Example: funnel NAME_G10_SEARCH with keyword "bread" gives
     * G10_SEARCH whatever source was passed.
     */
    fun setPageSource(source: String? = null) {
        var resolvedSource = source
        if (productDetailExtra.fromDiscountedProductWidget) {
            resolvedSource = ProductSources.DISCOUNTED_PRODUCTS_WIDGET.value
        } else if (productDetailExtra.searchKeyword.hasText() && productDetailExtra.funnelStartedFrom.hasText()) {
            resolvedSource =
                when (productDetailExtra.funnelStartedFrom) {
                    HumanizedNames.NAME_SEARCH.value -> ProductSources.SEARCH.value
                    HumanizedNames.NAME_G10_SEARCH.value -> ProductSources.G10_SEARCH.value
                    else -> ProductSources.GLOBAL_SEARCH.value
                }
        } else if (productDetailExtra.funnelStartedFrom == HumanizedNames.NAME_ARTISAN_BASKET_POPUP_ACTIVITY.value) {
            resolvedSource = "Basket"
        } else if (productDetailExtra.funnelStartedFrom == LocalsScreens.ShopDetail.name) {
            resolvedSource = ProductSources.SHOP_DETAIL.value
        } else if (resolvedSource == null) {
            resolvedSource = ProductSources.PRODUCT_DETAIL.value
        }
        productSource = resolvedSource
    }

    override val repositoryProvider: ArtisanRepositoryProvider get() = artisanRepositoryProvider

    private fun emitBasketCleared() {
        clearState.value = ArtisanUIEvent.Success(null)
        clearState.value = ArtisanUIEvent.Idle
    }

    /**
     * True when any order line's product field equals the product id; false with no order or no
     * lines.
     */
    private fun isProductInOrder(): Boolean {
        val orderProducts = artisanOrderRepository.currentOrder?.products?.filter { it.product == product?.id }
        return !orderProducts.isNullOrEmpty()
    }

    /**
     * Sends the clear-basket request with empty query params. A request error re-enables the line
     * buttons, emits clearState and reports Failed.
     */
    private fun removeProductsOfOrder() {
        makeApiCall(
            callApi = {
                val queryParams = hashMapOf<String, Any>()
                artisanClearBasketUseCase.execute(params = ArtisanClearBasketUseCase.Params(queryParams = queryParams))
            },
            handleError = {
                artisanOrderRepository.currentOrder?.products?.forEach {
                    it.productButtonsDisabled = false
                }
                emitBasketCleared()
                removeOrderState.value = ArtisanUIEvent.Failed(error = it)
                removeOrderState.value = ArtisanUIEvent.Idle
            },
            handleSuccess = {
                val prompt = it?.prompt
                val errorCodeValue = prompt?.errorCodeValue
                if (it != null && prompt != null && errorCodeValue == 0) {
                    artisanOrderRepository.currentOrder = null
                    emitBasketCleared()
                    removeOrderState.value = ArtisanUIEvent.Success(uiModel = it)
                    removeOrderState.value = ArtisanUIEvent.Idle
                    addToBasket()
                } else if (it != null && prompt != null && (errorCodeValue == 35 || errorCodeValue == 10)) {
                    artisanOrderRepository.currentOrder?.products?.forEach {
                        it.productButtonsDisabled = false
                    }
                    emitBasketCleared()
                    removeOrderState.value = ArtisanUIEvent.Failed(
                        error = GetirPrompt(
                            errorCode = prompt.errorCodeValue,
                            errorType = 3,
                            localizedResourceId = prompt.errorCodeValue,
                            popup = prompt.popup,
                            toasts = prompt.toasts
                        )
                    )
                    removeOrderState.value = ArtisanUIEvent.Idle
                }
            },
            showPopup = true
        )
    }

    /**
     * Product count when amountType is "count"; for any other amountType, or no product, the
     * quantity is 1.
     */
    private fun getBasketCount(): Int? {
        return if (product?.amountType == "count") product?.count else 1
    }

    /**
     * Builds the basket body with the worker; when useCurrentOrder is true the current order's
     * products and shop id are included. The destination address id and the master device id are
     * always passed.
     */
    private fun changeProductOfOrder(productCount: Int, isSwitchConfirmed: Boolean? = null, useCurrentOrder: Boolean = false) {
        makeApiCall(
            callApi = {
                val artisanOrderQueryParams = ArtisanProductWorker.createProductToBasketBody(
                    shopId = productDetailExtra.shopId,
                    product = product,
                    existingProducts = if (useCurrentOrder) repositoryProvider.artisanOrderRepository.currentOrder?.products else null,
                    existingOrderShopId = if (useCurrentOrder) repositoryProvider.artisanOrderRepository.currentOrder?.shop?.id else null,
                    productCount = productCount,
                    note = null,
                    isSwitchConfirmed = isSwitchConfirmed,
                    addressId = repositoryProvider.addressRepository.destinationAddress?.id,
                    masterDeviceId = repositoryProvider.configurationRepository.getMasterDeviceId()
                )
                artisanAddToBasketUseCase.execute(
                    params = ArtisanAddToBasketUseCase.Params(
                        queryParams = artisanOrderQueryParams,
                        searchTransactionId = productDetailExtra.transactionId,
                        searchSource = searchSource
                    )
                )
            },
            handleError = {
                changeOrderState.value = ArtisanUIEvent.Failed(error = it)
                changeOrderState.value = ArtisanUIEvent.Idle
            },
            handleSuccess = { response ->
                val prompt = response?.prompt
                val promptErrorCodeValue = prompt?.errorCodeValue
                when {
                    // Code 0 needs a non-null prompt, which needs a non-null response, so the !!
                    // below cannot fail here. The returned order replaces the current one before
                    // trackAddToCart reads it.
                    promptErrorCodeValue == 0 -> {
                        artisanOrderRepository.currentOrder = response?.orderBO
                        emitBasketCleared()
                        trackAddToCart()
                        changeOrderState.value = ArtisanUIEvent.Success(response!!)
                        changeOrderState.value = ArtisanUIEvent.Idle
                    }

                    // Codes 10 and 35 are reported on removeOrderState, not changeOrderState, with
                    // error types 5 and 3.
                    promptErrorCodeValue == 10 -> {
                        prompt?.let { promptValue ->
                            removeOrderState.value = ArtisanUIEvent.Failed(
                                error = GetirPrompt(
                                    errorCode = promptValue.errorCodeValue,
                                    errorType = 5,
                                    localizedResourceId = promptValue.errorCodeValue,
                                    popup = promptValue.popup,
                                    toasts = promptValue.toasts
                                )
                            )
                            removeOrderState.value = ArtisanUIEvent.Idle
                        }
                    }

                    promptErrorCodeValue == 35 -> {
                        prompt?.let { promptValue ->
                            removeOrderState.value = ArtisanUIEvent.Failed(
                                error = GetirPrompt(
                                    errorCode = promptValue.errorCodeValue,
                                    errorType = 3,
                                    localizedResourceId = promptValue.errorCodeValue,
                                    popup = promptValue.popup,
                                    toasts = promptValue.toasts
                                )
                            )
                            removeOrderState.value = ArtisanUIEvent.Idle
                        }
                    }
                }
            },
            showPopup = true
        )
    }

    /**
     * Logs that the basket replacement popup was shown, then emits a ShopSwitchConfirmation model
     * holding the prompt, shop, product id, count and search context.
     */
    private fun showShopSwitchConfirmation(promptModel: GetirPrompt, shopId: String, artisanProductId: String?, count: Int, searchTransactionId: String, searchSource: String?) {
        repositoryProvider.analyticsHelper.sendEventWithService(CommonEvents.BasketReplacementPopupShown, 6)
        addToBasketState.value = ArtisanUIEvent.Success(
            uiModel = ArtisanProductAddToBasketUIModel(
                ProductAddToBasketEvent.ShopSwitchConfirmation,
                promptModel,
                shopId,
                artisanProductId,
                count,
                searchTransactionId,
                searchSource
            )
        )
        addToBasketState.value = ArtisanUIEvent.Idle
    }

    /**
     * Resets productDetailState to Idle first, then requests by master product id (0 when missing)
     * and the selected spec ids with no product id, so the variant is identified by its specs. On
     * failure the snapshot is restored, undoing the new selection, and emitted as Success when
     * present.
     */
    private fun fetchProductDetailWithSpecs() {
        productDetailState.value = ArtisanUIEvent.Idle
        makeApiCall(
            callApi = {
                artisanProductDetailUseCase.execute(
                    params = ArtisanProductDetailUseCase.Params(
                        shopId = productDetailExtra.shopId,
                        artisanMasterProductId = product?.masterProductId ?: 0,
                        productId = null,
                        specs = selectedSpecIds,
                        searchTransactionId = productDetailExtra.transactionId,
                        searchRowIndex = productDetailExtra.rowIndex
                    )
                )
            },
            handleError = {
                product = originalProduct?.copyWithSpecs()
                product?.fromError = true

                updateSelectedSpecIds()
                product?.let {
                    productWithSpecsState.value = ArtisanUIEvent.Success(uiModel = it)
                    productWithSpecsState.value = ArtisanUIEvent.Idle
                }
            },
            handleSuccess = {
                it?.fromError = false
                product = it
                removeNoteTab()
                originalProduct = it?.copyWithSpecs()

                product?.let { artisanProduct ->
                    product?.id?.let { productId ->
                        productDetailExtra.productId = productId
                    }
                    artisanProduct.masterProductId?.let { masterProductId ->
                        productDetailExtra.masterProductId = masterProductId.toInt()
                    }
                }
                updateSelectedSpecIds()

                productWithSpecsState.value = ArtisanUIEvent.Success(uiModel = it)
                productWithSpecsState.value = ArtisanUIEvent.Idle
            },
            showPopup = true
        )
    }

    /**
     * Missing order id, name and price are sent as empty strings; specs, search type, keyword,
     * corrected keyword, shelf and sub-shelf are added only when present. The source goes through
     * resolveProductSource.
     */
    private fun trackProductEvent(event: BaseEvents) {
        val map = hashMapOf<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, artisanOrderRepository.currentOrder?.id ?: "")
            put(CommonParams.RestaurantId, productDetailExtra.shopId)
            put(CommonParams.ProductId, productDetailExtra.productId)
            put(CommonParams.ProductName, product?.name ?: "")
            put(CommonParams.ProductPrice, product?.priceText ?: "")
            put(CommonParams.Currency, AnalyticsEngine.currencyCode)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_ARTISAN.value)
            put(CommonParams.PreSource, productDetailExtra.funnelStartedFrom ?: "")
            put(LocalsParams.MerchantTypeId, productDetailExtra.merchantTypeId)
            put(CommonParams.CuisineId, productDetailExtra.cuisineIds)
            put(CommonParams.Source, resolveProductSource())
            buildSpecsString()?.let { put(LocalsParams.Specs, it) }
            productDetailExtra.searchType.ifNotEmptyOrNull { put(LocalsParams.SearchType, this) }
            productDetailExtra.searchKeyword?.ifNotEmptyOrNull { put(CommonParams.SearchedKeyword, this) }
            put(LocalsParams.DiscountedProduct, product?.struckPriceText.isPresent())
            productDetailExtra.correctedSpellingKeyword?.let { put(LocalsParams.KeywordCorrected, it) }
            productDetailExtra.shelf?.let { put(CommonParams.CategoryName, it) }
            productDetailExtra.subShelf?.let { put(CommonParams.SubCategoryName, it) }
        }
        repositoryProvider.analyticsHelper.sendEventWithParams(event, map)
    }

    /**
     * Screen event for product details; unlike trackProductEvent it sends productSource unmapped
     * and includes the client's hashed email and GSM.
     */
    private fun trackProductView() {
        val productEventParams = mapOf(
            CommonParams.ServiceType to 6,
            LocalsParams.DiscountedProduct to product?.struckPriceText.isPresent(),
            CommonParams.CuisineId to productDetailExtra.cuisineIds,
            LocalsParams.MerchantTypeId to productDetailExtra.merchantTypeId,
            CommonParams.RestaurantId to product?.shop?.id,
            CommonParams.ProductId to productDetailExtra.productId,
            CommonParams.Source to productSource,
            CommonParams.ProductName to product?.name,
            CommonParams.HashedEmail to repositoryProvider.clientRepository.client.hashedEmail,
            CommonParams.HashedGSM to repositoryProvider.clientRepository.client.hashedGsm
        )
        repositoryProvider.analyticsHelper.sendScreenEvent(LocalsScreens.ProductDetails, productEventParams)
    }

    /**
     * Adds one id per spec that has a selected option, in spec order. Example: selected options
     * with ids 12 and 40 give [12, 40]; specs without a selection add nothing.
     */
    private fun updateSelectedSpecIds() {
        selectedSpecIds.clear()
        product?.specs?.forEach { spec ->
            spec.getSelectedSpecItem()?.id?.let {
                selectedSpecIds.add(it.toInt())
            }
        }
    }

    /**
     * Uses the loaded product's own productId and count rather than productDetailExtra; sent after
     * every successful full load.
     */
    private fun trackAddToWishlist(product: ArtisanProductUIModel) {
        val afValues: HashMap<AFParamsBase, Any?> = hashMapOf(
            AFParams.Price to product.price,
            AFParams.Quantity to product.count,
            AFParams.ContentId to product.productId,
            AFParams.Currency to AnalyticsEngine.currencyCode,
            AFParams.Brand to product.shop?.name,
            AFParams.BrandId to product.shop?.id,
            AFParams.ContentName to product.name,
            AFParams.ServiceType to 6
        )
        repositoryProvider.analyticsHelper.trackAppsFlyerEvent(LocalsAFEvents.ArtisanAddToWishlist, afValues)
    }

    /**
     * Returns true when a destination address is set. Otherwise emits a failed prompt whose popup
     * has a localized title and add/cancel buttons, resets to Idle and returns false.
     */
    private fun ensureDestinationAddress(): Boolean {
        if (repositoryProvider.addressRepository.destinationAddress != null) return true
        addressWarningState.value = ArtisanUIEvent.Failed(
            error = GetirPrompt(
                errorCode = -213,
                errorType = 4,
                localizedResourceId = -213,
                popup = Popup(
                    title = repositoryProvider.resourceHelper.getString("gadialog_setAddressWarning"),
                    positiveButton = PopupButton(text = repositoryProvider.resourceHelper.getString("gadialog_buttonAdd")),
                    negativeButton = PopupButton(text = repositoryProvider.resourceHelper.getString("gadialog_buttonCancel"))
                ),
                toasts = null
            )
        )
        addressWarningState.value = ArtisanUIEvent.Idle
        return false
    }

    /**
     * Shop-detail source is reported as product-detail for proxy product events; every other value
     * is returned unchanged.
     */
    private fun resolveProductSource(): String {
        return if (productSource == ProductSources.SHOP_DETAIL.value) ProductSources.PRODUCT_DETAIL.value else productSource
    }
}
