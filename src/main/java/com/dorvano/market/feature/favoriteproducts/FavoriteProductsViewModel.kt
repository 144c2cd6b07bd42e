/*
 * Drives a favorite-products screen by exposing basket total, favorites list, product navigation
 * and fresh-product-picker signals as flows for the UI to collect. loadFavoriteProducts runs a use
 * case once per call and publishes its result, while the increase, decrease and
 * updateProductInBasket calls run count-change use cases whose result events all go through
 * handleBasketEvent. handleBasketEvent stores the basket id from add results and puts it on later
 * remove results, so adds and removes in this ViewModel share that state. Basket and store data
 * are read on demand from repositories provided by the base class.
 */
package com.dorvano.market.feature.favoriteproducts

import androidx.lifecycle.viewModelScope

import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.event.GetFavoriteProductsEvent
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.favoriteproducts.GetFavoriteProductsUseCase
import com.dorvano.market.domain.usecase.product.SendDefaultProductClickedEventToSegmentUseCase
import com.dorvano.market.feature.favoriteproducts.abtest.FavoriteProductsAbTestProvider
import com.dorvano.market.feature.favoriteproducts.event.BasketAmountEvent
import com.dorvano.market.feature.favoriteproducts.event.FavoriteProductsEvent
import com.dorvano.market.feature.favoriteproducts.event.RouteToProductEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteProductsViewModel @Inject constructor(
    private val getFavoriteProductsUseCase: GetFavoriteProductsUseCase,
    private val addProductUseCase: MarketChangeProductCountUseCase,
    private val removeProductUseCase: MarketChangeProductCountUseCase,
    private val abTestProvider: FavoriteProductsAbTestProvider,
    private val marketDefaultProductClickedEventToSegmentUseCase: SendDefaultProductClickedEventToSegmentUseCase,
    private val marketDependencyProvider: MarketDependencyProvider
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Set only from a ProductAddedToBasket event model and copied onto ProductRemovedFromBasket
     * models; a removal handled before any addition here gets null.
     */
    private var basketId: String? = null

    private val mutableBasketAmount: MutableStateFlow<BasketAmountEvent> =
        MutableStateFlow(BasketAmountEvent.Default)
    val basketAmount: StateFlow<BasketAmountEvent> get() = mutableBasketAmount

    private val mutableFavoriteProducts: MutableStateFlow<FavoriteProductsEvent> =
        MutableStateFlow(FavoriteProductsEvent.Default)
    val favoriteProducts: StateFlow<FavoriteProductsEvent> get() = mutableFavoriteProducts

    private val mutableRouteToProduct: MutableStateFlow<RouteToProductEvent> =
        MutableStateFlow(RouteToProductEvent.Default)
    val routeToProduct: StateFlow<RouteToProductEvent> get() = mutableRouteToProduct

    /**
     * Created with no replay, so an emission made while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val mutableFreshProductPicker: MutableSharedFlow<FreshProductPickerSharedModel> =
        MutableSharedFlow()
    val freshProductPicker: SharedFlow<FreshProductPickerSharedModel> get() = mutableFreshProductPicker

    fun getDependencies(): MarketDependencyProvider {
        return marketDependencyProvider
    }

    /**
     * Counts the products in the current basket, giving 0 when the repository returns no list.
     */
    val basketProductCount: Int
        get() = basketRepository.getCurrentBasketProducts()?.size ?: 0

    val basketIconUrl: String
        get() = configurationRepository.getSelectedService()?.basketIconURL.orEmpty()

    /**
     * Publishes the discounted total text only when the current merge order has at least one
     * product; a missing order, a null or empty product list, or a null total all publish an empty
     * string.
     */
    fun updateBasketAmount() {
        val basket: GetirMergeOrderBO? = basketRepository.getCurrentMergeOrder()
        val amount = (if (basket?.products.isNullOrEmpty()
                .not()
        ) basket?.totalAmountWithBasketDiscountText ?: "" else "")
        mutableBasketAmount.value = BasketAmountEvent.BasketAmountReceived(amount)
    }

    /**
     * Each call starts a new collection in viewModelScope, so repeated calls run the use case
     * again and the last Success to arrive sets the list.
     */
    fun loadFavoriteProducts() {
        viewModelScope.launch {
            getFavoriteProductsUseCase.execute(
                GetFavoriteProductsUseCase.Param(
                    isPromoBadgeEnabled = abTestProvider.isPromoBadgeEnabled(),
                    isStarDealsEnabled = abTestProvider.isStarDealsFlowEnabled()
                )
            ).collect { event ->
                when (event) {
                    // Loading is ignored, so the favorites state keeps its previous value until a
                    // success arrives.
                    GetFavoriteProductsEvent.Loading -> Unit
                    is GetFavoriteProductsEvent.Failure -> showPrompt(event.prompt)
                    is GetFavoriteProductsEvent.FailureByErrorCode -> showError(event.errorCode)
                    is GetFavoriteProductsEvent.Success -> {
                        // A null data list leaves the favorites state unchanged. The list is
                        // changed in place before it is published, and sectionPositions marks
                        // index 0, the inserted item.
                        event.data?.let {
                            it.add(0, MarketProductBO("", "")) // blank leading item
                            mutableFavoriteProducts.value =
                                FavoriteProductsEvent.FavoriteProductsReceived(
                                    sectionPositions = arrayListOf(0),
                                    favoriteProducts = it
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the product id is read from productId; categoryId and subCategoryId stay unset in the
     * increase model, unlike in decreaseProductCount.
     */
    fun increaseProductCount(
        productId: MarketProductBO,
        isFreshProduct: Boolean,
        rawProductIndex: Int
    ) {
        val marketProductCountChangeModel = MarketProductCountChangeModel().apply {
            this.productId = productId.id
            hasWideImage = isFreshProduct
            position = rawProductIndex
            source = "favorites"
            finalSource = "list"
            isIncrease = true
        }
        // The count change runs asynchronously; each event the use case emits is handled with the
        // passed product so a picker event can carry it.
        viewModelScope.launch {
            addProductUseCase.getExecutable(
                MarketChangeProductCountUseCase.Param(
                    marketProductCounter = marketProductCountChangeModel
                )
            ).collect { event ->
                handleBasketEvent(event, productId)
            }
        }
    }

    fun decreaseProductCount(
        categoryId: String,
        subCategoryId: String?,
        productModel: MarketProductBO,
        isFreshProduct: Boolean,
        rawProductIndex: Int
    ) {
        val marketProductCountChangeModel = MarketProductCountChangeModel().apply {
            this.categoryId = categoryId
            this.subCategoryId = subCategoryId
            productId = productModel.id
            position = rawProductIndex
            hasWideImage = isFreshProduct
            source = "favorites"
            finalSource = "list"
            isIncrease = false
        }
        // Uses the same flow as increaseProductCount, but the model is built with isIncrease =
        // false and the category ids set.
        viewModelScope.launch {
            removeProductUseCase.getExecutable(
                MarketChangeProductCountUseCase.Param(
                    marketProductCounter = marketProductCountChangeModel
                )
            ).collect { event ->
                handleBasketEvent(event, productModel)
            }
        }
    }

    fun onProductClicked(
        categoryId: String,
        source: String,
        product: MarketProductBO,
        isFreshProduct: Boolean,
        rawProductIndex: Int,
    ) {
        // Inside apply, orderCount is the clicked product's own count and is sent as the tracked
        // quantity.
        product.apply {
            sendSegmentTrackEvent(
                productModel = this,
                isFreshProduct = isFreshProduct,
                quantity = orderCount,
                position = rawProductIndex
            )
        }

        // convert to route model
        val routeModel = RouteToProductEvent.RouteToProduct(
            categoryId,
            source,
            product
        )

        // this trick for send same event with same value
        mutableRouteToProduct.value = RouteToProductEvent.Default
        // A StateFlow ignores an assignment equal to its current value, so setting Default first
        // lets a second click on the same product set the route again.
        mutableRouteToProduct.value = routeModel
    }

    private fun sendSegmentTrackEvent(
        productModel: MarketProductBO,
        isFreshProduct: Boolean,
        quantity: Int,
        position: Int
    ) {
        // Tracking runs in its own coroutine, so onProductClicked sets the route without waiting
        // for it to finish.
        viewModelScope.launch {
            marketDefaultProductClickedEventToSegmentUseCase.invoke(
                SendDefaultProductClickedEventToSegmentUseCase.Param(
                    product = productModel,
                    quantity = quantity,
                    hasWideImage = isFreshProduct,
                    position = position,
                    source = "favorites"
                )
            )
        }
    }

    fun findProductById(productId: String): MarketProductBO? {
        return storeRepository.getProductById(productId)
    }

    /**
     * True for a null list, an empty list, or a list whose only element is flagged as a section
     * title; a list with that title plus any product returns false.
     */
    fun isListEmptyOrSectionOnly(listItems: ArrayList<MarketProductBO>?): Boolean =
        listItems.isNullOrEmpty() || hasOnlySectionTitle(listItems)

    private fun hasOnlySectionTitle(list: ArrayList<MarketProductBO>): Boolean {
        return list.size == 1 && (list[0].isSectionTitle)
    }

    /**
     * Runs for every event that the count-change flows emit, in the order they arrive. Each branch
     * either updates shared state, calls a base-class handler or shows an error or prompt.
     */
    private fun handleBasketEvent(event: MarketUpdateBasketEvent, marketProduct: MarketProductBO) {
        when (event) {
            is MarketUpdateBasketEvent.OnShowFreshProductPickerBottomSheet -> {
                // handleBasketEvent is not a suspend function, so the suspending emit gets its own
                // coroutine; the picker event pairs the use case's count model with the product
                // given by the caller.
                viewModelScope.launch {
                    mutableFreshProductPicker.emit(
                        FreshProductPickerSharedModel.OnShowFreshProductPickerBottomSheet(
                            marketProductCountChangeModel = event.marketProductCountChangeModel,
                            marketProductBO = marketProduct
                        )
                    )
                }
            }
            MarketUpdateBasketEvent.ProductButtonStatusChanged -> productButtonStatusChanged()
            MarketUpdateBasketEvent.CurrentOrderChanged -> currentOrderChanged()
            is MarketUpdateBasketEvent.ProductAddedToBasket -> {
                // An event without a model is dropped, and the stored basket id is left unchanged.
                event.eventModel?.let {
                    basketId = it.basketId
                    onProductCountChanged(it)
                }
            }
            is MarketUpdateBasketEvent.ProductRemovedFromBasket -> {
                // The stored id replaces whatever basketId the removal model carried before
                // onProductRemoved is called.
                event.eventModel?.let {
                    it.basketId = basketId
                    onProductRemoved(it)
                }
            }
            MarketUpdateBasketEvent.RestartRequired -> restartRequired()
            // The fixed code -213 is passed to showError as given.
            MarketUpdateBasketEvent.DestinationAddressNeeded -> showError(errorCode = -213)
            // Both insufficient-count and insufficient-stock results are ignored here, so the UI
            // shows nothing for them.
            MarketUpdateBasketEvent.InSufficientProductCount,
            MarketUpdateBasketEvent.InSufficientStock -> {
                // SKIP !!!
            }
            is MarketUpdateBasketEvent.HasErrorCode -> showError(event.errorCode)
            is MarketUpdateBasketEvent.HasPromptAndClickCallback -> prompt(
                event.promptModel,
                event.promptClickCallback
            )
            is MarketUpdateBasketEvent.HasPromptOnly -> {
                // prompts with code 32507 are not shown
                if (event.promptModel?.code != 32507)
                    showPrompt(event.promptModel)
            }
        }
    }

    /**
     * Returns the launched Job so the caller can cancel or wait for it. The change runs through
     * addProductUseCase.execute, not getExecutable, and whether it adds or removes is set by the
     * isIncrease value in the given model.
     */
    fun updateProductInBasket(
        marketProductCountChangeModel: MarketProductCountChangeModel,
        marketProductBO: MarketProductBO
    ): Job = viewModelScope.launch {
        addProductUseCase.execute(
            MarketChangeProductCountUseCase.Param(
                marketProductCounter = marketProductCountChangeModel
            )
        ).collect {
            handleBasketEvent(it, marketProductBO)
        }
    }
}
