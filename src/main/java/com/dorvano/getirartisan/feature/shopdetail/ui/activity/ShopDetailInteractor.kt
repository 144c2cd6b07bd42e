/*
 * Runs the shop detail screen. It loads a shop's shelves, an optional discounted-products widget,
 * banners and promo and pushes them to mOutput; it changes basket contents through the order
 * repository and worker; and it sends analytics events. Shelf loading runs getShopDetailShelves
 * (reached directly or after getNearestChainStore) and optionally updateShelves, then ends in
 * applyShelfData, which stores currentShop and shelfCount for the basket, favourite and tracking
 * methods that run later. Every basket change first passes ensureDestinationAddress. Increase and
 * set-count changes may stop at a shop switch prompt that clears the basket before the change is
 * sent, and the results flow into shared handlers that resync the row from the current order.
 * trackScreen adds propertyChangeListener to four repositories and onDestroyed removes it from the
 * same four, while the TTI trace started in onShopDetailOpened is stopped in the shelf and product
 * detail callbacks.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.appsflyer.events.LocalsAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.ArtisanAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.pairsToHashMap
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.analytics.OrderAnalytics
import com.dorvano.getirartisan.analytics.enums.ProductSources
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductMapper
import com.dorvano.getirartisan.domain.mapper.shopdetailpromomapper.ShopDetailPromoMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.dto.ChangeProductOfOrderDTO
import com.dorvano.getirartisan.domain.model.dto.GetDiscountedProductsDTO
import com.dorvano.getirartisan.domain.model.dto.GetNearestShopDTO
import com.dorvano.getirartisan.domain.model.dto.GetShopArtisanProductDTO
import com.dorvano.getirartisan.domain.model.dto.GetShopDetailShelvesDTO
import com.dorvano.getirartisan.domain.model.dto.ScheduleDeliverySlotsDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.usecase.ArtisanMinBasketLevelUseCase
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker
import com.dorvano.getirartisan.feature.shopdetail.common.worker.ShopDetailWorker
import com.dorvano.getirartisan.feature.shopdetail.domain.usecase.ArtisanProductDetailUseCase
import com.dorvano.getirartisan.feature.shopdetail.domain.usecase.ShowShopSwitchConfirmationUseCase
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.local.common.localperformance.merchantDetailTTITaskName
import com.dorvano.local.common.localperformance.startTtiTrace
import com.dorvano.local.common.localperformance.stopTtiTrace
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.order.model.response.BasketMismatchPopupModel
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isPresent

/**
 * Implements ShopDetailInteractorInput on top of DeeplinkInteractor, which receives the same
 * mOutput, configurationRepository and clientRepository. configurationRepository, mainThread and
 * logger are nullable, so reads from configuration fall back where they are used: itemCount
 * becomes 0, the banner slide time becomes -1 and the service type in event maps becomes null.
 */
