/*
 * Loads promotions and their products for the user's destination location, turns each promotion
 * into a heading row with a "see all" action followed by a product-list row, and publishes every
 * screen state through one StateFlow. loadPromoProducts collects the use case's Loading, Success
 * and Failure events; on Success the promotions are cached together with the current merge order's
 * products, then mapped and emitted. Basket changes go from increase/decreaseProductInBasket
 * through updateProductInBasket and executeChangeProductCountUseCase into handleBasketEvent, which
 * hands each event to base-class handlers. uiItems is shared state: onBasketUpdate can only
 * refresh the rows that a successful load last stored there.
 */
package com.dorvano.market.feature.promoproductlist

import androidx.lifecycle.viewModelScope
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.R
import com.dorvano.market.api.model.PromoWithProductsResponseModel
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.common.mapper.ProductUIModelMapper
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.CurrentOrderChanged
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.DestinationAddressNeeded
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.HasErrorCode
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.HasPromptAndClickCallback
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.HasPromptOnly
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.InSufficientProductCount
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.InSufficientStock
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.OnShowFreshProductPickerBottomSheet
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.ProductAddedToBasket
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.ProductButtonStatusChanged
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.ProductRemovedFromBasket
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent.RestartRequired
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.home.MarketSegmentProductClickedEventUseCase
import com.dorvano.market.domain.usecase.promoproductlist.PromoProductsListUseCase
import com.dorvano.market.domain.usecase.promoproductlist.PromoProductsListUseCase.PromoProductsListEvent
import com.dorvano.market.domain.usecase.promoproductlist.SavePromoProductItemListInCacheUseCase
import com.dorvano.market.ui.model.HeadingWithAction
import com.dorvano.market.ui.model.ProductUIModel
import com.dorvano.market.ui.model.PromoProductItemListUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PromoProductListViewModel @Inject constructor(
    private val promoProductsListUseCase: PromoProductsListUseCase,
    private val addressRepository: AddressRepository,
    private val changeProductCountUseCase: MarketChangeProductCountUseCase,
    private val productUIModelMapper: ProductUIModelMapper,
    private val savePromoProductItemListInCacheUseCase: SavePromoProductItemListInCacheUseCase,
    private val marketSegmentProductClickedEventUseCase: MarketSegmentProductClickedEventUseCase,
    marketDependencyProvider: MarketDependencyProvider
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Exposes the same provider passed to the base class, so callers outside the view model can
     * reach it.
     */
    val dependencies: MarketDependencyProvider = marketDependencyProvider

    /**
     * Screen states and one-off navigation requests share this hierarchy; each emission replaces
     * the previous value of uiState, and Default is only the initial value.
     */
    sealed class PromoProductListUiStateModel {
        data object Loading : PromoProductListUiStateModel()
        /**
         * Holds the flattened rows built by mapPromosToUiModels, alternating HeadingWithAction and
         * PromoProductItemListUIModel entries.
         */
        data class OnListUpdated(val products: List<Any?>) : PromoProductListUiStateModel()
        data class Error(val errorCode: Int) : PromoProductListUiStateModel()
        data object Default : PromoProductListUiStateModel()
        data class ProductClicked(val extraData: MarketProductDetailActivityExtraModel) : PromoProductListUiStateModel()
        data class RouteToMixAndMatch(val promoId: String) : PromoProductListUiStateModel()
    }

    /**
     * Read once when the view model is constructed; if there is no destination address this is
     * null, and null coordinates are then sent with the promo request.
     */
    val destinationLatLon: LatLon? = addressRepository.getDestinationAddress()?.latLon
    /**
     * Because this is a StateFlow, an emitted state equal to the current one (for example
     * RouteToMixAndMatch with the same promoId twice in a row) is not delivered again to
     * collectors.
     */
    private val mutableUiState = MutableStateFlow<PromoProductListUiStateModel>(PromoProductListUiStateModel.Default)
    val uiState: StateFlow<PromoProductListUiStateModel> = mutableUiState.asStateFlow()
    var promoIds: ArrayList<String>? = null
    /**
     * Last promotion list returned by the cache use case; assigned only in the Success branch of
     * loadPromoProducts.
     */
    private var promos: List<PromoWithProductsResponseModel> = emptyList()
    /**
     * Current rows on screen, rebuilt on load and on basket refresh, and re-emitted whole each
     * time.
     */
    private var uiItems: List<Any?> = emptyList()

    /**
     * Produces two rows per promotion in input order, so two promotions A and B give [heading A,
     * list A, heading B, list B]. A null input list gives an empty result, null titles and ids
     * become empty strings, and null product entries are skipped before mapping.
     */
    fun mapPromosToUiModels(promos: List<PromoWithProductsResponseModel>?): List<Any?> {
        return promos?.flatMap { mixAndMatch ->
            buildList {
                // The action lambda captures this promotion, so tapping "see all" on a row routes
                // with that row's own id.
                add(
                    HeadingWithAction(
                        title = mixAndMatch.title.orEmpty(),
                        actionButtonTitle = resourceHelper.getString(R.string.checkout_promo_see_all),
                        action = { onSeeAllClicked(mixAndMatch) }
                    )
                )
                add(
                    PromoProductItemListUIModel(
                        id = mixAndMatch.id.orEmpty(),
                        title = mixAndMatch.title.orEmpty(),
                        products = mixAndMatch.products?.filterNotNull()?.map { product -> productUIModelMapper.toUIModel(product) }
                            .orEmpty()
                    )
                )
            }
        } ?: emptyList()
    }

    /**
     * A promotion without an id produces no navigation when its "see all" is tapped.
     */
    private fun onSeeAllClicked(mixAndMatch: PromoWithProductsResponseModel) {
        mixAndMatch.id?.let { id ->
            routeToMixAndMatch(id)
        }
    }

    fun routeToMixAndMatch(id: String) {
        // emit is a suspend call, so it runs inside viewModelScope and is cancelled together with
        // the view model.
        viewModelScope.launch {
            mutableUiState.emit(
                PromoProductListUiStateModel.RouteToMixAndMatch(promoId = id)
            )
        }
    }

    /**
     * The argument is passed straight to the use case; the promoIds property is neither read nor
     * assigned here.
     */
    fun loadPromoProducts(promoIds: ArrayList<String>?) {
        viewModelScope.launch {
            promoProductsListUseCase.getPromoProductsList(
                promoIds,
                latitude = destinationLatLon?.latitude,
                longitude = destinationLatLon?.longitude
            ).collect { event ->
                when (event) {

                    is PromoProductsListEvent.Loading -> {
                        // Replaces whatever list was shown; if no later Success or Failure
                        // arrives, the screen remains in Loading.
                        mutableUiState.emit(PromoProductListUiStateModel.Loading)
                    }

                    is PromoProductsListEvent.Success -> {
                        // Empties the rows before the new result is stored. If the cache use case
                        // returns null, the apply block is skipped, uiItems stays empty and no
                        // OnListUpdated follows, so uiState keeps the Loading value.
                        clearPromoProducts()
                        // Null when there is no current merge order; that null is passed on to the
                        // cache use case as it is.
                        val products = basketRepository.getCurrentMergeOrder()?.products
                        savePromoProductItemListInCacheUseCase.savePromoProductListInCache(
                            event.promoMechanicBannersResponse.promos,
                            products
                        )?.apply {
                            // Inside apply, this is the list returned by the cache use case, which
                            // becomes both the stored promotions and the source of the new rows.
                            promos = this
                            uiItems = mapPromosToUiModels(promos)
                            mutableUiState.emit(
                                PromoProductListUiStateModel.OnListUpdated(uiItems)
                            )
                        }
                    }

                    is PromoProductsListEvent.Failure -> {
                        mutableUiState.emit(
                            PromoProductListUiStateModel.Error(event.errorCode)
                        )
                    }
                }
            }
        }
    }


    /**
     * Refreshes product rows from the store repository without a new request; heading rows pass
     * through unchanged, and before any successful load uiItems is empty, so an empty list is
     * emitted.
     */
    fun onBasketUpdate() {
        viewModelScope.launch {
            val updatedPromos = uiItems.map {
                when (it) {
                    is PromoProductItemListUIModel -> {
                        // copy keeps the row's id and title and replaces only its products with
                        // their refreshed versions.
                        it.copy(products = toProductUiModels(it.products))
                    }

                    else -> it
                }
            }
            uiItems = updatedPromos
            mutableUiState.emit(PromoProductListUiStateModel.OnListUpdated(uiItems))
        }
    }

    /**
     * Builds a new list in the original order, taking each product's live state from the store
     * repository. Products the repository cannot find by id are dropped, so three products with
     * one missing yield a list of two.
     */
    private fun toProductUiModels(localProductsList: List<ProductUIModel>): List<ProductUIModel> {
        return ArrayList<ProductUIModel>().apply {
            for (pUIModel in localProductsList) {
                storeRepository.getProductById(pUIModel.id)?.apply {
                    // Fields not listed here, such as id, are kept from the existing UI model;
                    // price is taken from the stored product's unitPrice, and null texts become
                    // empty strings.
                    val productUiModel = pUIModel.copy(
                        squareThumbnailURL = this.squareThumbnailURL.orEmpty(),
                        status = this.status,
                        orderCount = this.orderCount,
                        productCellAnimated = this.productCellAnimated,
                        productButtonsDisabled = this.productButtonsDisabled,
                        priceText = this.priceText.orEmpty(),
                        struckPriceText = this.struckPriceText.orEmpty(),
                        price = this.unitPrice,
                        unitPriceText = this.unitPriceText.orEmpty(),
                        shortName = this.shortName.orEmpty(),
                        isFavorite = this.isFavorite,
                        shortDescription = this.shortDescription.orEmpty(),
                        countText = this.countText,
                        displayType = this.displayType,
                        orderUnit = this.orderUnit,
                        cellAnimationState = this.cellAnimationState
                    )
                    add(productUiModel)
                }
            }
        }
    }

    /**
     * Maps each basket-change event to a base-class reaction; several event types are deliberately
     * ignored on this screen.
     */
    suspend fun handleBasketEvent(
        event: MarketUpdateBasketEvent,
        product: MarketProductBO?
    ) {
        when (event) {
            is OnShowFreshProductPickerBottomSheet -> {
                //no-op
            }

            is ProductAddedToBasket -> {
                // Events without an event model are ignored.
                event.eventModel?.apply {
                    onProductCountChanged(this)
                }
            }

            is ProductRemovedFromBasket -> {
                event.eventModel?.apply {
                    onProductRemoved(this)
                }
            }

            ProductButtonStatusChanged -> {
                productButtonStatusChanged()
            }

            CurrentOrderChanged -> {
                currentOrderChanged()
            }

            is HasPromptOnly -> {

                // Prompts with code 32507 are not shown. A null promptModel has a null code, which
                // is not equal to 32507, so showPrompt is still called with null.
                if (event.promptModel?.code != 32507) {
                    showPrompt(event.promptModel)
                }
            }

            InSufficientStock -> {
                //no-op
            }

            DestinationAddressNeeded -> {
                //no-op
            }

            RestartRequired -> {
                restartRequired()
            }

            InSufficientProductCount -> {
                //no-op
            }

            is HasErrorCode -> {
                showError(event.errorCode)
            }

            is HasPromptAndClickCallback -> {
                prompt(
                    event.promptModel,
                    event.promptClickCallback
                )
            }
        }
    }

    /**
     * Builds the count-change request for one product; finalSource is always
     * "bannerPromoListProducts", and a null product gives a null id and productType -1.
     */
    @Suppress("LongParameterList")
    fun updateProductInBasket(
        product: MarketProductBO?,
        hasWideImage: Boolean,
        position: Int,
        source: String?,
        increase: Boolean
    ) {
        viewModelScope.launch {
            val model = MarketProductCountChangeModel().apply {
                productId = product?.id
                this.hasWideImage = hasWideImage
                this.position = position
                finalSource = "bannerPromoListProducts"
                this.source = source
                productType = product?.type ?: -1
                isIncrease = increase
                basketId = product?.basketId
                brand = product?.brand?.name
                brandId = product?.brand?.id
            }
            // Runs within the launched coroutine, so the basket events are handled one after
            // another in the order the use case produces them.
            executeChangeProductCountUseCase(model, product = product)
        }
    }

    /**
     * Suspends until the change-count flow completes, passing the same product along with every
     * event it emits.
     */
    suspend fun executeChangeProductCountUseCase(
        model: MarketProductCountChangeModel,
        product: MarketProductBO?
    ) {
        changeProductCountUseCase.execute(MarketChangeProductCountUseCase.Param(model))
            .collect { event ->
                handleBasketEvent(event, product = product)
            }
    }

    /**
     * Opens product detail: optionally records a click event, then emits ProductClicked with the
     * navigation extras.
     */
    @Suppress("LongParameterList")
    fun productMarketClicked(
        searchKeyword: String?,
        categoryId: String?,
        subCategoryId: String?,
        product: MarketProductBO?,
        hasWideImage: Boolean,
        source: String?,
        position: Int,
        shouldSendProductClickEvent: Boolean = true,
        recommendationSegmentModel: MarketHomeRecommendationSegmentModel? = null
    ) {
        viewModelScope.launch {
            // sendSegmentProductClickedEvent starts its own coroutine, so the ProductClicked
            // emission below does not wait for the event to be sent.
            if (shouldSendProductClickEvent) {
                sendSegmentProductClickedEvent(
                    categoryId = categoryId,
                    subCategoryId = subCategoryId,
                    product = product,
                    hasWideImage = hasWideImage,
                    source = source,
                    position = position
                )
            }
            val extra = MarketProductDetailActivityExtraModel().apply {
                this.categoryId = categoryId
                this.subCategoryId = subCategoryId
                this.product = product
                this.productId = product?.id
                this.searchKeyword = searchKeyword
                // A null source becomes an empty string, while a null searchKeyword is passed on
                // as null.
                this.source = source ?: ""
                // sourceSubtype is "mainPage" only when a recommendation segment is supplied;
                // otherwise it stays null.
                this.sourceSubtype = if (recommendationSegmentModel != null) {
                    "mainPage"
                } else {
                    null
                }
                this.homeRecommendationSegmentModel = recommendationSegmentModel
            }
            mutableUiState.emit(
                PromoProductListUiStateModel.ProductClicked(
                    extraData = extra
                )
            )
        }
    }

    /**
     * Thin wrapper: rawProductIndex becomes the request position and increase is false.
     */
    @Suppress("LongParameterList")
    fun decreaseProductInBasket(
        product: MarketProductBO?,
        hasWideImage: Boolean,
        rawProductIndex: Int,
        source: String?,
    ) {
        updateProductInBasket(
            product = product,
            position = rawProductIndex,
            source = source,
            hasWideImage = hasWideImage,
            increase = false
        )
    }

    /**
     * Same as decreaseProductInBasket but with increase set to true.
     */
    @Suppress("LongParameterList")
    fun increaseProductInBasket(
        product: MarketProductBO?,
        hasWideImage: Boolean,
        rawProductIndex: Int,
        source: String?,
    ) {
        updateProductInBasket(
            product = product,
            position = rawProductIndex,
            source = source,
            hasWideImage = hasWideImage,
            increase = true
        )
    }

    /**
     * Gathers the selected store, the product's basket count and the current merge order, then
     * sends the click event through the use case.
     */
    @Suppress("LongParameterList")
    private fun sendSegmentProductClickedEvent(
        categoryId: String?,
        subCategoryId: String?,
        product: MarketProductBO?,
        hasWideImage: Boolean,
        source: String?,
        position: Int,
    ) {
        viewModelScope.launch {
            // The store id comes from the repository for the active service type, while the count
            // below comes from the base class's storeRepository.
            val storeId = repositoryProvider.getStoreRepository(activeServiceType).selectedStoreId
            val productCount = storeRepository.getProductCount(product?.id)
            val mergeOrder = basketRepository.getCurrentMergeOrder()
            val eventModel =
                MarketSegmentProductClickedEventUseCase.SegmentClickedProductEventModel(
                    categoryId,
                    subCategoryId,
                    product,
                    hasWideImage,
                    source,
                    position
                )
            val param = MarketSegmentProductClickedEventUseCase.Param(
                eventModel,
                activeServiceType,
                storeId,
                productCount,
                mergeOrder
            )
            marketSegmentProductClickedEventUseCase.invoke(param)
        }
    }

    /**
     * Clears only the rows; promos keeps its value and nothing is emitted, so the screen shows no
     * change until the next emission.
     */
    fun clearPromoProducts() {
        uiItems = emptyList()
    }
}
