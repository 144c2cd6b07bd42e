/*
 * Drives a market promotion detail screen. It loads campaign, announcement and star-promo details
 * through a lazily built campaign worker and turns each result into calls on the output, so the
 * output shows a prompt, a detail, a status or a not-found view. It also loads the campaign's
 * product lists, merges their quantities with the current basket, and routes every add or remove
 * through the order worker. All count changes report back to one shared callback object. Most
 * actions also send analytics events, and those events are enriched with the configured service,
 * the selected store and the star-deals scenario state.
 */
package com.dorvano.market.feature.promodetail

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.MarketScreens
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.dto.GetProductsDTO
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.domain.worker.MarketCampaignWorker
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.promodetail.adapter.MarketCampaignViewItem
import com.dorvano.market.feature.starproducts.StarDealEligibility
import com.dorvano.market.repository.MarketCampaignRepository

/**
 * Passes the output, repositories, payment repository and order worker up to DeeplinkInteractor,
 * and keeps the rest for its own use. paymentRepository is the only argument that is not stored as
 * a property here.
 */
class MarketCampaignInteractor(
        private val mOutput: MarketCampaignInteractorOutput,
        private val mConfigurationRepository: ConfigurationRepository,
        private val keyValueDataStore: KeyValueDataStore,
        paymentRepository: PaymentRepository,
        private val mClientRepository: ClientRepository,
        private val mMarketCampaignRepository: MarketCampaignRepository,
        private val mAddressRepository: AddressRepository,
        private val mEnvironmentRepository: EnvironmentRepository,
        private val mOrderWorker: MarketOrderWorker,
        private val mMarketStoreRepository: StoreRepository,
        private val starDealsFlowScenario: StarDealsFlowScenario,
        private val starDealsWidgetScenario: StarDealsWidgetScenario,
        private val mBasketRepository: BasketRepository,
        private val mResourceHelper: ResourceHelper,
        private val marketPaymentManager: MarketPaymentManager
) : DeeplinkInteractor(mOutput, mConfigurationRepository, mAddressRepository, mClientRepository, mEnvironmentRepository, paymentRepository, mOrderWorker), MarketCampaignInteractorInput {

    /**
     * Set at the end of each campaign detail response to whether that campaign has a star part.
     * Three places read it when they run: the product callbacks, the branch taken in fetchProducts
     * and the source chosen in addStarDealProduct. Until a detail response arrives, they all take
     * the non-star path.
     */
    var isStarDetailAvailable: Boolean = false

    /**
     * Holds the last result of getStarPromoState. onProductIncreased reads its state to send the
     * star-deals analytics event. It stays null until a star promo state has been loaded.
     */
    private var starPromoResponse: StarPromoResponse? = null

    /**
     * Holds the product list the screen last received from fetchProducts (star path) or
     * fetchOutOfStockProducts. convertProducts updates it in place from basket data. On the star
     * path it also contains the section-title row at index 0.
     */
    var campaignProducts: ArrayList<MarketProductBO> = ArrayList()

    /**
     * One handler shared by every increase and decrease call in this class. It is also assigned to
     * the inherited productCountCallback in init, so all count results reach the same handling.
     */
    private val changeCountCallback: MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback = object : MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback {
        override fun onCancelled() {
            // A cancelled count change makes the screen refresh from scratch, so no half-applied
            // count is left showing.
            mOutput.onRefresh()
        }

        override fun onPromptError(promptModel: PromptModel?) {
            // 32507 prompts are not shown to the user
            if (promptModel == null || promptModel.code != 32507)
                // A null prompt model is still forwarded here. Only a non-null model with the
                // excluded code is dropped.
                mOutput.showPrompt(promptModel)
        }

        override fun onErrorCode(errorCode: Int) {
            mOutput.showErrorPrompt(errorCode)
        }

        override fun onPromptRequired(promptModel: PromptModel?, clickCallback: PromptFactory.PromptClickCallback?) {
            mOutput.showPromptWithClick(promptModel, clickCallback)
        }

        override fun onCountUpdated(changeProductCountModel: MarketProductCountChangeModel) {
            // A finished count update only dismisses whatever the output has open. The new count
            // itself arrives through onProductIncreased or onProductDecreased.
            mOutput.dismiss()
        }

        override fun onBasketRefreshed() {
        }

        override fun onFinished() {
            mOutput.showErrorPrompt(-213)
        }

        override fun onDisabledProductsFound() {
            // Disabled products in the order make the output clear its state instead of patching
            // single rows.
            mOutput.clearState()
        }

        override fun onProductDecreased(changeProductCountModel: MarketProductCountChangeModel?) {
            // A null change model is ignored, so no row is updated for it.
            changeProductCountModel?.let { mOutput.updateProductCount(it) }
        }

        override fun onProductsLoaded(products: ArrayList<ProductBO>?) {
            if (isStarDetailAvailable) {
                // For star campaigns, campaignProducts is first updated in place from the loaded
                // basket products. The returned list is not used here, and the output still
                // receives the raw loaded list.
                convertProducts(products)
            }
            mOutput.updateProducts(products)
        }

        override fun onProductChanged(productId: String?) {
            mOutput.showBanner(productId)
        }

        override fun onProductIncreased(changeProductCountModel: MarketProductCountChangeModel?) {
            // The market count is updated first. For star campaigns the campaign is then reloaded,
            // and an analytics event is sent for the last known star state, converted to Int. If
            // no star state has been loaded, nothing is sent.
            changeProductCountModel?.let { mOutput.updateMarketCount(it) }
            if (isStarDetailAvailable) {
                mOutput.reloadCampaign()
                starPromoResponse?.let { starPromoResponse ->
                    starPromoResponse.state?.let { updateState(it.toInt()) }
                }
            }
        }
    }

    /**
     * Built on first use and reused afterwards, so every detail and star-state request shares one
     * worker instance.
     */
    val campaignWorker: MarketCampaignWorker by lazy {
        MarketCampaignWorker(mClientRepository, mMarketCampaignRepository, mAddressRepository, mConfigurationRepository)
    }

    init {
        // Runs after changeCountCallback is initialised, because Kotlin initialises properties and
        // init blocks in declaration order, so this never assigns null.
        productCountCallback = changeCountCallback
    }

    /**
     * Read each time it is used, never cached, so getCampaignDetails always sends the payment
     * manager's current answer.
     */
    val isPaymentAvailable: Boolean
        get() = marketPaymentManager.isPaymentAvailable()

    override fun showCampaignError() {
        mOutput.showErrorPrompt(-573)
    }

    override fun trackScreen(screenName: String?) {
        // Each call registers the inherited listener on four repositories. onDestroyed removes it
        // from the same four, so calls should be paired to avoid leftover registrations.
        mClientRepository.addListener(propertyChangeListener)
        mMarketCampaignRepository.addListener(propertyChangeListener)
        mAddressRepository.addListener(propertyChangeListener)
        mConfigurationRepository.addListener(propertyChangeListener)
        analyticsHelper.sendScreenView(screenName)
    }

    override fun onDestroyed() {
        mClientRepository.removeListener(propertyChangeListener)
        mMarketCampaignRepository.removeListener(propertyChangeListener)
        mAddressRepository.removeListener(propertyChangeListener)
        mConfigurationRepository.removeListener(propertyChangeListener)
    }

    override fun onRetry() {
        analyticsHelper.sendGAEvent(GAEvents.promoDetailButtonTap)
    }

    /**
     * Returns an empty string when no service is selected. Otherwise it returns the service's icon
     * URL, which may itself be null.
     */
    override fun getBasketIconUrl(): String? =
            if (mConfigurationRepository.selectedService == null) "" else mConfigurationRepository.selectedService?.basketIconURL

    override fun applyCampaign(promoId: String?, eligibilityType: String?, isFromCheckout: Boolean) {
    }

    override fun refreshBasket() {
        val mergeOrder = mBasketRepository.currentMergeOrder
        val text = mergeOrder?.totalAmountWithBasketDiscountText
        // Shows an empty total when there is no merge order or when its text is null or empty.
        // Otherwise it shows the merge order's discounted total text.
        mOutput.showOrderTotal(if (text.isNullOrEmpty()) "" else mergeOrder?.totalAmountWithBasketDiscountText ?: "")
    }

    override fun addProductToCart(
            categoryId: String?,
            subCategoryId: String?,
            sourceName: String?,
            product: MarketProductBO?,
            promoId: String?,
            bannerId: String?,
            hasWideImage: Boolean,
            rawProductIndex: Int,
            source: String?,
            isFreshProductPickerEnabled: Boolean,
    ) {
        // Every field is filled null-tolerantly. With a null product, text fields become empty
        // strings, the product type becomes 1, and price and quantity stay null.
        val changeModel = MarketProductCountChangeModel()
        changeModel.categoryId = categoryId.orEmpty()
        changeModel.subCategoryId = subCategoryId.orEmpty()
        changeModel.productId = product?.id.orEmpty()
        changeModel.hasWideImage = hasWideImage
        changeModel.position = rawProductIndex
        changeModel.source = source
        changeModel.finalSource = "list"
        changeModel.productType = product?.type ?: 1
        changeModel.basketId = product?.basketId.orEmpty()
        changeModel.productName = product?.name.orEmpty()
        changeModel.price = product?.price
        changeModel.categoryName = product?.category.orEmpty()
        changeModel.brand = product?.brand?.name.orEmpty()
        changeModel.quantity = product?.orderCount
        changeModel.starDealsEnabled = starDealsFlowScenario.isEnabled()
        changeModel.starDealsWidgetType = starDealsWidgetScenario.getWidgetStatus().value
        changeModel.promoAppliedAmount = product?.badgeInfo?.promoAppliedAmount
        changeModel.bannerId = bannerId
        changeModel.promoId = promoId
        // Products with weight options open the count picker on the output when the fresh picker
        // is enabled. The basket is not changed until the picker reports back through
        // updateProductCount. All other cases increase the count by one step directly.
        if (isFreshProductPickerEnabled && product != null && product.isWeightOptionsPickerAvailable) {
            mOutput.showProductCountChange(changeModel, product)
        } else {
            marketOrderWorker.increaseProductCount(changeModel, null, changeCountCallback)
        }
    }

    override fun removeProductFromCart(
            categoryId: String?,
            subCategoryId: String?,
            sourceName: String?,
            product: MarketProductBO?,
            promoId: String?,
            bannerId: String?,
            hasWideImage: Boolean,
            rawProductIndex: Int,
            source: String?,
            isFreshProductPickerEnabled: Boolean,
    ) {
        // Unlike adding, removing needs a real product, so a null product does nothing.
        if (product == null) return
        val changeModel = MarketProductCountChangeModel()
        changeModel.productId = product.id
        changeModel.position = rawProductIndex
        changeModel.source = source
        changeModel.finalSource = "list"
        changeModel.hasWideImage = hasWideImage
        changeModel.productType = product.type
        changeModel.basketId = product.basketId.orEmpty()
        changeModel.productName = product.name.orEmpty()
        changeModel.price = product.price
        changeModel.brand = product.brand?.name.orEmpty()
        changeModel.categoryName = product.category.orEmpty()
        changeModel.quantity = product.orderCount
        changeModel.starDealsEnabled = starDealsFlowScenario.isEnabled()
        changeModel.starDealsWidgetType = starDealsWidgetScenario.getWidgetStatus().value
        changeModel.promoAppliedAmount = product.badgeInfo?.promoAppliedAmount
        changeModel.promoId = promoId
        changeModel.bannerId = bannerId
        // For weight-option products the current order count is passed as the fresh count, so the
        // worker knows the amount being decreased from.
        if (isFreshProductPickerEnabled && product.isWeightOptionsPickerAvailable) {
            changeModel.freshProductOrderCount = product.orderCount
        }
        // Removal always goes straight to the worker. The fresh-picker flag only changes which
        // fields are filled, not the path taken.
        marketOrderWorker.decreaseProductCount(changeModel, null, changeCountCallback)
    }

    override fun reloadCampaign() {
        mOutput.reloadCampaign()
    }

    override fun showPrompt(promptModel: PromptModel?) {
        mOutput.showPrompt(promptModel)
    }

    /**
     * Marks each product in the given list that is already in the basket with the basket's
     * promo-applied amount, as its count, its count text and its order count. The merge order's
     * products are used when present; otherwise the basket's non-null products are used.
     */
    override fun setProducts(list: ArrayList<MarketProductBO>) {
        val basketProducts = mBasketRepository.currentMergeOrder
        // The fallback applies both when there is no merge order and when its product list is
        // null.
        val basketProductMap = basketProducts?.products?.associateBy { it.id }
                ?: mBasketRepository.currentBasketProducts?.filterNotNull()?.associateBy { it.id }
        // Products with no basket match keep their current values. For example, a basket product
        // with promoAppliedAmount 3 sets count 3, countText "3" and orderCount 3, while a basket
        // product without badge info sets all three to 0.
        list.forEach { product ->
            basketProductMap?.get(product.id)?.let { basketProduct ->
                val count = basketProduct.badgeInfo?.promoAppliedAmount ?: 0
                product.productCellAnimated = true
                product.count = count
                product.countText = count.toString()
                product.orderCount = count
            }
        }
    }

    override fun getProducts(): ArrayList<MarketProductBO>? {
        return mBasketRepository.currentMergeOrder?.products
    }

    override fun openCampaign(
            campaignBO: CampaignBO?,
            sourceName: String?,
            position: Int,
            eligibilityType: String?
    ) {
        // Opening a campaign from this screen only logs the promo detail results event. Displaying
        // the campaign is left to the caller.
        logPromoDetailResults(campaignBO, sourceName, position, eligibilityType)
    }

    fun logPromoDetailResults(
            campaignBO: CampaignBO?,
            source: String?,
            position: Int,
            eligibilityType: String?
    ) {
        // A negative position is sent as null, so -1 is reported as "no position" rather than a
        // real index. Null campaign fields are sent as null values, not left out.
        val params: HashMap<BaseParams, Any?> = hashMapOf(
                CommonParams.Source to source,
                CommonParams.ServiceType to mConfigurationRepository.currentActiveService,
                CommonParams.PromoCode to campaignBO?.promoCode,
                CommonParams.PromoDiscountAmount to campaignBO?.discountAmount,
                CommonParams.PromoId to campaignBO?.id,
                CommonParams.PromoMaxItem to campaignBO?.maxItemCount,
                CommonParams.PromoType to campaignBO?.promoType,
                CommonParams.PromoName to campaignBO?.title,
                CommonParams.Position to if (position < 0) null else position,
                CommonParams.PromoItems to campaignBO?.items
        )
        // Eligibility is only added when present, so the key is absent rather than empty when no
        // eligibility type is given.
        if (eligibilityType.isPresent()) {
            params[CommonParams.PromoEligibility] = eligibilityType
        }
        analyticsHelper.sendEventWithParams(CommonEvents.PromoDetailResults, params)
    }

    override fun trackAnnouncementDetail(id: String?, title: String?) {
        analyticsHelper.sendEventWithParams(CommonEvents.AnnouncementDetail, hashMapOf<BaseParams, Any?>(
                CommonParams.Name to MarketScreens.AnnouncementDetail.screenName,
                CommonParams.ServiceType to mConfigurationRepository.currentActiveService,
                CommonParams.AnnouncementId to id,
                CommonParams.AnnouncementName to title
        ))
    }

    override fun openProductDetail(
            categoryId: String?,
            subCategoryId: String?,
            sourceName: String?,
            product: MarketProductBO?,
            hasWideImage: Boolean,
            position: Int,
            isStarDealsProduct: Boolean?
    ) {
        // A null product does nothing. Otherwise the click is logged before the detail opens, with
        // "promo" as the source name passed to the output.
        product?.let {
            logProductEvent(
                    sourceName = sourceName.orEmpty(),
                    product = it,
                    hasWideImage = hasWideImage,
                    quantity = it.orderCount,
                    position = position,
                    event = CommonEvents.ProductClicked
            )
            mOutput.showProductDetail(categoryId, "promo", it, isStarDealsProduct)
        }
    }

    fun logProductEvent(
            sourceName: String,
            product: MarketProductBO,
            hasWideImage: Boolean,
            quantity: Int,
            position: Int,
            event: BaseEvents
    ) {
        // Keys are added only when they have a value. Order id, basket id, category and
        // subcategory lists, source, name and warehouse id are each omitted when missing or empty.
        val params: HashMap<BaseParams, Any?> = HashMap()
        val mergeOrder = mBasketRepository.currentMergeOrder
        if (!mergeOrder?.id.isNullOrEmpty()) params[CommonParams.OrderId] = mergeOrder?.id
        if (mergeOrder?.basketId != null) params[CommonParams.BasketId] = mergeOrder.basketId
        params[CommonParams.ProductId] = product.id
        params[CommonParams.ProductQuantity] = quantity
        if (!product.categoryIds.isNullOrEmpty()) params[CommonParams.ProductCategoryId] = product.categoryIds ?: emptyList()
        if (!product.subCategories.isNullOrEmpty()) params[CommonParams.ProductSubcategoryId] = product.subCategories ?: emptyList()
        params[MarketParams.FinalSource] = "list"

        if (sourceName.isNotEmpty()) {
            params[CommonParams.Source] = sourceName
        }
        if (product.name.isPresent()) params[CommonParams.ProductName] = product.name ?: ""
        params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        params[CommonParams.ProductPrice] = product.price
        params[MarketParams.IsHero] = hasWideImage
        params[MarketParams.IsFavorited] = product.isFavorite
        params[CommonParams.ProductType] = product.type
        params[MarketParams.StarDealsStatus] = starDealsFlowScenario.isEnabled()
        params[MarketParams.StarDealsType] = starDealsWidgetScenario.getWidgetStatus().value
        params[CommonParams.PromoAppliedAmount] = product.badgeInfo?.promoAppliedAmount
        params[CommonParams.PromoId] = product.badgeInfo?.promoId
        // The store repository returns -1 for a product that is not in the basket, and that value
        // is dropped. For example, position 2 sends BasketPosition 2, while -1 sends no
        // BasketPosition key at all.
        mMarketStoreRepository.getProductBasketPosition(product.id).takeIf { it != -1 }
                ?.let { params[CommonParams.BasketPosition] = it }
        params[CommonParams.Position] = position
        params[CommonParams.ServiceType] = mConfigurationRepository.currentActiveService
        if (!mMarketStoreRepository.selectedStoreId.isNullOrEmpty()) {
            params[MarketParams.WarehouseId] = mMarketStoreRepository.selectedStoreId
        }

        analyticsHelper.sendEventWithParams(event, params)
    }

    override fun getStarPromoState(promoId: String?) {
        // The loaded state is stored after the prompt's wait call returns. The block handed to
        // wait only shows the star state when one was loaded.
        campaignWorker.getStarPromoState(promoId, object : MarketCampaignWorker.GetStarPromoStateWorkerCallback {
            override fun onStarPromoStateLoaded(starPromoWidgetState: StarPromoResponse?, promptModel: PromptModel?) {
                // The star state display is passed as the block to wait on whatever showPrompt
                // returns, so it runs under that object's rules after the prompt.
                mOutput.showPrompt(promptModel).wait {
                    if (starPromoWidgetState != null) {
                        mOutput.showStarPromoState(starPromoWidgetState)
                    }
                }
                starPromoResponse = starPromoWidgetState
            }

            override fun onPrompt(promptModel: PromptModel?) {
                mOutput.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                mOutput.showErrorPrompt(errorCode)
            }
        })
    }

    override val customHeaders: WebViewCustomHeaders
        get() = webViewHeaders

    /**
     * Rebuilt on every read, so the client id, language and stored token are always current. A
     * missing client id is sent as an empty header value.
     */
    val webViewHeaders: WebViewCustomHeaders
        get() {
            val headers = mapOf(
                    Pair("x-client-id", mClientRepository.client.id ?: ""),
                    Pair("Accept-Language", mConfigurationRepository.currentLanguage),
                    Pair("token", keyValueDataStore.getString("token_code")))
            return WebViewCustomHeaders(headers)
        }

    /**
     * Receives the result of the weight-option picker opened by addProductToCart and sends it to
     * the worker's increase or decrease path depending on the model's direction.
     */
    override fun updateProductCount(changeModel: MarketProductCountChangeModel) {
        if (changeModel.isIncrease) {
            marketOrderWorker.increaseProductCount(changeModel, null, changeCountCallback)
        } else {
            marketOrderWorker.decreaseProductCount(changeModel, null, changeCountCallback)
        }
    }

    override fun removeStarDealProduct(
            categoryId: String?,
            subCategoryId: String?,
            sourceName: String?,
            product: MarketProductBO?,
            promoId: String?,
            bannerId: String?,
            hasWideImage: Boolean,
            rawProductIndex: Int
    ) {
        // A null product does nothing. The worker's "Of" variant also receives the product itself,
        // alongside the change model.
        product?.let {
            val changeModel = MarketProductCountChangeModel()
            changeModel.productId = product.id
            changeModel.position = rawProductIndex
            changeModel.source = sourceName
            changeModel.finalSource = "list"
            changeModel.hasWideImage = hasWideImage
            changeModel.productType = product.type
            changeModel.recommendationType = changeModel.recommendationType
            changeModel.basketId = product.basketId.orEmpty()
            changeModel.productName = product.name.orEmpty()
            changeModel.brand = product.brand?.name.orEmpty()
            changeModel.price = product.price
            changeModel.categoryName = product.category.orEmpty()
            changeModel.quantity = product.orderCount
            changeModel.starDealsEnabled = starDealsFlowScenario.isEnabled()
            changeModel.starDealsWidgetType = starDealsWidgetScenario.getWidgetStatus().value
            changeModel.promoAppliedAmount = product.badgeInfo?.promoAppliedAmount
            changeModel.promoId = promoId
            changeModel.bannerId = bannerId
            marketOrderWorker.decreaseProductCountOf(changeModel, null, changeCountCallback, product)
        }
    }

    override fun addStarDealProduct(categoryId: String?,
                                    subCategoryId: String?,
                                    sourceName: String?,
                                    product: MarketProductBO?,
                                    promoId: String?,
                                    bannerId: String?,
                                    hasWideImage: Boolean,
                                    rawProductIndex: Int,
                                    source: String?,
                                    isStarDealEnabled: Boolean) {
        // Unlike addProductToCart there is no picker branch: star-deal products always go straight
        // to the worker's product-aware increase.
        val changeModel = MarketProductCountChangeModel()
        changeModel.categoryId = categoryId.orEmpty()
        changeModel.subCategoryId = subCategoryId.orEmpty()
        changeModel.productId = product?.id.orEmpty()
        changeModel.hasWideImage = hasWideImage
        changeModel.position = rawProductIndex
        // For star campaigns the separate source argument is recorded; otherwise the source name
        // is recorded.
        changeModel.source = if (isStarDetailAvailable) source else sourceName
        changeModel.finalSource = "list"
        changeModel.productType = product?.type ?: 1
        changeModel.recommendationType = changeModel.recommendationType
        changeModel.basketId = product?.basketId.orEmpty()
        changeModel.productName = product?.name.orEmpty()
        changeModel.price = product?.price
        changeModel.brand = product?.brand?.name.orEmpty()
        changeModel.categoryName = product?.category.orEmpty()
        changeModel.quantity = product?.orderCount
        changeModel.starDealsEnabled = starDealsFlowScenario.isEnabled()
        changeModel.starDealsWidgetType = starDealsWidgetScenario.getWidgetStatus().value
        changeModel.promoAppliedAmount = product?.badgeInfo?.promoAppliedAmount
        changeModel.bannerId = bannerId
        changeModel.promoId = promoId
        marketOrderWorker.increaseProductCountOf(changeModel, null, changeCountCallback, product)
    }

    override fun getCampaignDetails(
            campaignId: String?,
            source: String?,
            sourceType: String?,
            forApply: Boolean,
            position: Int,
            eligibilityType: String?,
            showConditions: Boolean,
            isOnlyStatus: Boolean,
            orderId: String?,
            isStarDealsEnabled: Boolean,
            cardId: String?,
            paymentMethod: Int?
    ) {
        // Latitude and longitude each come from the destination address when one exists. Otherwise
        // they fall back to the client's device location, and either value may end up null.
        val latitude = if (mAddressRepository.getDestinationAddress() != null) {
            mAddressRepository.getDestinationAddress()?.lat
        } else {
            mClientRepository.clientLocation?.latitude
        }
        val longitude = if (mAddressRepository.getDestinationAddress() != null) {
            mAddressRepository.getDestinationAddress()?.lon
        } else {
            mClientRepository.clientLocation?.longitude
        }
        campaignWorker
                .getCampaignDetail(
                        campaignId,
                        source,
                        forApply,
                        showConditions,
                        orderId,
                        isStarDealsEnabled,
                        latitude,
                        longitude,
                        marketPaymentManager.getPromoInUse()?.promoId,
                        cardId,
                        paymentMethod,
                        mMarketStoreRepository.selectedStoreId,
                        isPaymentAvailable, object : MarketCampaignWorker.GetCampaignDetailWorkerCallback {
                    // The detail or status view waits on the prompt, but the analytics event and
                    // the star flag below are set right away when the response arrives.
                    // isOnlyStatus picks the status view (eligible, applied, conditions) over the
                    // full detail. A null campaign shows not found.
                    override fun onCampaignDetail(campaignBO: CampaignBO?, promptModel: PromptModel?) {
                        mOutput.showPrompt(promptModel).wait {
                            if (campaignBO != null) {
                                if (isOnlyStatus) {
                                    mOutput.showCampaignStatus(campaignBO.isEligible, campaignBO.isApplied, campaignBO.conditions)
                                } else {
                                    mOutput.showCampaignDetail(campaignBO, forApply)
                                }
                            } else {
                                mOutput.showDetailNotFound()
                            }
                        }
                        // Only the two listed source types log an event. Any other sourceType,
                        // including null, sends nothing for this response.
                        if (sourceType == "promo") {
                            logPromoDetailResults(campaignBO, source, position, eligibilityType)
                        } else if (sourceType == "announcementDetail") {
                            trackAnnouncementDetail(campaignBO?.id, campaignBO?.title)
                        }
                        // The flag is recomputed on every detail response, so loading a campaign
                        // without a star part turns star handling off again.
                        isStarDetailAvailable = campaignBO?.star != null
                    }

                    override fun onPrompt(promptModel: PromptModel?) {
                        mOutput.showPrompt(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        mOutput.showErrorPrompt(errorCode)
                    }
                })
    }

    /**
     * Works like getCampaignDetails but without location, payment or analytics. After the prompt,
     * a loaded announcement is shown along with ignoreStatus, and a null one shows not found.
     */
    override fun getAnnouncementDetails(announcementId: String?, source: String?, ignoreStatus: Boolean, position: Int, showConditions: Boolean, isOnlyStatus: Boolean, orderId: String?) {
        campaignWorker.getAnnouncementDetail(announcementId, source, ignoreStatus, showConditions, object : MarketCampaignWorker.GetAnnouncementDetailWorkerCallback {
            override fun onAnnouncementDetail(announcementsBO: AnnouncementsBO?, promptModel: PromptModel?) {
                mOutput.showPrompt(promptModel).wait {
                    if (announcementsBO != null) {
                        mOutput.showAnnouncementDetail(announcementsBO, ignoreStatus)
                    } else {
                        mOutput.showDetailNotFound()
                    }
                }
            }

            override fun onPrompt(promptModel: PromptModel?) {
                mOutput.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                mOutput.showErrorPrompt(errorCode)
            }
        })
    }

    override val currentActiveService: Int
        get() = mConfigurationRepository.currentActiveService

    override fun openBasket() {
        analyticsHelper.sendEventWithParams(MarketEvents.ContinueToCheckoutClicked, hashMapOf<BaseParams, Any?>(
                CommonParams.Source to SegmentSource.PROMO_SOURCE_DETAIL.value,
                CommonParams.ServiceType to mConfigurationRepository.currentActiveService
        ))
    }

    override fun fetchProducts(
            productIds: ArrayList<String>?,
            filterByStock: Boolean?,
            isPromoBadgeEnabled: Boolean,
            isStarDealsEnabled: Boolean,
            promoId: String?
    ) {
        // The third argument is always false here. The star flag is read when the response
        // arrives, not when the request is made.
        mMarketStoreRepository.getProducts(
                productIds,
                filterByStock,
                false,
                object : StoreRepositoryCallBacks.GetProductsCallback {
                    override fun onProductsReceived(response: GetProductsDTO?) {
                        // Without a star part, the order is first synced with the basket and the
                        // store's sorted copy of the response is shown. campaignProducts is left
                        // unchanged in this branch.
                        if (!isStarDetailAvailable) {
                            marketOrderWorker.syncOrderWithBasket(
                                    mBasketRepository.currentMergeOrder, false
                            )
                            val products = mMarketStoreRepository.sortProducts(response?.products)

                            // Section header row shown above the valid products
                            val validProductSectionTitle = MarketProductBO()
                            validProductSectionTitle.name = mResourceHelper.getStringByName("valid_products")
                            validProductSectionTitle.isSectionTitle = true
                            // The title row is a blank product flagged as a section title, placed
                            // at index 0 so it renders above the products.
                            products.add(0, validProductSectionTitle)

                            mOutput.showProducts(products)
                        } else {
                            // In the star branch, the response list itself becomes
                            // campaignProducts and the title is inserted into that same list, so
                            // campaignProducts holds the title at index 0. If the response or its
                            // products are null, the previous campaignProducts is re-marked and
                            // shown again.
                            response?.let {
                                it.products?.let { productList ->
                                    campaignProducts = productList
                                    val validProductSectionTitle = MarketProductBO()
                                    validProductSectionTitle.name = mResourceHelper.getStringByName("valid_products")
                                    validProductSectionTitle.isSectionTitle = true
                                    productList.add(0, validProductSectionTitle)
                                }
                            }
                            // Basket quantities are copied onto the list before it is shown, so
                            // rows start with the basket's promo-applied counts.
                            setProducts(campaignProducts)
                            mOutput.showProducts(campaignProducts)
                        }
                    }

                    override fun onError(promptModel: PromptModel?) {
                        mOutput.showPrompt(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        mOutput.showErrorPrompt(errorCode)
                    }
                },
                isPromoBadgeEnabled,
                isStarDealsEnabled,
                promoId
        )
    }

    override fun fetchOutOfStockProducts(
            productIds: ArrayList<String>?,
            filterByStock: Boolean?,
            isPromoBadgeEnabled: Boolean,
            isStarDealsEnabled: Boolean,
            promoId: String?
    ) {
        mMarketStoreRepository.getProducts(
                productIds,
                filterByStock,
                false,
                object : StoreRepositoryCallBacks.GetProductsCallback {
                    override fun onProductsReceived(response: GetProductsDTO?) {
                        // A null response or product list does nothing. Otherwise campaignProducts
                        // is replaced by this list, and the output receives both the view items
                        // and the raw products.
                        response?.products?.let { products ->
                            campaignProducts = products

                            val sectionTitle = MarketCampaignViewItem.SectionTitle(mResourceHelper.getStringByName("out_of_promo_stock_products"))
                            // Builds one title item followed by one item per product, so 3
                            // products give 4 view items with the title first.
                            val viewItems = listOf(sectionTitle) + products.map(MarketCampaignViewItem::ProductItem)

                            mOutput.showDisabledCampaignRelatedProducts(viewItems, products)
                        }
                    }

                    override fun onError(promptModel: PromptModel?) {
                        mOutput.showPrompt(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        mOutput.showErrorPrompt(errorCode)
                    }
                },
                isPromoBadgeEnabled,
                isStarDealsEnabled,
                promoId
        )
    }

    override fun checkCampaignEligibility(campaignBO: CampaignBO?, appliedCampaignId: String?) {
        // A different campaign is already applied when an applied id is present and differs from
        // this campaign's id. The output then shows an error prompt first and opens the campaign
        // only if the prompt's callback reports code 0. With no applied id, or the same id, the
        // campaign opens directly.
        if (appliedCampaignId.isPresent() && appliedCampaignId != campaignBO?.id) {
            mOutput.showErrorPromptWithCallback(-265) { errorCode, _ ->
                if (errorCode == 0) mOutput.showCampaign(campaignBO)
            }
        } else {
            mOutput.showCampaign(campaignBO)
        }
    }

    override fun getCampaignPosition(): Int {
        // Returns the inherited serviceCode unchanged.
        return serviceCode
    }

    override fun updateState(state: Int) {
        val properties = HashMap<BaseParams, Any?>()
        // Looks up the StarDealEligibility entry whose value equals the state and sends its name.
        // A state with no match sends a null status instead of failing.
        properties[MarketParams.StarDealsStatus] = StarDealEligibility.entries.find { it.value == state }?.name
        analyticsHelper.sendEventWithParams(MarketEvents.StarDealsToastMessage, HashMap(properties))
    }

    /**
     * Updates campaignProducts in place from the given list, matching by product id, and returns
     * the same list object. A match with badge info takes its promo-applied amount (0 when null)
     * as count and order count. A match without badge info, or no match at all, resets both to 0.
     */
    override fun convertProducts(productList: ArrayList<ProductBO>?): ArrayList<MarketProductBO> {
        // A null product list gives a null map, so every campaign product falls into the no-match
        // branch and is reset to 0.
        val basketProductMap = productList?.associateBy { it.id }
        campaignProducts.forEach { product ->
            basketProductMap?.get(product.id)?.let { basketProduct ->
                basketProduct.badgeInfo?.let {
                    product.count = it.promoAppliedAmount ?: 0
                    product.countText = it.promoAppliedAmount.toString()
                    product.orderCount = it.promoAppliedAmount ?: 0
                } ?: let {
                    product.count = 0
                    product.orderCount = 0
                }
            } ?: let {
                product.count = 0
                product.orderCount = 0
            }
        }
        return campaignProducts
    }
}