class ShopDetailInteractor constructor(
    var mOutput: ShopDetailInteractorOutput,
    val mainThread: MainThread?,
    val configurationRepository: ConfigurationRepository?,
    val clientRepository: ClientRepository,
    val shopRepository: ShopRepository,
    val artisanOrderRepository: ArtisanOrderRepository,
    val addressRepository: AddressRepository,
    val keyValueDataStore: KeyValueDataStore,
    val favoriteShopWorker: FavoriteShopWorker,
    val artisanOrderWorker: ArtisanOrderWorker,
    private val shopDetailWorker: ShopDetailWorker,
    private val showShopSwitchConfirmationUseCase: ShowShopSwitchConfirmationUseCase,
    private val artisanProductDetailUseCase: ArtisanProductDetailUseCase,
    private val artisanMinBasketLevelUseCase: ArtisanMinBasketLevelUseCase,
    private val orderAnalytics: OrderAnalytics,
    val resourceHelper: ResourceHelper,
    val logger: Logger?
) : DeeplinkInteractor(
    mOutput,
    configurationRepository,
    clientRepository
), ShopDetailInteractorInput {
    /**
     * Shop of the last applied shelves response, written only by applyShelfData. Until then it is
     * null, so onFavoriteStatusChanged does nothing, filterProducts passes a null shop id, and
     * refreshProductState maps order products without a shop.
     */
    private var currentShop: ArtisanDashboardItemBO? = null

    /**
     * Number of product categories in the last applied shelves response, 0 before any response or
     * when the categories list is null; read by getShelfCount and getProductCount.
     */
    private var shelfCount: Int = 0

    /**
     * Shared callback handed to every artisanOrderWorker count call (increase, decrease and
     * setProductCount, including the ones made after a basket clear); whenever the worker fires it
     * the screen is asked to refresh. addProductToBasket goes through the repository and does not
     * use it.
     */
    val increaseDecreaseProductCountOfOrderCallback =
        ArtisanOrderWorker.IncreaseDecreaseProductCountOfOrderCallback {
            mOutput.onRefresh()
        }

    /**
     * Reads appBuildNumber from configuration, not a count of items; 0 when
     * configurationRepository is null or returns null.
     */
    val itemCount: Int
        get() = configurationRepository?.appBuildNumber ?: 0

    /**
     * Only sends a CategoryClicked event; nothing is navigated here. Shop name and restaurant id
     * are sent as null when shop is null, and the service type is whatever getCurrentActiveService
     * returns.
     */
    override fun openCategory(categoryId: String, shop: ArtisanDashboardItemBO?) {
        analyticsHelper?.sendEvent(
            CommonEvents.CategoryClicked,
            hashMapOf(
                CommonParams.CategoryId to categoryId,
                CommonParams.ServiceType to configurationRepository?.getCurrentActiveService(),
                LocalsParams.ShopName to shop?.name,
                CommonParams.RestaurantId to shop?.id,
            ),
        )
    }

    /**
     * Same shape as openCategory but with SubcategoryTapped and the subcategory id; again only
     * analytics, no navigation.
     */
    override fun openSubCategory(subCategoryId: String, shop: ArtisanDashboardItemBO?) {
        analyticsHelper?.sendEvent(
            CommonEvents.SubcategoryTapped,
            hashMapOf(
                CommonParams.SubcategoryId to subCategoryId,
                CommonParams.ServiceType to configurationRepository?.getCurrentActiveService(),
                LocalsParams.ShopName to shop?.name,
                CommonParams.RestaurantId to shop?.id,
            ),
        )
    }

    /**
     * Starts the merchant detail TTI trace. It is stopped by stopTtiTrace after a shelves response
     * or in any openProductDetail callback, whichever comes first.
     */
    override fun onShopDetailOpened() {
        startTtiTrace(merchantDetailTTITaskName)
    }

    override fun getShelfCount(): Int = shelfCount

    /**
     * Loads shelves for the given shop with the loading indicator on; search transaction id and
     * row index are left to the defaults of getShopDetailShelves.
     */
    override fun loadShopInfo(shopId: String) {
        getShopDetailShelves(shopId = shopId, showLoading = true)
    }

    /**
     * Tracks the tap against currentShop, not against the shopId argument, then loads the product
     * detail. The search and bottom sheet arguments are not passed on.
     */
    override fun onProductClicked(
        shopId: String,
        artisanProduct: ArtisanProductUIModel,
        position: Int,
        mainCategoryId: String,
        searchTransactionId: String?,
        searchSource: String?,
        isDiscountedProduct: Boolean,
        productBottomSheetSource: String?,
    ) {
        trackProductAddition(currentShop, artisanProduct, isDiscountedProduct)
        openProductDetail(shopId, artisanProduct, isDiscountedProduct, position, mainCategoryId)
    }

    /**
     * A quick add from the list is an increase by one through increaseArtisanProductCountOfOrder,
     * marked as not discounted and without a bottom sheet source, so it can still raise the shop
     * switch prompt.
     */
    override fun onProductAddClicked(
        shopId: String,
        artisanProduct: ArtisanProductUIModel,
        position: Int,
        mainCategoryId: String,
        searchTransactionId: String?,
        searchSource: String?,
    ) {
        increaseArtisanProductCountOfOrder(
            shopId = shopId,
            artisanProduct = artisanProduct,
            position = position,
            mainCategoryId = mainCategoryId,
            searchTransactionId = searchTransactionId,
            searchSource = searchSource,
            isDiscountedProduct = false,
            productBottomSheetSource = null,
        )
    }

    /**
     * Delegates to the min basket use case, which resets itself only when in its initial state; no
     * shelves request is sent from here.
     */
    override fun retryLoading() {
        artisanMinBasketLevelUseCase.resetIfInitial()
    }

    /**
     * Returns the basketIconURL of the selected service from configuration, or null when either is
     * missing.
     */
    override fun getShopId(): String? =
        configurationRepository?.getSelectedService()?.basketIconURL

    /**
     * True when the current order belongs to shopId. With no current order the left side is null,
     * so the result is true only when shopId is also null.
     */
    override fun isShopClosed(shopId: String?): Boolean {
        return artisanOrderRepository.getCurrentOrder()?.shop?.id == shopId
    }

    /**
     * Counts calls in the key-value store and returns true for the first two only. Trace: stored 0
     * gives 1 and true, 1 gives 2 and true, 2 gives 3 and false; the counter is written on every
     * call, including ones that return false.
     */
    override fun isBasketEmpty(): Boolean {
        val shopDetailVisiting = keyValueDataStore.getInt(ARTISAN_SHOP_DETAIL_VISIT_COUNT, 0)
        val newCount = shopDetailVisiting + 1
        val result = newCount <= 2
        keyValueDataStore.putInt(ARTISAN_SHOP_DETAIL_VISIT_COUNT, newCount)
        return result
    }

    /**
     * Returns the shelf count, i.e. the number of categories from the last applied response, not a
     * product total.
     */
    override fun getProductCount(): Int {
        return getShelfCount()
    }

    override fun refreshBasket() {}
    /**
     * Shows the current basket total rather than loading products. The text stays empty unless the
     * order has at least one product and a non-null total price.
     */
    override fun loadMoreProducts() {
        var basketText: String? = ""
        val basketAmount = artisanOrderRepository.getCurrentOrder()
        // Example: an order with two products and total "45" gives basketText "45"; an order with
        // no products, or no order at all, gives the empty string even if a total price is
        // present.
        if (basketAmount?.products?.isNotEmpty() == true &&
            basketAmount.totalPrice != null
        ) {
            basketText = basketAmount.totalPrice
        }
        // The struck price is only shown while the order has promotions.
        val strikethroughBasketText: String? = basketAmount
            ?.totalStruckPrice?.takeIf {
                !basketAmount.promotions.isNullOrEmpty()
            }

        mOutput.showBasketAmount(basketText, strikethroughBasketText)
    }

    /**
     * Resolves the nearest shop of a chain around the client location and destination address,
     * then loads that shop's shelves with the same transaction id, row index and progress flag.
     */
    override fun getNearestChainStore(
        chainId: String,
        transactionId: String?,
        rowIndex: String?,
        showProgress: Boolean
    ) {
        val centralClientAddress: AddressBO? = addressRepository.destinationAddress
        var centralAddress: LatLon? = clientRepository.clientLocation
        // An empty string stands for the address id when no destination address is set; the
        // request is still sent.
        val centralAddressId = centralClientAddress?.id ?: ""
        shopRepository.getNearestShop(
            chainId,
            centralAddress,
            centralAddressId,
            showProgress,
            object : ShopRepository.GetNearestShopCallback {
                // Tapping the error prompt only calls showLoading; the nearest shop request is not
                // sent again from here.
                override fun onError(promptModel: PromptModel) {
                    mOutput.showPromptWithClick(promptModel) { _, _ ->
                        mOutput.showLoading()
                    }
                }

                override fun onError(errorCode: Int) {
                    mOutput.showErrorPromptWithCallback(errorCode) { _, _ ->
                        mOutput.showLoading()
                    }
                }

                override fun onNearestShop(
                    getNearestShopDTO: GetNearestShopDTO?,
                    promptModel: PromptModel?
                ) {
                    // If the response has no shop, a null shop id is passed on to
                    // getShopDetailShelves.
                    getShopDetailShelves(
                        getNearestShopDTO?.shop?.id,
                        transactionId,
                        rowIndex,
                        showProgress,
                    )
                }
            },
        )
    }

    /**
     * Recomputes the min basket state and hands it to the view. With an order, isSameShop tells
     * the use case whether that order belongs to this shop; without one, the use case is called
     * with a null order and its default isSameShop.
     */
    override fun loadShopProducts(shopId: String) {
        val order = artisanOrderRepository.getCurrentOrder()
        if (order != null) {
            val isMinBasketFromSameShop = order.shop?.id == shopId
            mOutput.showMinBasketAmount(
                artisanMinBasketLevelUseCase(
                    currentArtisanOrder = order,
                    isSameShop = isMinBasketFromSameShop,
                ),
            )
        } else {
            mOutput.showMinBasketAmount(
                artisanMinBasketLevelUseCase(
                    currentArtisanOrder = null,
                )
            )
        }
    }

    /**
     * Removes propertyChangeListener from the four repositories it was added to in trackScreen.
     */
    override fun onDestroyed() {
        shopRepository.removeListener(propertyChangeListener)
        artisanOrderRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        clientRepository.removeListener(propertyChangeListener)
    }

    /**
     * Picks one of four fixed values from two flags, where the second flag is isShopClosed (the
     * current order belongs to shopId). Shown and same shop gives 108, shown and other shop gives
     * 36, not shown and same shop gives 74, not shown and other shop gives 0.
     */
    override fun getMinBasketRemaining(minBasketAmountShowed: Boolean, shopId: String?): Int {
        return if (minBasketAmountShowed) if (isShopClosed(shopId)) 108 else 36
        else if (isShopClosed(shopId)) 74 else 0
    }

    /**
     * Shows a product-not-found prompt with a single OK button, built from string resources by
     * name and tagged with PROMPT_CODE_PRODUCT_NOT_FOUND; it does not reload any data.
     */
    fun reloadShop() {
        val dialog = DialogBO().apply {
            message = resourceHelper.getStringByName("artisanproduct_product_not_found")
            positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
        }
        mOutput.showPrompt(
            PromptModel(
                PROMPT_CODE_PRODUCT_NOT_FOUND,
                dialog,
                null,
            )
        )
    }

    /**
     * Sends the GA bannerSeen event with the banner id as its action.
     */
    override fun onBannerClicked(bannerId: String?) {
        analyticsHelper.sendGAEventWithAction(GAEvents.bannerSeen, bannerId)
    }

    /**
     * Sends both the GA bannerButtonTapped event and the BannerClicked event for a banner tap; the
     * banner id falls back to an empty string in the second event when the action or its source is
     * null.
     */
    private fun trackBannerClicked(bannerAction: DeeplinkActionBO?, position: Int) {
        try {
            analyticsHelper.sendGAEventWithAction(GAEvents.bannerButtonTapped, bannerAction?.source?.sourceId)
            analyticsHelper.sendEvent(
                CommonEvents.BannerClicked,
                hashMapOf(
                    CommonParams.Source to ShopSources.RESTAURANT_DETAIL.value,
                    CommonParams.Position to position,
                    CommonParams.BannerId to (bannerAction?.source?.sourceId ?: ""),
                    CommonParams.ServiceType to configurationRepository?.getCurrentActiveService()
                ),
            )
        } catch (e: Exception) {
            // Any exception thrown while building or sending either event is swallowed, so banner
            // taps never fail because of analytics.
            e.ignoreException()
        }
    }

    /**
     * Deeplink and action taps on a banner are tracked the same way; neither performs the action
     * here.
     */
    override fun onBannerDeeplink(bannerAction: DeeplinkActionBO?, position: Int) {
        trackBannerClicked(bannerAction, position)
    }

    override fun onBannerAction(bannerAction: DeeplinkActionBO?, position: Int) {
        trackBannerClicked(bannerAction, position)
    }

    /**
     * Shows the basket button only while a current order exists; nothing is opened.
     */
    override fun openBasket() {
        mOutput.setBasketButtonVisibility(artisanOrderRepository.getCurrentOrder() != null)
    }

    /**
     * Lets the worker update basket state on the given list for the current shop. The returned
     * list may differ from productList, and callers should use the return value.
     */
    override fun filterProducts(
        productList: ArrayList<ArtisanProductUIModel>,
        isInitialize: Boolean,
    ): ArrayList<ArtisanProductUIModel> {
        val filterProductList = shopDetailWorker.refreshProductBasketState(
            productList = productList,
            shopId = currentShop?.id,
        )

        // On a refresh the list is returned as is; only on the first fill is productCellAnimated
        // set, from checkAmounts for each product.
        if (isInitialize.not()) return filterProductList

        filterProductList.forEach { product ->
            product.productCellAnimated = checkAmounts(product)
        }

        return filterProductList
    }

    /**
     * Final step of every shelf load, including the fallback after a failed discounted-products
     * request. It stores shop state, then pushes banners, categories, shelves, bottom sheet,
     * optional widget, promo and hides progress, in that order.
     */
    private fun applyShelfData(
        detailShelf: GetShopDetailShelvesDTO,
        discountedDetailDTO: GetDiscountedProductsDTO? = null,
        widgetShelf: ShelfUIModel? = null
    ) {
        // currentShop and shelfCount are set before any view call so that callbacks triggered by
        // those calls already see the new shop.
        currentShop = detailShelf.shop
        shelfCount = detailShelf.artisanProductCategories?.size ?: 0
        showBanners(detailShelf.banners)

        mOutput.showShopCategories(
            shop = detailShelf.shop,
            categoryDisplayType = detailShelf.categoryDisplayType,
        )

        mOutput.showShelves(artisanProductCategory = detailShelf.artisanProductCategories)
        mOutput.showBottomSheet(artisanBottomSheetBO = detailShelf.artisanBottomSheetBO)
        // The widget shelf is only shown when updateShelves got discounted products; its product
        // list may still be null if the response has no allProducts.
        if (widgetShelf != null) {
            mOutput.showShelfProducts(
                shelf = widgetShelf,
                allProducts = discountedDetailDTO?.allProducts,
            )
        }

        // A null promotions field still reaches the view as showShopPromo(null), so a promo from
        // an earlier load is replaced.
        detailShelf.promotions?.let { detailPromotionsDTO ->
            mOutput.showShopPromo(ShopDetailPromoMapper.toPromoViewUiModel(detailPromotionsDTO))
        } ?: run {
            mOutput.showShopPromo(promo = null)
        }

        mOutput.hideProgress()
    }

    /**
     * Slide time is read from the config and becomes -1 when the repository or config is null; the
     * last argument is always false from here.
     */
    private fun showBanners(banners: ArrayList<BannerBO>?) {
        val bannerAutoSlideTime = configurationRepository?.getConfig()?.bannerAutoSlideTime ?: -1
        mOutput.showBanners(banners, bannerAutoSlideTime, false)
    }

    /**
     * Besides tracking, this registers propertyChangeListener on the shop, order, address and
     * client repositories; onDestroyed removes them. The GA user name is set to the shop detail
     * screen name.
     */
    override fun trackScreen(screenName: String?) {
        shopRepository.addListener(propertyChangeListener)
        artisanOrderRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        clientRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(GAScreenNames.LOCALS_SHOP_DETAIL.value)
    }

    /**
     * Sends SearchRestaurantProductsClicked with the fixed service type 6; the restaurant id is
     * added only inside ifNotEmptyOrNull, whose receiver is the shop id.
     */
    override fun onShopSelected(shopId: String?) {
        val properties = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 6,
        )
        shopId.ifNotEmptyOrNull {
            properties[CommonParams.RestaurantId] = this
        }
        analyticsHelper.sendEvent(
            CommonEvents.SearchRestaurantProductsClicked,
            properties,
        )
    }

    /**
     * Requests shelves for a shop around the client location and the destination address id (empty
     * string when no address is set). On success it either applies the data directly or first
     * fetches discounted products through updateShelves; both errors show a prompt whose tap only
     * calls showLoading.
     */
    override fun getShopDetailShelves(
        shopId: String?,
        searchTransactionId: String?,
        searchRowIndex: String?,
        showLoading: Boolean
    ) {
        val centralClientAddress: AddressBO? = addressRepository.destinationAddress
        var centralAddress: LatLon? = clientRepository.clientLocation
        val centralAddressId = centralClientAddress?.id ?: ""

        shopRepository.getShopDetailShelves(
            shopId,
            centralAddress,
            centralAddressId,
            searchRowIndex,
            searchTransactionId,
            showLoading,
            object : ShopRepository.GetShopDetailShelvesCallback {
                override fun onError(promptModel: PromptModel) {
                    mOutput.showPromptWithClick(promptModel) { _, _ ->
                        mOutput.showLoading()
                    }
                }

                override fun onError(errorCode: Int) {
                    mOutput.showErrorPromptWithCallback(errorCode) { _, _ ->
                        mOutput.showLoading()
                    }
                }

                override fun onShopDetailShelves(
                    detailShelfDTO: GetShopDetailShelvesDTO,
                    promptModel: PromptModel,
                ) {
                    // Discounted products are fetched only for a non-retail shop whose display
                    // type is exactly "list" and that has a discounted category with showWidget
                    // set. Example: a retail shop with a "list" layout and the widget enabled
                    // still goes through the first branch.
                    if ((detailShelfDTO.categoryDisplayType != "list") ||
                            detailShelfDTO.shop.isRetail ||
                                detailShelfDTO.hasDiscountedProductCategory().not()) {
                        // The response prompt is shown and the shelves are applied inside the wait
                        // block attached to it.
                        mOutput.showPrompt(promptModel).wait {
                            applyShelfData(detailShelfDTO)
                        }
                    } else {
                        // Passes the discounted shelf if present; findDiscountedShelf can still
                        // return null here, in which case updateShelves applies the shelves
                        // directly.
                        updateShelves(
                            shopId = shopId,
                            widgetShelf = detailShelfDTO.artisanProductCategories.findDiscountedShelf(),
                            detailShelf = detailShelfDTO,
                            promptModel = promptModel,
                        )
                    }
                    // Stops the TTI trace right after starting either branch, before
                    // updateShelves' own request reports back.
                    stopTtiTrace()
                }
            },
        )
    }

    /**
     * Finds the shelf with the reserved discounted id; null for a null list or when no shelf
     * carries that id.
     */
    private fun ArrayList<ShelfUIModel>?.findDiscountedShelf(): ShelfUIModel? {
        return this?.firstOrNull { shelf -> shelf.id == ARTISAN_DISCOUNTED_PRODUCTS_ID }
    }

    /**
     * Requires both the reserved discounted id and showWidget on the same category; a discounted
     * category with showWidget false does not count.
     */
    private fun GetShopDetailShelvesDTO.hasDiscountedProductCategory(): Boolean {
        return artisanProductCategories.any { category ->
            category.id == ARTISAN_DISCOUNTED_PRODUCTS_ID && category.showWidget
        }
    }

    /**
     * Loads the discounted products for the widget shelf and then applies the shelves with them.
     * Either error applies the shelves without a widget and shows no prompt, so the screen still
     * fills.
     */
    override fun updateShelves(
        shopId: String?,
        widgetShelf: ShelfUIModel?,
        detailShelf: GetShopDetailShelvesDTO,
        promptModel: PromptModel?,
    ) {
        if (widgetShelf != null) {
            shopRepository.getDiscountedProducts(
                shopId,
                widgetShelf,
                object : ShopRepository.GetDiscountedProductsCallback {
                    override fun onError(errorCode: Int) {
                        applyShelfData(
                            detailShelf = detailShelf,
                        )
                    }

                    override fun onError(promptModel: PromptModel) {
                        applyShelfData(
                            detailShelf = detailShelf,
                        )
                    }

                    override fun onDiscountedProducts(
                        discountedDetailDTO: GetDiscountedProductsDTO,
                        discountedPromptModel: PromptModel?,
                    ) {
                        // The prompt shown is the one from the shelves response passed in, and the
                        // shelves with widget are applied inside its wait block.
                        mOutput.showPrompt(promptModel).wait {
                            applyShelfData(
                                detailShelf = detailShelf,
                                discountedDetailDTO = discountedDetailDTO,
                                widgetShelf = widgetShelf,
                            )
                        }
                    }
                },
            )
        }else {
            // No widget shelf means no second request; the shelves are applied straight away and
            // no response prompt is shown.
            applyShelfData(detailShelf)
        }
    }

    /**
     * Fetches scheduled delivery slots for the shop and delivery type and hands them to the view
     * along with the chosen delivery option. Every path hides loading, though loading is not shown
     * in this method.
     */
    override fun setDeliveryOption(
        shopId: String,
        deliveryType: Int,
        deliveryOption: ArtisanDashboardItemBO.DeliveryOption,
    ) {
        artisanOrderRepository.getScheduledDeliverySlots(
            shopId,
            deliveryType,
            object : ArtisanOrderRepository.GetScheduledDeliverySlotsCallback {
                override fun onError(promptModel: PromptModel) {
                    mOutput.showPrompt(promptModel)
                    loadingCallback.hideLoading()
                }

                override fun onError(errorCode: Int) {
                    // Integer error codes are turned into a prompt with ErrorMapper before being
                    // shown, unlike getShopDetailShelves, which passes the code to
                    // showErrorPromptWithCallback.
                    val promptModel =
                        ErrorMapper(resourceHelper).mapErrorCodeToPrompt(
                            errorCode,
                        )
                    mOutput.showPrompt(promptModel)
                    loadingCallback.hideLoading()
                }

                override fun onDeliverySlots(
                    data: List<ScheduleDeliverySlotsDTO>,
                    promptModel: PromptModel,
                ) {
                    // Loading is hidden before the slots are shown; the response prompt is not
                    // displayed on success.
                    loadingCallback.hideLoading()
                    mOutput.showDeliverySlots(
                        data,
                        deliveryOption,
                    )
                }
            },
        )
    }

    /**
     * Shows loading and asks the detail use case for the product by id and master product id. Each
     * of the four callbacks hides loading and stops the TTI trace, so a failed detail load never
     * leaves the spinner on.
     */
    override fun openProductDetail(
        shopId: String,
        artisanProduct: ArtisanProductUIModel,
        isDiscountedProduct: Boolean,
        position: Int?,
        mainCategoryId: String?,
    ) {
        loadingCallback.showLoading()
        // The two null arguments are passed positionally to ArtisanProductDetailUseCase.Param.
        artisanProductDetailUseCase.loadArtisanProduct(
            ArtisanProductDetailUseCase.Param(
                shopId,
                artisanProduct.id,
                artisanProduct.masterProductId,
                null,
                null,
                object : ShopRepository.GetShopArtisanProductCallback {
                    override fun onError(promptModel: PromptModel) {
                        mOutput.showPrompt(promptModel)
                        loadingCallback.hideLoading()
                        stopTtiTrace()
                    }

                    override fun onError(errorCode: Int) {
                        val promptModel =
                            ErrorMapper(resourceHelper).mapErrorCodeToPrompt(
                                errorCode,
                            )
                        mOutput.showPrompt(promptModel)
                        loadingCallback.hideLoading()
                        stopTtiTrace()
                    }

                    override fun onShopArtisanProducts(
                        getShopArtisanProductDTO: GetShopArtisanProductDTO,
                        promptModel: PromptModel?,
                    ) {
                        // position and mainCategoryId are nullable here, and the view receives
                        // them unchanged.
                        mOutput.showShopProductDetail(
                            getShopArtisanProductDTO = getShopArtisanProductDTO,
                            artisanProduct = artisanProduct,
                            isDiscountedProduct = isDiscountedProduct,
                            position = position,
                            mainCategoryId = mainCategoryId,
                        )
                        loadingCallback.hideLoading()
                        stopTtiTrace()
                    }

                    override fun onShopArtisanProductsFailed(promptModel: PromptModel) {
                        mOutput.showPrompt(promptModel)
                        loadingCallback.hideLoading()
                        stopTtiTrace()
                    }
                },
            ),
        )
    }

    /**
     * True when the product itself has a count above zero or any of its amount options does.
     * Example: count 0 with options counted 0 and 2 gives true; count 0 with no amounts gives
     * false.
     */
    fun checkAmounts(product: ArtisanProductUIModel): Boolean {
        return product.count > 0 ||
            product.amounts?.amountOptions?.firstOrNull { it.count > 0 } != null
    }

    /**
     * Sends a full product change (id, id for editing, count, note, amounts) to the order
     * repository with the destination address id and the delivery address from configuration. It
     * skips the shop switch prompt that increase and update use, and its success goes to
     * handleChangeProductResponse.
     */
    override fun addProductToBasket(
        shopId: String?,
        artisanProduct: ArtisanProductUIModel,
        artisanProductId: String?,
        artisanProductIdForEditing: String?,
        count: Int,
        note: String?,
        selectedAmounts: ArrayList<ArtisanProductBO.ArtisanProductAmount?>?,
        searchTransactionId: String?,
        searchSource: String?,
        productRowIndex: Int,
        mainCategoryId: String,
        isDiscountedProduct: Boolean,
        productBottomSheetSource: String?,
    ) {
        // Nothing is sent when no destination address is set; ensureDestinationAddress has then
        // already shown the error and resynced the row.
        if (ensureDestinationAddress(productRowIndex, artisanProduct)) {
            artisanOrderRepository.changeProduct(
                shopId,
                artisanProductId,
                artisanProductIdForEditing,
                addressRepository.destinationAddress?.id,
                count,
                note,
                configurationRepository?.getDeliveryAddress(),
                selectedAmounts,
                null,
                object : ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
                    override fun onError(errorCode: Int) {
                        handleChangeProductError(
                            promptModel = null,
                            errorCode = errorCode,
                            position = productRowIndex,
                            artisanProduct = artisanProduct,
                        )
                    }

                    override fun onError(promptModel: PromptModel) {
                        handleChangeProductError(
                            promptModel = promptModel,
                            errorCode = null,
                            position = productRowIndex,
                            artisanProduct = artisanProduct,
                        )
                    }

                    override fun onProductChanged(
                        changeProductOfOrderDTO: ChangeProductOfOrderDTO?,
                        promptModel: PromptModel?,
                    ) {
                        handleChangeProductResponse(
                            promptModel = promptModel,
                            changeProductOfOrderDTO = changeProductOfOrderDTO,
                            position = productRowIndex,
                            artisanProduct = artisanProduct,
                            mainCategoryId = mainCategoryId,
                            isDiscountedProduct = isDiscountedProduct,
                            productBottomSheetSource = productBottomSheetSource,
                        )
                    }

                    override fun onProductChangeWarning(promptModel: PromptModel) {
                        showChangeProductResult(
                            promptModel = promptModel,
                            position = productRowIndex,
                            artisanProduct = artisanProduct,
                        )
                    }

                    override fun onProductChangeRetry(promptModel: PromptModel) {
                        showChangeProductResult(
                            promptModel = promptModel,
                            position = productRowIndex,
                            artisanProduct = artisanProduct,
                        )
                    }

                    override fun onProductChangeFailed(promptModel: PromptModel) {}
                },
                searchTransactionId,
                searchSource,
            )
        }
    }

    /**
     * Common error path for basket changes. It hides loading, rebuilds the row from the current
     * order, updates its stock on the view and dismisses the open sheet before any prompt is
     * shown. A prompt model and an error code can both be shown if both are passed; callers in
     * this class pass at most one.
     */
    fun handleChangeProductError(
        promptModel: PromptModel?,
        errorCode: Int?,
        position: Int,
        artisanProduct: ArtisanProductUIModel,
    ) {
        loadingCallback.hideLoading()
        val currentProduct = refreshProductState(
            artisanProduct = artisanProduct,
        )
        mOutput.updateProductStock(
            position = position,
            artisanProduct = currentProduct,
        )
        mOutput.dismiss()
        if (promptModel != null) {
            mOutput.showPrompt(promptModel)
        }

        if (errorCode != null) {
            mOutput.showErrorPrompt(errorCode = errorCode)
        }
    }

    /**
     * Success path for increase, update and addProductToBasket. A basket mismatch popup from the
     * server takes priority and its tap applies the returned order; otherwise the normal prompt is
     * shown and the order is applied inside its wait block. Both paths then resync the row, report
     * showProductAdded with the new count and dismiss.
     */
    fun handleChangeProductResponse(
        promptModel: PromptModel?,
        changeProductOfOrderDTO: ChangeProductOfOrderDTO?,
        position: Int,
        artisanProduct: ArtisanProductUIModel,
        mainCategoryId: String,
        isDiscountedProduct: Boolean,
        productBottomSheetSource: String?,
    ) {
        loadingCallback.hideLoading()

        // Inside the tap handler the order is read from changeProductOfOrderDTO without a null
        // check; that is valid because basketMismatchPopup can only be non-null when the DTO is
        // non-null.
        val basketMismatchPopup = changeProductOfOrderDTO?.basketMismatchPopup
        if (basketMismatchPopup != null) {
            val builderOutput = mOutput.showPromptWithClick(
                promptModel = buildBasketMismatchPrompt(
                    basketMismatchPopup = basketMismatchPopup,
                ),
            ) { _, _ ->
                artisanOrderWorker.updateOrder(
                    changeProductOfOrderDTO.artisanOrder,
                )

                val currentProduct = refreshProductState(
                    artisanProduct = artisanProduct,
                )

                mOutput.showProductAdded(
                    position = position,
                    count = currentProduct.count,
                    artisanProduct = currentProduct,
                    mainCategoryId = mainCategoryId,
                    isDiscountedProduct = isDiscountedProduct,
                    productBottomSheetSource = productBottomSheetSource,
                )

                mOutput.dismiss()
            }
            // Returns only when the view reports that the mismatch prompt was built; if
            // showPromptWithClick returns null the flow falls through to the normal prompt below.
            if (builderOutput != null) return
        }

        // A null promptModel is passed through unchanged, and the order update still happens only
        // inside the wait block.
        mOutput.showPrompt(promptModel = promptModel).wait {
            artisanOrderWorker.updateOrder(
                changeProductOfOrderDTO?.artisanOrder,
            )

            val currentProduct = refreshProductState(
                artisanProduct = artisanProduct,
            )

            mOutput.showProductAdded(
                position = position,
                count = currentProduct.count,
                artisanProduct = currentProduct,
                mainCategoryId = mainCategoryId,
                isDiscountedProduct = isDiscountedProduct,
                productBottomSheetSource = productBottomSheetSource,
            )

            mOutput.dismiss()
        }
    }

    /**
     * Used for warnings, retries and a declined shop switch. It resyncs the row and dismisses like
     * the error path, but when a prompt is present its tap asks the screen to refresh.
     */
    internal fun showChangeProductResult(
        promptModel: PromptModel?,
        position: Int,
        artisanProduct: ArtisanProductUIModel,
    ) {
        loadingCallback.hideLoading()
        val currentProduct = refreshProductState(
            artisanProduct = artisanProduct,
        )
        mOutput.updateProductStock(
            position = position,
            artisanProduct = currentProduct,
        )
        mOutput.dismiss()
        if (promptModel != null) {
            // With a null prompt nothing is shown; the row resync and dismiss above have already
            // run.
            mOutput.showPromptWithClick(promptModel = promptModel) { _, _ ->
                mOutput.onRefresh()
            }
        }
    }

    /**
     * Moves searchText to the end of the stored history, keeping ten entries at most after the
     * add. Example: stored [a, b, c] and search "b" gives [a, c, b]; ten stored entries and a new
     * search drop the first one, then add the new one.
     */
    override fun searchProducts(searchText: String, isCameFromGifting: Boolean) {
        // The gifting flag chooses which of the two history keys is read; the same choice is
        // repeated for the write below.
        val searches = keyValueDataStore.getList<String>(
            key = if (isCameFromGifting) {
                ARTISAN_GIFTING_SEARCH_HISTORY
            } else {
                ARTISAN_SEARCH_HISTORY
            },
            type = String::class.java.name,
        )?.let { storedSearches ->
            storedSearches.remove(searchText)
            // Keeps the history below ten entries, dropping the oldest first.
            while (storedSearches.size >= 10) {
                storedSearches.removeAt(0)
            }
            storedSearches
        } ?: ArrayList()
        searches.add(searchText)
        keyValueDataStore.putList(
            key = if (isCameFromGifting) {
                ARTISAN_GIFTING_SEARCH_HISTORY
            } else {
                ARTISAN_SEARCH_HISTORY
            },
            searches = searches,
        )
    }

    /**
     * HandleChangeProductFailure will handle the button actions,
     * will update product state on the view, and let user to see the realtime product count of the basket
     * **/
    fun handleChangeProductFailure(
        promptModel: PromptModel?,
        changeProductOfOrderDTO: ChangeProductOfOrderDTO?,
        position: Int,
        artisanProduct: ArtisanProductUIModel,
        mainCategoryId: String,
    ) {
        // Called from decreaseArtisanProductCountOfOrder's success callback; unlike
        // handleChangeProductResponse it has no basket mismatch branch and reports the row through
        // updateProductCount instead of showProductAdded.
        loadingCallback.hideLoading()
        mOutput.showPrompt(
            promptModel = promptModel,
        ).wait {
            artisanOrderWorker.updateOrder(
                changeProductOfOrderDTO?.artisanOrder,
            )
            val currentProduct = refreshProductState(
                artisanProduct = artisanProduct,
            )
            mOutput.updateProductCount(
                position = position,
                count = currentProduct.count,
                artisanProduct = currentProduct,
                mainCategoryId = mainCategoryId,
            )
            mOutput.dismiss()
        }
    }

    /**
     * Rebuilds the row's basket state from the current order and returns the same object it was
     * given, mutated in place. With no order or no order products the row is returned unchanged.
     */
    private fun refreshProductState(
        artisanProduct: ArtisanProductUIModel,
    ): ArtisanProductUIModel {
        ArtisanProductMapper.mapArtisanProductBOListToUIModelList(
            productList = artisanOrderRepository.getCurrentOrder()?.products,
            shop = currentShop,
        ).apply {
            // For each order product the row is marked in the basket, its count and selected
            // amount text are reset, and then syncProductWithOrder receives that order product
            // together with the whole mapped list.
            forEach { orderProduct ->
                artisanProduct.isInBasket = true
                artisanProduct.selectedTotalAmountText = null
                artisanProduct.count = 0
                shopDetailWorker.syncProductWithOrder(
                    orderProduct = orderProduct,
                    product = artisanProduct,
                    orderProductList = this,
                )
            }
            // The row takes the shop of the first mapped order product when there is one.
            firstOrNull()?.shop?.let { shopUIModel ->
                artisanProduct.shop = shopUIModel
            }
        }
        return artisanProduct
    }

    /**
     * Decreases a product's count through the worker, after the destination address check. Success
     * goes to handleChangeProductFailure, while errors, warnings and retries use the same handlers
     * as the increase path; there is no shop switch prompt on decrease.
     */
    override fun decreaseArtisanProductCountOfOrder(
        shopId: String,
        artisanProduct: ArtisanProductUIModel,
        position: Int,
        mainCategoryId: String,
        searchTransactionId: String?,
        searchSource: String?,
    ) {
        if (ensureDestinationAddress(position, artisanProduct)) {
            artisanOrderWorker.decreaseProductCount(
                shopId,
                artisanProduct,
                object : ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
                    override fun onError(errorCode: Int) {
                        handleChangeProductError(
                            promptModel = null,
                            errorCode = errorCode,
                            position = position,
                            artisanProduct = artisanProduct,
                        )
                    }

                    override fun onError(promptModel: PromptModel) {
                        handleChangeProductError(
                            promptModel = promptModel,
                            errorCode = null,
                            position = position,
                            artisanProduct = artisanProduct,
                        )
                    }

                    override fun onProductChanged(
                        changeProductOfOrderDTO: ChangeProductOfOrderDTO?,
                        promptModel: PromptModel?,
                    ) {
                        handleChangeProductFailure(
                            promptModel = promptModel,
                            changeProductOfOrderDTO = changeProductOfOrderDTO,
                            position = position,
                            artisanProduct = artisanProduct,
                            mainCategoryId = mainCategoryId,
                        )
                    }

                    override fun onProductChangeWarning(promptModel: PromptModel) {
                        showChangeProductResult(promptModel, position, artisanProduct)
                    }

                    override fun onProductChangeRetry(promptModel: PromptModel) {
                        showChangeProductResult(promptModel, position, artisanProduct)
                    }

                    override fun onProductChangeFailed(promptModel: PromptModel) {}
                },
                increaseDecreaseProductCountOfOrderCallback,
                null,
                searchTransactionId,
                searchSource,
            )
        }
    }

    /**
     * Increases a product's count by way of the worker. The callback is built first so that the
     * direct path and the path after a shop switch report through the same handlers.
     */
    override fun increaseArtisanProductCountOfOrder(
        shopId: String,
        artisanProduct: ArtisanProductUIModel,
        position: Int,
        mainCategoryId: String,
        searchTransactionId: String?,
        searchSource: String?,
        isDiscountedProduct: Boolean,
        productBottomSheetSource: String?,
    ) {
        if (ensureDestinationAddress(position, artisanProduct)) {
            val increaseArtisanProductCallback = object : ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
                override fun onError(errorCode: Int) {
                    handleChangeProductError(
                        promptModel = null,
                        errorCode = errorCode,
                        position = position,
                        artisanProduct = artisanProduct,
                    )
                }

                override fun onError(promptModel: PromptModel) {
                    handleChangeProductError(
                        promptModel = promptModel,
                        errorCode = null,
                        position = position,
                        artisanProduct = artisanProduct,
                    )
                }

                override fun onProductChanged(
                    changeProductOfOrderDTO: ChangeProductOfOrderDTO?,
                    promptModel: PromptModel?,
                ) {
                    handleChangeProductResponse(
                        promptModel = promptModel,
                        changeProductOfOrderDTO = changeProductOfOrderDTO,
                        position = position,
                        artisanProduct = artisanProduct,
                        mainCategoryId = mainCategoryId,
                        isDiscountedProduct = isDiscountedProduct,
                        productBottomSheetSource = productBottomSheetSource,
                    )
                }

                override fun onProductChangeWarning(promptModel: PromptModel) {
                    showChangeProductResult(promptModel, position, artisanProduct)
                }

                override fun onProductChangeRetry(promptModel: PromptModel) {
                    showChangeProductResult(promptModel, position, artisanProduct)
                }

                override fun onProductChangeFailed(promptModel: PromptModel) {}
            }

            // The use case gets the target shop and the current order and decides whether a switch
            // prompt is needed; a null prompt means the change can go straight to the worker.
            val confirmationParams = ShowShopSwitchConfirmationUseCase.ShopSwitchConfirmationParams(
                shopId = shopId,
                currentOrder = artisanOrderRepository.getCurrentOrder(),
            )

            val promptModel = showShopSwitchConfirmationUseCase.buildConfirmationPrompt(
                params = confirmationParams
            )
            // With a prompt the increase is deferred to the prompt's tap handler and only runs
            // after the old basket is cleared.
            if (promptModel != null) {
                changeProductSwitchConfirmationData(
                    promptModel = promptModel,
                    shopId = shopId,
                    artisanProduct = artisanProduct,
                    position = position,
                    callback = increaseArtisanProductCallback,
                    searchTransactionId = searchTransactionId,
                    searchSource = searchSource,
                )
            } else {
                artisanOrderWorker.increaseProductCount(
                    shopId,
                    artisanProduct,
                    increaseArtisanProductCallback,
                    increaseDecreaseProductCountOfOrderCallback,
                    null,
                    searchTransactionId,
                    searchSource,
                )
            }
        }
    }

    /**
     * Same flow as the increase path but for products whose count is set rather than stepped,
     * using setProductCount. A null shopId is sent as an empty string, both to the switch prompt
     * handler and to the worker.
     */
    override fun updateProductInBasket(
        shopId: String?,
        artisanProduct: ArtisanProductUIModel,
        artisanProductId: String?,
        count: Int,
        note: String?,
        selectedAmounts: ArrayList<ArtisanProductBO.ArtisanProductAmount?>?,
        searchTransactionId: String?,
        searchSource: String?,
        productRowIndex: Int,
        mainCategoryId: String,
        isDiscountedProduct: Boolean,
        productBottomSheetSource: String?,
    ) {
        if (ensureDestinationAddress(productRowIndex, artisanProduct)) {
            val changeProductCallback = object : ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
                override fun onError(promptModel: PromptModel) {
                    handleChangeProductError(
                        promptModel = promptModel,
                        errorCode = null,
                        position = productRowIndex,
                        artisanProduct = artisanProduct,
                    )
                }

                override fun onError(errorCode: Int) {
                    handleChangeProductError(
                        promptModel = null,
                        errorCode = errorCode,
                        position = productRowIndex,
                        artisanProduct = artisanProduct,
                    )
                }

                override fun onProductChanged(
                    changeProductOfOrderDTO: ChangeProductOfOrderDTO?,
                    promptModel: PromptModel?,
                ) {
                    handleChangeProductResponse(
                        promptModel = promptModel,
                        changeProductOfOrderDTO = changeProductOfOrderDTO,
                        position = productRowIndex,
                        artisanProduct = artisanProduct,
                        mainCategoryId = mainCategoryId,
                        isDiscountedProduct = isDiscountedProduct,
                        productBottomSheetSource = productBottomSheetSource,
                    )
                }

                override fun onProductChangeFailed(promptModel: PromptModel) {}

                override fun onProductChangeWarning(promptModel: PromptModel) {
                    showChangeProductResult(promptModel, productRowIndex, artisanProduct)
                }

                override fun onProductChangeRetry(promptModel: PromptModel) {
                    showChangeProductResult(promptModel, productRowIndex, artisanProduct)
                }
            }

            val promptModel = showShopSwitchConfirmationUseCase.buildConfirmationPrompt(
                params = ShowShopSwitchConfirmationUseCase.ShopSwitchConfirmationParams(
                    shopId = shopId,
                    currentOrder = artisanOrderRepository.getCurrentOrder(),
                )
            )
            if (promptModel != null) {
                changeProductSwitchConfirmationDataForNonCountableProducts(
                    promptModel = promptModel,
                    shopId = shopId ?: "",
                    artisanProduct = artisanProduct,
                    position = productRowIndex,
                    callback = changeProductCallback,
                    searchTransactionId = searchTransactionId,
                    searchSource = searchSource,
                )
            } else {
                artisanOrderWorker.setProductCount(
                    shopId ?: "",
                    artisanProduct,
                    changeProductCallback,
                    increaseDecreaseProductCountOfOrderCallback,
                    null,
                    searchTransactionId,
                    searchSource,
                )
            }
        }
    }

    /**
     * Toggles the favourite state of currentShop and does nothing before a shelves response has
     * been applied. currentStatus is the state before the tap, so the wishlist events fire only
     * when the shop was not a favourite.
     */
    override fun onFavoriteStatusChanged(currentStatus: Boolean) {
        currentShop?.let { shop ->
            if (currentStatus.not()) {
                // AppsFlyer and Facebook wishlist events are sent before the server call, so they
                // are sent even if the change later fails.
                analyticsHelper.trackAppsFlyerEvent(
                    LocalsAFEvents.ArtisanAddToWishlist,
                    hashMapOf(
                        AFParams.ContentId to shop.id,
                        AFParams.Brand to shop.name,
                        AFParams.BrandId to shop.id,
                        AFParams.ServiceType to 6,
                    ),
                )
                analyticsHelper.logFacebookEventWithData(
                    FacebookEvent.ADDED_TO_WISHLIST,
                    hashMapOf(
                        FacebookParam.CONTENT_TYPE to "product",
                        FacebookParam.CONTENT_ID to shop.id,
                        FacebookParam.CURRENCY to AnalyticsEngine.currencyCode,
                        FacebookParam.SERVICE_TYPE to 6,
                    ),
                )
            }
            // The worker receives the current status, not the desired one; the new status comes
            // back in onSuccess.
            favoriteShopWorker.changeFavoriteStatus(
                shop.id,
                currentStatus,
                object : FavoriteShopWorker.ChangeProductFavoriteStatusWorkerCallback {
                    // Both failure paths show the error and then call showEmptyState.
                    override fun onErrorCode(errorCode: Int) {
                        mOutput.showErrorPrompt(
                            errorCode = errorCode,
                        )
                        mOutput.showEmptyState()
                    }

                    override fun onPromptError(promptModel: PromptModel) {
                        mOutput.showPrompt(
                            promptModel = promptModel,
                        )
                        mOutput.showEmptyState()
                    }

                    override fun onSuccess(
                        shopId: String,
                        newFavoriteStatus: Boolean,
                        promptModel: PromptModel,
                    ) {
                        // Proxy analytics and the view update both run inside the wait block of
                        // the success prompt, using the status returned by the worker.
                        mOutput.showPrompt(
                            promptModel = promptModel,
                        ).wait {
                            trackFavoriteChanged(
                                shop = shop,
                                isFavorite = newFavoriteStatus,
                            )
                            mOutput.onStatusChanged(shopId, newFavoriteStatus)
                        }
                    }
                },
            )
        }
    }

    /**
     * Shows loading, resyncs the product from the current order and then runs a normal increase
     * with position -1 and an empty category id, so the shop switch prompt and address check still
     * apply.
     */
    override fun showProductBottomSheet(
        shopId: String,
        artisanProduct: ArtisanProductUIModel,
        searchTransactionId: String?,
        searchSource: String?,
        isDiscountedProduct: Boolean,
        productBottomSheetSource: String?,
    ) {
        loadingCallback.showLoading()
        increaseArtisanProductCountOfOrder(
            shopId = shopId,
            artisanProduct = refreshProductState(
                artisanProduct = artisanProduct,
            ),
            position = -1,
            mainCategoryId = "",
            searchTransactionId = searchTransactionId,
            searchSource = searchSource,
            isDiscountedProduct = isDiscountedProduct,
            productBottomSheetSource = productBottomSheetSource,
        )
    }

    /**
     * Sends the shop detail screen view with the fixed service type 6. The restaurant id, shop
     * name and source are only added when present, while favourite, widget, chain and scheduled
     * delivery flags are always sent, defaulting to false.
     */
    override fun trackShopView(
        shop: ArtisanDashboardItemBO?,
        funnelStartedFrom: String?,
        hasDiscountedProducts: Boolean,
    ) {
        val safeServiceType = 6
        analyticsHelper.sendScreenView(
            LocalsScreens.ShopDetail,
            hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to safeServiceType,
            ).apply {
                shop?.id?.let { id ->
                    put(CommonParams.RestaurantId, id)
                }
                put(LocalsParams.Favorite, shop?.isFavorite ?: false)
                put(LocalsParams.DiscountedProductsWidget, hasDiscountedProducts)
                // IsChain is true when the shop's chainId has text; a null shop gives false.
                put(CommonParams.IsChain, shop?.chainId.hasText())
                if (funnelStartedFrom != null) {
                    put(CommonParams.Source, funnelStartedFrom)
                }
                shop?.name?.let { shopName ->
                    put(LocalsParams.ShopName, shopName)
                }
                put(LocalsParams.ScheduledDelivery, hasScheduledDelivery(shop))
            },
        )
    }

    /**
     * True when any delivery option carries a non-null scheduledDelivery; a null shop, null
     * options or an empty list give false.
     */
    fun hasScheduledDelivery(shop: ArtisanDashboardItemBO?): Boolean {
        return shop?.deliveryOptions?.firstOrNull { option -> option.scheduledDelivery != null } != null
    }

    /**
     * Only sends ScheduledDeliveryInfoClicked with shop name and id; no screen is opened here.
     */
    override fun openShopInfo(
        shopId: String?,
        shopName: String?,
    ) {
        analyticsHelper.sendEvent(
            LocalsEvents.ScheduledDeliveryInfoClicked,
            pairsToHashMap(
                CommonParams.ServiceType to 6,
                LocalsParams.ShopName to shopName,
                CommonParams.RestaurantId to shopId,
            ),
        )
    }

    /**
     * Reports one add-to-basket to four sinks: AppsFlyer, Facebook, Firebase through
     * orderAnalytics, and the proxy ProductAdded event. Missing product and shop ids become empty
     * strings in the AppsFlyer and proxy payloads.
     */
    override fun trackAddToBasket(
        shopId: String?,
        brand: String?,
        artisanProductId: String?,
        artisanProduct: String?,
        addedItemCount: Int,
        price: Double,
        funnelStartedFrom: String?,
        merchantTypeId: String?,
        cuisineIds: List<String>?,
        isDiscountedProduct: Boolean,
        shelf: String?,
        subShelf: String?,
        isFromDiscountedWidget: Boolean
    ) {
        analyticsHelper.trackAppsFlyerEvent(
            LocalsAFEvents.ArtisanAddToCart,
            hashMapOf(
                AFParams.Price to price,
                AFParams.ContentId to (artisanProductId ?: ""),
                AFParams.Currency to AnalyticsEngine.currencyCode,
                AFParams.Quantity to addedItemCount,
                AFParams.ServiceType to 6,
                AFParams.ContentName to artisanProduct,
                ArtisanAFParams.BrandId to shopId,
                ArtisanAFParams.Brand to brand,
            ),
        )

        // The Facebook content holds two entries, the product with its quantity and price and the
        // shop as a second item with count 1 and price 0.0.
        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.ADDED_TO_CART,
            price,
            hashMapOf(
                FacebookParam.CONTENT to arrayListOf(
                    ProductModel(
                        id = artisanProductId,
                        orderCount = addedItemCount,
                        price = price,
                    ),
                    ProductModel(
                        id = shopId,
                        orderCount = 1,
                        price = 0.0,
                    ),
                ),
                FacebookParam.CURRENCY to AnalyticsEngine.currencyCode,
                FacebookParam.CONTENT_TYPE to arrayOf(
                    "product",
                    "local_service_business",
                ),
                FacebookParam.CONTENT_ID to (artisanProductId ?: ""),
            ),
            EventServiceType.SERVICE_GETIR_ARTISAN,
        )

        // The Firebase event is sent only while a current order exists and carries all products of
        // that order, with price as the charged amount.
        artisanOrderRepository.getCurrentOrder()?.let { artisanOrderBO ->
            orderAnalytics.trackEvent(
                event = FirebaseEvent.ADD_TO_CART,
                products = artisanOrderBO.products,
                chargedAmount = price,
                clientId = clientRepository.client.id,
                shopName = brand,
                shopId = shopId,
            )
        }

        analyticsHelper.sendEvent(
            CommonEvents.ProductAdded,
            hashMapOf<BaseParams, Any?>(
                CommonParams.OrderId to (artisanOrderRepository.getCurrentOrder()?.id ?: ""),
                CommonParams.RestaurantId to (shopId ?: ""),
                CommonParams.ProductId to (artisanProductId ?: ""),
                CommonParams.ProductQuantity to addedItemCount,
                CommonParams.ProductPrice to price,
                CommonParams.Currency to AnalyticsEngine.currencyCode,
                CommonParams.CuisineId to cuisineIds,
                LocalsParams.MerchantTypeId to merchantTypeId
            ).apply {
                // Source is the discounted widget when the add came from it, otherwise the product
                // list; category and subcategory names are added only when given.
                if (isFromDiscountedWidget) {
                    put(CommonParams.Source, ShopSources.DISCOUNTED_PRODUCTS_WIDGET.value)
                } else {
                    put(CommonParams.Source, ProductSources.PRODUCT_LIST.value)
                }
                put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_ARTISAN.value)
                put(LocalsParams.DiscountedProduct, isDiscountedProduct)
                if (shelf != null) {
                    put(CommonParams.CategoryName, shelf)
                }
                if (subShelf != null) {
                    put(CommonParams.SubCategoryName, subShelf)
                }
            },
        )
    }

    /**
     * Sends a Search screen view for the shop with the artisan merchant source and service type 6;
     * nothing is followed here.
     */
    override fun followShop(shopId: String) {
        analyticsHelper.sendScreenView(
            CommonScreens.Search,
            hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to 6,
                CommonParams.Source to HumanizedNames.NAME_ARTISAN_MERCHANT.value,
            ).apply {
                put(CommonParams.RestaurantId, shopId)
            }
        )
    }

    /**
     * Sends AdditionalInfoTapped carrying only the restaurant id.
     */
    fun trackAdditionalInfoTapped(shopId: String) {
        val properties = hashMapOf<BaseParams, Any?>()
        properties[CommonParams.RestaurantId] = shopId
        analyticsHelper.sendEvent(CommonEvents.AdditionalInfoTapped, properties)
    }

    /**
     * Chooses added or removed favourite event from the new status returned by the worker.
     */
    fun trackFavoriteChanged(shop: ArtisanDashboardItemBO, isFavorite: Boolean) {
        if (isFavorite) {
            trackShopEvent(shop, CommonEvents.RestaurantAddedToFavorites)
        } else {
            trackShopEvent(shop, CommonEvents.RestaurantRemovedFromFavorites)
        }
    }

    /**
     * Shared sender for shop events with the shop detail source and the active service type from
     * configuration.
     */
    private fun trackShopEvent(
        shop: ArtisanDashboardItemBO,
        event: BaseEvents,
    ) {
        analyticsHelper.sendEvent(
            event,
            hashMapOf(
                CommonParams.Source to ShopSources.SHOP_DETAIL.value,
                CommonParams.RestaurantId to shop.id,
                CommonParams.ServiceType to configurationRepository?.getCurrentActiveService(),
            ),
        )
    }

    /**
     * Sends ProductClicked for a non-retail shop. The cuisine ids are added only when the shop has
     * cuisines, and DiscountedProduct reflects whether the product has struck price text,
     * independently of isDiscountedProduct, which only picks the source.
     */
    fun trackProductClicked(shop: ArtisanDashboardItemBO?, product: ArtisanProductUIModel, isDiscountedProduct: Boolean) {
        val safeServiceType = EventServiceType.SERVICE_GETIR_ARTISAN.value
        analyticsHelper.sendEvent(
            CommonEvents.ProductClicked,
            hashMapOf<BaseParams, Any?>(
                CommonParams.ProductId to product.id,
                CommonParams.ProductName to product.name,
                CommonParams.ProductPrice to product.price,
                CommonParams.Currency to AnalyticsEngine.currencyCode,
                CommonParams.ServiceType to safeServiceType,
                CommonParams.RestaurantId to shop?.id,
            ).apply {
                shop?.cuisines?.let { cuisines ->
                    put(CommonParams.CuisineId, cuisines.map { it.id })
                }
                put(LocalsParams.MerchantTypeId, shop?.type)
                if (isDiscountedProduct) {
                    put(CommonParams.Source, ShopSources.DISCOUNTED_PRODUCTS_WIDGET.value)
                } else {
                    put(CommonParams.Source, ShopSources.RESTAURANT_DETAIL.value)
                }
                put(LocalsParams.DiscountedProduct, product.struckPriceText.isPresent())
                product.shelfName?.let {
                    put(CommonParams.CategoryName, it)
                }
                product.subShelfName?.let {
                    put(CommonParams.SubCategoryName, it)
                }
            },
        )
    }

    /**
     * Sends the same ProductClicked payload as trackProductClicked, key for key; the two are kept
     * as separate methods selected by trackProductAddition.
     */
    private fun trackRetailProductClicked(
        shop: ArtisanDashboardItemBO?,
        product: ArtisanProductUIModel,
        isDiscountedProduct: Boolean,
    ) {
        val safeServiceType = EventServiceType.SERVICE_GETIR_ARTISAN.value
        analyticsHelper.sendEvent(
            CommonEvents.ProductClicked,
            hashMapOf<BaseParams, Any?>(
                CommonParams.ProductId to product.id,
                CommonParams.ProductName to product.name,
                CommonParams.ProductPrice to product.price,
                CommonParams.Currency to AnalyticsEngine.currencyCode,
                CommonParams.ServiceType to safeServiceType,
                CommonParams.RestaurantId to shop?.id,
            ).apply {
                shop?.cuisines?.let { cuisines ->
                    put(CommonParams.CuisineId, cuisines.map { it.id })
                }
                put(LocalsParams.MerchantTypeId, shop?.type)
                if (isDiscountedProduct) {
                    put(CommonParams.Source, ShopSources.DISCOUNTED_PRODUCTS_WIDGET.value)
                } else {
                    put(CommonParams.Source, ShopSources.RESTAURANT_DETAIL.value)
                }
                put(LocalsParams.DiscountedProduct, product.struckPriceText.isPresent())
                product.shelfName?.let {
                    put(CommonParams.CategoryName, it)
                }
                product.subShelfName?.let {
                    put(CommonParams.SubCategoryName, it)
                }
            },
        )
    }

    /**
     * Routes to the retail variant only when the shop's isRetail is true; a null shop or null flag
     * uses trackProductClicked.
     */
    override fun trackProductAddition(
        shop: ArtisanDashboardItemBO?,
        product: ArtisanProductUIModel,
        isDiscountedProduct: Boolean,
    ) {
        when {
            shop?.isRetail == true -> trackRetailProductClicked(
                shop = shop,
                product = product,
                isDiscountedProduct = isDiscountedProduct,
            )
            else -> trackProductClicked(
                shop = shop,
                product = product,
                isDiscountedProduct = isDiscountedProduct,
            )
        }
    }

    /**
     * Sends ProductRemoved, adding order, restaurant, product id, name and source only when they
     * are non-null, while quantity, price, currency and service type are always present.
     */
    override fun trackProductRemoved(
        shopId: String?,
        artisanProductId: String?,
        productName: String?,
        addedItemCount: Int,
        price: Double,
        funnelStartedFrom: String?,
    ) {
        analyticsHelper.sendEvent(
            CommonEvents.ProductRemoved,
            hashMapOf<BaseParams, Any?>().apply {
                artisanOrderRepository.getCurrentOrder()?.id?.let { id ->
                    put(CommonParams.OrderId, id)
                }
                if (shopId != null) {
                    put(CommonParams.RestaurantId, shopId)
                }
                if (artisanProductId != null) {
                    put(CommonParams.ProductId, artisanProductId)
                }
                if (productName != null) {
                    put(CommonParams.ProductName, productName)
                }
                put(CommonParams.ProductQuantity, addedItemCount)
                put(CommonParams.ProductPrice, price)
                put(CommonParams.Currency, AnalyticsEngine.currencyCode)
                put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_ARTISAN.value)
                if (funnelStartedFrom != null) {
                    put(CommonParams.Source, funnelStartedFrom)
                }
            },
        )
    }

    /**
     * Shows the basket replacement prompt for an increase that targets another shop and, depending
     * on the tapped button's data, clears the basket and then increases, or just resyncs the row.
     */
    private fun changeProductSwitchConfirmationData(
        promptModel: PromptModel,
        shopId: String,
        artisanProduct: ArtisanProductUIModel,
        position: Int,
        callback: ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback,
        searchTransactionId: String?,
        searchSource: String?
    ) {
        analyticsHelper.sendEventWithService(
            CommonEvents.BasketReplacementPopupShown,
            6,
        )
        // BasketReplacementPopupShown is sent before the prompt is displayed, whatever the user
        // taps.
        mOutput.showPromptWithClick(
            promptModel = promptModel,
        ) { which, _ ->
            val bo = when (which) {
                // which is matched against BUTTON_ID_POSITIVE and BUTTON_ID_NEGATIVE; any other
                // value leaves bo null and leads to the resync branch.
                BUTTON_ID_POSITIVE -> promptModel.dialog?.positiveButton?.data
                BUTTON_ID_NEGATIVE -> promptModel.dialog?.negativeButton?.data
                else -> null
            }
            // BasketReplacementApproved is sent only for the positive button, even when the
            // positive button's data does not trigger a clear.
            when (which) {
                BUTTON_ID_POSITIVE -> {
                    analyticsHelper.sendEvent(
                        CommonEvents.BasketReplacementApproved,
                        hashMapOf(
                            CommonParams.ServiceType to 6,
                            CommonParams.Source to HumanizedNames.NAME_ARTISAN_SHOP_MENU.value,
                        ),
                    )
                }
            }

            // The basket is cleared only when the tapped button's data carries
            // addProductFromAnotherRestaurant. The increase runs from onBasketCleared, so it never
            // starts before the old shop's basket is gone. Any other button, or a button without
            // that flag, just resyncs the row and hides loading.
            if (bo?.addProductFromAnotherRestaurant == true) {
                artisanOrderWorker.clearBasket(
                    object : ArtisanOrderRepository.ClearArtisanBasketCallback {
                        override fun onBasketCleared(promptModel: PromptModel?) {
                            artisanOrderWorker.increaseProductCount(
                                shopId,
                                artisanProduct,
                                callback,
                                increaseDecreaseProductCountOfOrderCallback,
                                null,
                                searchTransactionId,
                                searchSource,
                            )
                        }

                        // Failures to clear the basket show their prompt through
                        // showChangeProductResult, whose tap refreshes the screen; an integer
                        // error code takes the general error path instead.
                        override fun onError(promptModel: PromptModel) {
                            showChangeProductResult(promptModel, position, artisanProduct)
                        }

                        override fun onBasketClearFailed(promptModel: PromptModel) {
                            showChangeProductResult(promptModel, position, artisanProduct)
                        }

                        override fun onError(errorCode: Int) {
                            handleChangeProductError(null, errorCode, position, artisanProduct)
                        }
                    }
                )
            } else {
                // Loading is hidden here as well as inside showChangeProductResult.
                showChangeProductResult(null, position, artisanProduct)
                loadingCallback.hideLoading()
            }
        }
    }

    /**
     * Counterpart of changeProductSwitchConfirmationData for set-count changes: the same prompt,
     * analytics and button handling, but a cleared basket is followed by setProductCount instead
     * of increaseProductCount.
     */
    private fun changeProductSwitchConfirmationDataForNonCountableProducts(
        promptModel: PromptModel,
        shopId: String,
        artisanProduct: ArtisanProductUIModel,
        position: Int,
        callback: ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback,
        searchTransactionId: String?,
        searchSource: String?
    ) {
        analyticsHelper.sendEventWithService(
            CommonEvents.BasketReplacementPopupShown,
            6,
        )
        mOutput.showPromptWithClick(
            promptModel = promptModel,
        ) { which, _ ->
            val bo = when (which) {
                BUTTON_ID_POSITIVE -> promptModel.dialog?.positiveButton?.data
                BUTTON_ID_NEGATIVE -> promptModel.dialog?.negativeButton?.data
                else -> null
            }
            when (which) {
                BUTTON_ID_POSITIVE -> {
                    analyticsHelper.sendEvent(
                        CommonEvents.BasketReplacementApproved,
                        hashMapOf(
                            CommonParams.ServiceType to 6,
                            CommonParams.Source to HumanizedNames.NAME_ARTISAN_SHOP_MENU.value,
                        ),
                    )
                }
            }

            // As in the increase variant, only button data with addProductFromAnotherRestaurant
            // set clears the basket; any other tap resyncs the row and hides loading.
            if (bo?.addProductFromAnotherRestaurant == true) {
                artisanOrderWorker.clearBasket(
                    object : ArtisanOrderRepository.ClearArtisanBasketCallback {
                        override fun onBasketCleared(promptModel: PromptModel?) {
                            // The count is set only after onBasketCleared, so the new product is
                            // never added while the other shop's basket still exists.
                            artisanOrderWorker.setProductCount(
                                shopId,
                                artisanProduct,
                                callback,
                                increaseDecreaseProductCountOfOrderCallback,
                                null,
                                searchTransactionId,
                                searchSource,
                            )
                        }

                        override fun onError(promptModel: PromptModel) {
                            showChangeProductResult(promptModel, position, artisanProduct)
                        }

                        override fun onBasketClearFailed(promptModel: PromptModel) {
                            showChangeProductResult(promptModel, position, artisanProduct)
                        }

                        override fun onError(errorCode: Int) {
                            handleChangeProductError(null, errorCode, position, artisanProduct)
                        }
                    }
                )
            } else {
                showChangeProductResult(null, position, artisanProduct)
                loadingCallback.hideLoading()
            }
        }
    }

    /**
     * Gate for every basket change: it returns true when a destination address is set. Otherwise
     * it shows the missing-address error, resyncs the row and returns false, so the caller sends
     * nothing.
     */
    private fun ensureDestinationAddress(
        position: Int,
        artisanProduct: ArtisanProductUIModel,
    ): Boolean {
        if (addressRepository.destinationAddress != null) return true

        mOutput.showErrorPrompt(ERROR_CODE_MISSING_ADDRESS)
        // Both prompt and code are null here, so the error handler only hides loading, resyncs and
        // dismisses, and no second prompt stacks on the missing-address one.
        handleChangeProductError(
            promptModel = null,
            errorCode = null,
            position = position,
            artisanProduct = artisanProduct,
        )
        return false
    }

    /**
     * Builds a one-button dialog from the server popup; null input gives null, and a missing
     * positive button becomes a default ButtonBO.
     */
    private fun buildBasketMismatchPrompt(
        basketMismatchPopup: BasketMismatchPopupModel?,
    ): PromptModel? {
        if (basketMismatchPopup == null) return null

        val data = DialogBO(
            message = basketMismatchPopup.message,
            positiveButton = basketMismatchPopup.positiveButton ?: ButtonBO(),
        )
        return PromptModel(
            dialog = data
        )
    }

    companion object {
        /**
         * Compared against the which value the view reports for a tapped prompt button in the shop
         * switch handlers.
         */
        private const val BUTTON_ID_POSITIVE = 0
        private const val BUTTON_ID_NEGATIVE = 1

        /**
         * Code attached to the product-not-found prompt built in reloadShop.
         */
        private const val PROMPT_CODE_PRODUCT_NOT_FOUND = -242
        /**
         * Error code shown by ensureDestinationAddress when no destination address is set.
         */
        private const val ERROR_CODE_MISSING_ADDRESS = -213

        /**
         * Reserved shelf and category id that marks the discounted products shelf, matched in
         * findDiscountedShelf and hasDiscountedProductCategory.
         */
        private const val ARTISAN_DISCOUNTED_PRODUCTS_ID = "__discounted_product_category"
        /**
         * Key under which isBasketEmpty keeps its call counter.
         */
        private const val ARTISAN_SHOP_DETAIL_VISIT_COUNT = "artisan_scheduled_delivery_walkthrough_pop_up_seen"
        /**
         * The two search history keys are chosen by the gifting flag in searchProducts, so the two
         * histories are stored apart.
         */
        private const val ARTISAN_SEARCH_HISTORY = "artisan_search_history"
        private const val ARTISAN_GIFTING_SEARCH_HISTORY = "artisan_gifitng_search_history"
    }
}
