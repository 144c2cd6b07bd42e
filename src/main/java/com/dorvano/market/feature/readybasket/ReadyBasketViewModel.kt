/*
 * A ViewModel for the ready basket screen: it loads one recommended product set, lets the user
 * swap and select products, moves the selection into the basket and reports each step to
 * analytics. `loadReadyBasketItems` collects recommendation events into `uiStateFlow` and stores
 * the transaction and group ids that later events reuse. `onEvent` sends UI actions on: an add
 * stores `productSelection` first, then `addProducts` collects add events, updates state and sends
 * one-shot effects through a buffered channel. `trackAddCompleted` then reads that stored
 * selection. `setSourceSubtype` must run before a load succeeds, or the viewed event carries an
 * empty subtype.
 */
package com.dorvano.market.feature.readybasket

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.event.RecommendationAddProductsEvent
import com.dorvano.market.domain.model.event.RecommendedItemsEvent
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.recommendation.RecommendationAddProductsUseCase
import com.dorvano.market.domain.usecase.recommendation.RecommendationPlacementType
import com.dorvano.market.feature.common.event.HomeFeatureEventBuilder
import com.dorvano.market.feature.common.util.AddProductsUtil
import com.dorvano.market.feature.common.util.ProductSelectionInfo
import com.dorvano.market.feature.common.util.buildPricePayload
import com.dorvano.market.feature.common.util.buildProductSelectionInfo
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider
import com.dorvano.market.feature.home.abtest.readybasket.redirection.ReadyBasketRedirectionType
import com.dorvano.market.feature.readybasket.model.toReadyBasketUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReadyBasketViewModel @Inject constructor(
    private val recommendationItemsUseCase: GetRecommendationItemsUseCase,
    private val addProductsUseCase: RecommendationAddProductsUseCase,
    private val addProductsUtil: AddProductsUtil,
    private val addressRepository: AddressRepository,
    private val abTestProvider: MarketHomeTabABTestProvider,
    marketDependencyProvider: MarketDependencyProvider
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Written only by the `AddProducts` event before `addProducts` starts; `trackAddCompleted`
     * reads it, and while it is null the item lists sent are null.
     */
    private var productSelection: ProductSelectionInfo? = null

    private val uiStateFlow = MutableStateFlow(ReadyBasketUiState())
    val uiState: StateFlow<ReadyBasketUiState> = uiStateFlow.asStateFlow()

    /**
     * Effects queue in the buffer until a collector arrives, and `receiveAsFlow` hands each effect
     * to only one collector, once.
     */
    private val effectChannel = Channel<ReadyBasketUiEffect>(Channel.BUFFERED)
    val effectFlow: Flow<ReadyBasketUiEffect> = effectChannel.receiveAsFlow()

    /**
     * All three stay empty strings until set: the subtype by `setSourceSubtype`, the two ids by a
     * successful load.
     */
    private var sourceSubtype: String = ""
    private var transactionId = ""
    private var productGroupId = ""

    /**
     * The A/B provider is read on first access and the value is then cached for this ViewModel's
     * lifetime.
     */
    private val redirectionTypeLazy = lazy { abTestProvider.readyBasketRedirectionType }
    val redirectionType: ReadyBasketRedirectionType
        get() = redirectionTypeLazy.value

    /**
     * Not cached: each access asks the configuration repository again, so the location below
     * follows the current service.
     */
    val activeServiceId: Int get() = configurationRepository.getCurrentActiveService()
    private val currentLocation: LatLon? get() = getStoreRepository(activeServiceId).getLocation()
    private fun getStoreRepository(serviceIdentifier: Int) = repositoryProvider.getStoreRepository(serviceIdentifier)

    /**
     * Builds the change-product event from the builder, tagged "ready_basket", then adds the
     * transaction id and the main product's cluster.
     */
    private fun track(productBO: MarketProductBO, index: Int?, substituteBO: MarketProductBO?, isSwap: Boolean) {
        val eventParams = HomeFeatureEventBuilder.buildChangeProductParams(
            activeServiceType,
            productBO,
            index,
            substituteBO,
            isSwap,
            "ready_basket"
        )
        eventParams.putAll(
            mapOf(
                CommonParams.TransactionId to transactionId,
                MarketParams.ProductCluster to productBO.cluster
            )
        )
        analyticsHelper.sendEventWithParams(MarketEvents.ChangeProduct, eventParams)
    }

    /**
     * Returns the launched Job; the loading flag is raised before store and address are read, so
     * the UI reacts at once.
     */
    fun addProducts(info: ProductSelectionInfo) = viewModelScope.launch {
        uiStateFlow.update { it.copy(moveBasketLoading = true) }

        // Holds the active service's selected store id; a null becomes an empty string in the
        // params, as does a missing address id.
        val fromServiceType = repositoryProvider.getStoreRepository(activeServiceType).getSelectedStoreId()
        val destinationAddress = addressRepository.destinationAddress

        val params = RecommendationAddProductsUseCase.Params(
            info.selectedItems,
            info.unselectedProducts,
            info.completeProductList,
            fromServiceType.orEmpty(),
            destinationAddress?.id.orEmpty()
        )

        addProductsUseCase.getExecutable(params).collect { event ->
            when (event) {
                is RecommendationAddProductsEvent.Loading -> {
                    uiStateFlow.update { it.copy(moveBasketLoading = true) }
                }

                is RecommendationAddProductsEvent.Success -> {
                    // A null product list in the basket is treated as empty, then mapped, synced
                    // and set as the current order before loading clears.
                    val marketProducts = event.basketBO.products.orEmpty()
                    val mappedProducts = addProductsUtil.mapToMarketProducts(marketProducts)
                    addProductsUtil.syncProducts(mappedProducts)
                    addProductsUtil.setCurrentOrder(event.basketBO)
                    uiStateFlow.update { it.copy(moveBasketLoading = false) }
                    effectChannel.send(ReadyBasketUiEffect.ShowSuccess(event.message.orEmpty(), redirectionType))
                    trackAddCompleted(errorMessage = null, failedProducts = null)
                }

                is RecommendationAddProductsEvent.SuccessWithErrorMessage -> {
                    // `StateFlow` drops a value equal to the current one, so the empty list in
                    // between makes the updated list emit even if it equals the old one; with null
                    // `data` both updates leave it null.
                    uiStateFlow.update { it.copy(data = it.data?.copy(productList = emptyList())) }
                    // short pause between clearing and refilling the product list
                    delay(50)
                    uiStateFlow.update {
                        it.copy(
                            data = it.data?.copy(productList = event.updatedProducts),
                            isLoading = false,
                            moveBasketLoading = false
                        )
                    }
                    effectChannel.send(ReadyBasketUiEffect.ShowError(event.message.orEmpty()))
                    trackAddCompleted(errorMessage = event.message, failedProducts = event.updatedProducts)
                }

                is RecommendationAddProductsEvent.Error -> {
                    // Disables the buttons, shows the error, waits 3500 ms and then navigates
                    // back; this path sends `ShowError` without `doNavigateBack` but still goes
                    // back.
                    uiStateFlow.update { it.copy(buttonsEnabled = false, moveBasketLoading = false) }
                    effectChannel.send(ReadyBasketUiEffect.ShowError(event.errorMessage.orEmpty()))
                    trackAddCompleted(errorMessage = event.errorMessage, failedProducts = null)
                    // The delay suspends inside `collect`; if `viewModelScope` is cancelled
                    // meanwhile, `NavigateBack` is never sent.
                    delay(3500)
                    effectChannel.send(ReadyBasketUiEffect.NavigateBack)
                }
            }
        }
    }

    /**
     * Each call launches a new collection; `refresh` does not cancel an earlier one, so two loads
     * can update the state at once.
     */
    fun loadReadyBasketItems() = viewModelScope.launch {
        uiStateFlow.update { it.copy(isLoading = true) }

        val destinationAddress = addressRepository.destinationAddress

        // Without a location both coordinates become 0.0, and `addressId` stays null when there is
        // no destination address.
        val params = GetRecommendationItemsUseCase.Params(
            RecommendationPlacementType.RECOGNIZER,
            currentLocation?.latitude ?: 0.0,
            currentLocation?.longitude ?: 0.0,
            options = 1,
            menuOption = 1,
            storeId = repositoryProvider.getStoreRepository(activeServiceType).getSelectedStoreId(),
            addressId = destinationAddress?.id,
            isReadyBasket = true
        )
        recommendationItemsUseCase.execute(params).collect { event ->
            when (event) {
                is RecommendedItemsEvent.Success -> {
                    // A null list shows the error; an empty list gives a null `firstOrNull`, so
                    // `uiModel` is null and the else branch below shows the error too.
                    val recommendationList = event.recommendationDTO.recommendationList
                    if (recommendationList == null) {
                        showError()
                    } else {
                        val recommendationResponse = recommendationList.firstOrNull()
                        // `toString()` on a nullable value turns a missing id into the text
                        // "null", not an empty string.
                        transactionId = recommendationResponse?.transactionId.toString()
                        productGroupId = recommendationResponse?.id.toString()
                        val uiModel = recommendationResponse?.toReadyBasketUiModel()

                        if (uiModel != null && recommendationResponse != null) {
                            // The viewed event is sent before the data reaches the state, and only
                            // when mapping succeeded.
                            trackRecommendationsViewed(recommendationResponse)
                            uiStateFlow.update { it.copy(data = uiModel, isLoading = false) }
                        } else {
                            showError()
                        }
                    }
                }

                is RecommendedItemsEvent.Error -> {
                    showError(errorMessage = event.errorMessage)
                }

                is RecommendedItemsEvent.Loading -> {
                    uiStateFlow.update { it.copy(isLoading = true) }
                }
            }
        }
    }

    fun refresh() {
        loadReadyBasketItems()
    }

    /**
     * Suspends the caller for 3500 ms between the two effects; during a load, the collection
     * pauses that long.
     */
    suspend fun showError(errorMessage: String? = null) {
        effectChannel.send(ReadyBasketUiEffect.ShowError(errorMessage.orEmpty(), doNavigateBack = true))
        delay(3500)
        effectChannel.send(ReadyBasketUiEffect.NavigateBack)
    }

    /**
     * Launched because `send` suspends and `onEvent` is not a suspend function.
     */
    fun onBackClick() = viewModelScope.launch {
        effectChannel.send(ReadyBasketUiEffect.NavigateBack)
    }

    fun onEvent(event: ReadyBasketUiEvent) {
        when (event) {
            is ReadyBasketUiEvent.BackClick -> onBackClick()
            is ReadyBasketUiEvent.AddProducts -> {
                // The selection is stored before the add starts, so `trackAddCompleted` sees the
                // same lists that were sent.
                val info = buildProductSelectionInfo(event.productSelectionMappings).also {
                    productSelection = it
                }
                // `addProducts` only launches a coroutine, so the started event is sent without
                // waiting for the add result.
                addProducts(info)
                trackAddStarted(info.selectedItems, event.swappedProducts)
            }

            is ReadyBasketUiEvent.SwapProducts ->
                track(event.mainProduct, event.substitutionProductIndex, event.substitutionProduct, event.isSwapped)
        }
    }

    /**
     * Builds the completed event from the stored selection; the error message and failed products
     * are null on full success.
     */
    fun trackAddCompleted(errorMessage: String?, failedProducts: List<MarketProductBO>?) {
        val items = productSelection?.completeProductList
        val selectedProducts = productSelection?.selectedItems
        val pricePayload = selectedProducts.buildPricePayload()

        // For example, `READY_BASKET_REDIRECT_BASKET` gives "basket_page", and any other type
        // gives "main_page".
        val redirectedPage = when (redirectionType) {
            ReadyBasketRedirectionType.READY_BASKET_REDIRECT_BASKET -> "basket_page"
            else -> "main_page"
        }
        val params = HomeFeatureEventBuilder.buildAddSelectedItemsCompletedParams(
            activeServiceType,
            errorMessage,
            failedProducts,
            items,
            selectedProducts,
            pricePayload,
            "ready_basket"
        )
        // `putAll` replaces any same-named keys the builder set; with no stored selection, the
        // cluster list is null.
        params.putAll(
            hashMapOf(
                CommonParams.TransactionId to transactionId,
                MarketParams.ProductGroupId to productGroupId,
                MarketParams.SelectedProductCluster to selectedProducts?.map { it.cluster },
                MarketParams.DirectedPage to redirectedPage
            )
        )
        analyticsHelper.sendEventWithParams(MarketEvents.AddSelectedItemsCompleted, params)
    }

    /**
     * Uses the selection passed in, not `productSelection`, so it needs no earlier state; the ids
     * are empty if no load has succeeded.
     */
    fun trackAddStarted(selectedProducts: List<MarketProductBO>, swappedProducts: List<MarketProductBO>) {
        val pricePayload = selectedProducts.buildPricePayload()
        val params = HomeFeatureEventBuilder.buildAddSelectedItemsStartedParams(
            activeServiceType,
            selectedProducts,
            swappedProducts,
            pricePayload,
            "ready_basket"
        )
        params.putAll(
            hashMapOf(
                CommonParams.TransactionId to transactionId,
                MarketParams.ProductGroupId to productGroupId,
                MarketParams.SelectedProductCluster to selectedProducts.map { it.cluster }
            )
        )
        analyticsHelper.sendEventWithParams(MarketEvents.AddSelectedItemsStarted, params)
    }

    fun trackRecommendationsViewed(recommendationResponse: RecommendationResponse) {
        // A null product list counts as empty, which gives zero counts and the price payload of an
        // empty list.
        val products = recommendationResponse.products.orEmpty()
        val pricePayload = products.buildPricePayload()

        // Counts come from the products: with three products of which one has `badgeInfo`,
        // `BadgedItemCount` is 1; a product counts as changeable only when its substitution has a
        // non-empty product list, so a null substitution counts as not changeable.
        val params = hashMapOf(
            CommonParams.ServiceType to activeServiceType,
            CommonParams.TransactionId to recommendationResponse.transactionId,
            CommonParams.ProductIds to products.map { it.id },
            CommonParams.ProductNames to products.map { it.name },
            MarketParams.ProductCluster to products.map { it.cluster },
            CommonParams.TotalProductCount to products.size,
            CommonParams.TotalAmount to pricePayload.totalPriceText,
            CommonParams.StruckTotalAmount to pricePayload.struckPriceText,
            MarketParams.BadgedItemCount to products.count { it.badgeInfo != null },
            MarketParams.StruckPriceItemCount to products.count { it.struckPrice != null },
            MarketParams.ChangeableProductCount to products.count { it.substitution?.products?.isNotEmpty() == true },
            CommonParams.Source to "main_page",
            MarketParams.SourceSubtype to sourceSubtype
        )
        analyticsHelper.sendScreenEvent(CommonScreens.ReadyBasketDetail, params)
    }

    /**
     * Read only by `trackRecommendationsViewed` when that event is built, so a later change
     * affects later loads only.
     */
    fun setSourceSubtype(sourceSubtype: String) {
        this.sourceSubtype = sourceSubtype
    }
}
