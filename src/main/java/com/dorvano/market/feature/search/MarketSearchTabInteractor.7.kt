package com.dorvano.market.feature.search

import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MoveBasketComponentBO
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import com.dorvano.market.domain.usecase.category.ManageSponsoredProductViewedEventUseCase
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSection
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSectionSource
import com.dorvano.market.feature.search.event.SearchResultEvent
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.model.RedirectionComponentItem
import com.dorvano.market.ui.model.SearchErrorListItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Builds the search tab's sectioned product list. Each result method writes the view state,
 * records it as the last state and sets where the recommendation section begins.
 */
class MarketSearchTabInteractor(
    private val marketMainInteractorInput: MarketMainInteractorInput,
    private val marketMainInteractorOutput: MarketMainInteractorOutput,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val keyValueDataStore: KeyValueDataStore,
    private val resourceHelper: ResourceHelper,
    private val manageSponsoredProductViewedEventUseCase: ManageSponsoredProductViewedEventUseCase,
    private val cachedSearchProducts: MutableList<MarketProductBO>,
    private val pendingSearchProducts: MutableList<MarketProductBO>,
    private val recommendationBelowViewPort: MutableStateFlow<Boolean>,
    private val mutableViewState: MutableStateFlow<SearchViewState?>,
    private val viewState: StateFlow<SearchViewState?>
) : MarketBaseTabInteractor(), MarketSearchTabInteractorInput {

    private var redirectionKey: String? = null
    private var searchContext: String? = null
    private var searchCategoryId: String? = null
    private var searchFilterId: String? = null
    private var searchSourceSubtype: Int? = null
    private var searchListener: MoveBasketComponentBO? = null
    private var searchResultTitle: String? = null
    private var transactionModelName: String? = null
    private var transactionId: String? = null

    private var lastViewState: SearchViewState? = null
    private var isFromHome: Boolean = false
    private var isSearchResultAvailable = false
    private var isLoadingNextPage = false
    private var isEndReached: Boolean = false

    private var sponsoredProducts: MutableList<MarketProductBO> = mutableListOf()
    private var analyticsSearchBarActionKeyword: Boolean = false
    private var recommendedProducts: MutableList<MarketProductBO> = mutableListOf()
    private var recommendedProductSectionStartIndex = 0
    private var isEverVisibleOnViewPort: Boolean = false

    override fun onProductClicked(searchKeyword: String?, parameterObject: ItemListenerParameterObject) {
        sendProductClickedEvent(parameterObject)
        val model = MarketProductDetailActivityExtraModel()
        // Opened from search, so the category is fixed to "search" and there is no subcategory.
        model.categoryId = "search"
        model.subCategoryId = ""
        model.product = parameterObject.product
        val product = model.product
        model.productId = product?.id
        model.searchKeyword = searchKeyword
        model.source = "search"
        model.sourceSubtype = parameterObject.sourceSubtype
        model.transactionId = transactionId
        model.transactionModelName = transactionModelName
        model.productPosition = parameterObject.productPosition
        model.adInfo = parameterObject.product.adInfo
        marketMainInteractorInput.navigateToProductDetail(model)
    }

    fun resetSearchState() {
        cachedSearchProducts.clear()
        pendingSearchProducts.clear()
        sponsoredProducts.clear()
        recommendedProducts.clear()
        isEndReached = false
        // Stays at -1 until a result method lays out a recommendation section again.
        recommendedProductSectionStartIndex = -1
        isLoadingNextPage = false
        isSearchResultAvailable = false
        manageSponsoredProductViewedEventUseCase.reset()
        isEverVisibleOnViewPort = false
        analyticsSearchBarActionKeyword = false
    }

    fun observeViewState(): StateFlow<SearchViewState?> = viewState

    fun resetSearchContextIfNotFromHome() {
        // A search opened from home keeps its category, filter and source context.
        if (!isFromHome) {
            searchContext = SegmentSource.SOURCE_TAB.value
            searchCategoryId = null
            searchFilterId = null
            searchSourceSubtype = null
            searchListener = null
        }
    }

    suspend fun showResultWithRedirectionComponentAndRecommendation(
        dto: SearchProductDTO,
        predictionSegmentModel: PredictionSegmentModel
    ) {
        val searchProducts = setSearchProducts(dto)
        addFilters(dto)
        val recommendations = saveProducts(dto.recommendedProducts)
        val size = searchProducts.size
        // Section starts follow the item order below: title at 0, results at 1..size, redirection
        // at size + 1, recommendation title at size + 2. With 3 results the redirection sits at 4
        // and recommendations start at 5.
        recommendedProductSectionStartIndex = size + 2
        val sections = listOf(
            ProductAdapterSection(
                0,
                ProductAdapterSectionSource.SEARCH.value
            ),
            ProductAdapterSection(
                size + 1,
                dto.redirectionComponentType.toString()
            ),
            ProductAdapterSection(
                recommendedProductSectionStartIndex,
                ProductAdapterSectionSource.SEARCH_RECOMMENDATION.value
            )
        )
        val items = buildList {
            add(createTitleProduct(searchResultTitle))
            addAll(searchProducts)
            add(
                RedirectionComponentItem(
                    redirectionKey ?: "",
                    dto.redirectionComponentTitle,
                    dto.redirectionComponentProducts,
                    true,
                    dto.buttonText,
                    dto.redirectionComponentType,
                    dto.redirectionDeliveryDurationTitle,
                    dto.redirectionDeliveryDurationText,
                ) { handleDeeplinkFromHistory(this@MarketSearchTabInteractor, it) },
            )
            add(createTitleProduct(dto.recommendedProductsTitle))
            addAll(recommendations)
            // The trailing empty product is an item only and opens no section, so the section
            // indexes above skip it.
            add(createEmptyProduct())
        }
        mutableViewState.value = SearchViewState.Search.Loaded(
            SearchResultEvent.ResultWithRedirectionComponentWithRecommendation(
                sections,
                items,
                dto.recommendedProductsTitle
            )
        )
        // Kept so restoreLastViewState can show this result again without a new search.
        lastViewState = mutableViewState.value
        sendSearchResultSegmentEvent(searchProducts, recommendations, predictionSegmentModel)
        trackSearchRedirectionViewed(dto)
        // Stored only after the analytics events, so those events run before the list is replaced.
        recommendedProducts = recommendations
    }

    fun setRecommendationBelowViewPort(isRecommendationBelowViewPort: Boolean) {
        // The flag can only turn true once the end of the list has been reached; otherwise it is
        // forced to false.
        recommendationBelowViewPort.value = isEndReached && isRecommendationBelowViewPort
    }

    fun restoreLastViewState() {
        val state = lastViewState
        // Before any result has been shown there is nothing to restore, and the start index is
        // left as it is.
        if (state != null) {
            recommendedProductSectionStartIndex--
            mutableViewState.value = state
        }
    }

    suspend fun handleOutOfStockState(
        dto: SearchProductDTO,
        predictionSegmentModel: PredictionSegmentModel,
        hasRecommendation: Boolean,
        hasRedirection: Boolean
    ) {
        val outOfStockProducts = saveProducts(dto.outOfStockProducts)
        // Recommendations go through the basket merge only when they will be shown.
        val recommendations: List<MarketProductBO> = if (!hasRecommendation) {
            emptyList()
        } else {
            saveProducts(dto.recommendedProducts)
        }
        // The redirection section follows the out-of-stock header and the search results.
        val redirectionSectionIndex: Int? = if (hasRedirection) 2 else null
        if (hasRecommendation) {
            // With a redirection the recommendation title lands at 3 (header 0, out-of-stock
            // component 1, redirection 2); without one it lands at 2.
            recommendedProductSectionStartIndex = (redirectionSectionIndex ?: 1) + 1
        }
        val sections = buildList {
            add(ProductAdapterSection(0))
            add(ProductAdapterSection(1, ProductAdapterSectionSource.SEARCH.value))
            if (hasRedirection && redirectionSectionIndex != null) {
                add(
                    ProductAdapterSection(
                        redirectionSectionIndex,
                        dto.redirectionComponentType.toString()
                    )
                )
            }
            if (hasRecommendation) {
                add(
                    ProductAdapterSection(
                        recommendedProductSectionStartIndex,
                        ProductAdapterSectionSource.SEARCH_RECOMMENDATION.value
                    )
                )
            }
        }
        val items = buildList {
            // The out-of-stock header's action ignores the subscription prompt.
            add(SearchErrorListItem(dto.outOfStockProductsComponentTitle) { ignoreSubscriptionAction() })
            add(createOutOfStockComponent(outOfStockProducts))
            if (hasRedirection) {
                add(
                    RedirectionComponentItem(
                        redirectionKey ?: "",
                        dto.redirectionComponentTitle,
                        dto.redirectionComponentProducts,
                        true,
                        dto.buttonText,
                        dto.redirectionComponentType,
                        dto.redirectionDeliveryDurationTitle,
                        dto.redirectionDeliveryDurationText,
                    ) { handleDeeplinkFromPrediction(this@MarketSearchTabInteractor, it) },
                )
            }
            if (hasRecommendation) {
                add(createTitleProduct(dto.recommendedProductsTitle))
                addAll(recommendations)
                add(createEmptyProduct())
            }
        }
        mutableViewState.value = SearchViewState.Search.Loaded(
            SearchResultEvent.OutOfStockProducts(
                sections,
                items,
                dto.recommendedProductsTitle
            )
        )
        lastViewState = mutableViewState.value
        sendSearchResultSegmentEvent(outOfStockProducts, recommendations, predictionSegmentModel)
        // The redirection view is tracked only when the component was actually added.
        if (hasRedirection) {
            trackSearchRedirectionViewed(dto)
        }
        if (hasRecommendation) {
            // Without recommendations the earlier list stays in place.
            recommendedProducts = recommendations.toMutableList()
        }
    }

    fun openDeeplinkAction(deepLinkAction: DeeplinkActionBO) {
        // The service type is set before the deeplink action, so the action is read under its
        // owner service.
        configurationRepository.setActiveServiceType(deepLinkAction.ownerService)
        FirebaseCrashlytics.getInstance().setCustomKey(
            "activeServiceType",
            Constants.getServiceName(deepLinkAction.ownerService)
        )
        // Clearing first leaves the new action as the only one held.
        configurationRepository.resetDeeplinkActions()
        configurationRepository.setDeeplinkAction(deepLinkAction)
    }

    fun showResultWithRecommendation(
        searchSectionTitle: String?,
        resultSectionList: ArrayList<MarketProductBO>,
        recommendationSectionTitle: String?,
        recommendationSectionList: ArrayList<MarketProductBO>
    ) {
        // The results title is at 0 and results fill 1..size, so the recommendation title is at
        // size + 1; with 4 results it starts at 5.
        val recommendationStartIndex = resultSectionList.size + 1
        val sections = listOf(
            ProductAdapterSection(
                0,
                ProductAdapterSectionSource.SEARCH.value
            ),
            ProductAdapterSection(
                recommendationStartIndex,
                ProductAdapterSectionSource.SEARCH_RECOMMENDATION.value
            )
        )
        recommendedProductSectionStartIndex = recommendationStartIndex
        val items = buildList {
            add(createTitleProduct(searchSectionTitle))
            addAll(resultSectionList)
            add(createTitleProduct(recommendationSectionTitle))
            addAll(recommendationSectionList)
            add(createEmptyProduct())
        }
        // A fresh ArrayList is passed so the event holds its own list rather than the one built
        // here.
        mutableViewState.value = SearchViewState.Search.Loaded(
            SearchResultEvent.YesResultWithRecommendation(
                sections,
                ArrayList(items),
                recommendationSectionTitle
            )
        )
        lastViewState = mutableViewState.value
    }

    fun clearDeeplinkState() {
        configurationRepository.resetDeeplinkActions()
    }

    /**
     * Marks the given products with the basket's current counts. If the store cache returns null,
     * the non-null assertion below throws a NullPointerException.
     */
    suspend fun saveProducts(products: List<MarketProductBO>): ArrayList<MarketProductBO> {
        val savedProducts = getBasketRepository().getBasketProducts()
        val items = getStoreRepository().getCachedProducts(ArrayList(products))
        val finalItems = this.mergeBasketCounts(items!!, savedProducts)
        for (item in finalItems) {
            val cardDisplayType = item.cardDisplayType
            // A null or empty display type skips the config lookup, and the product's existing
            // config is kept.
            if (!cardDisplayType.isNullOrEmpty()) {
                item.productConfigB = fetchProductConfig(cardDisplayType)
            }
            // Products that already have a count in the basket are drawn with the animated cell.
            if (item.orderCount > 0) {
                item.productCellAnimated = true
            }
        }
        return finalItems
    }

}
