package com.dorvano.market.feature.search

import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSection
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSectionSource
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowType
import com.dorvano.market.feature.search.event.SearchResultEvent
import com.dorvano.market.feature.search.usecase.SendSearchResultListedEventUseCase
import com.dorvano.market.ui.model.RedirectionComponentItem
import com.dorvano.market.ui.model.SearchErrorListItem
import com.dorvano.market.ui.model.SubscriptionBannerListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Interactor of the search tab: builds search results, recommendation and redirection sections,
// highlighted products and the analytics parameters for them.
class MarketSearchTabInteractor(
    val mainInteractorInput: MarketMainInteractorInput,
    val mainInteractorOutput: MarketMainInteractorOutput,
    val addressRepository: AddressRepository,
    val clientRepository: ClientRepository,
    val keyValueDataStore: KeyValueDataStore,
    val resourceHelper: ResourceHelper,
    val scope: CoroutineScope,
    val viewStateFlow: MutableStateFlow<SearchViewState>
) :
    MarketBaseTabInteractor(),
    MarketSearchTabInteractorInput {

    private var isHistoryVisible = false
    private var searchTitle: String? = null
    var searchKeyword: String? = null
    var searchViewState: SearchViewState? = null
    private var fromHomeSearchBar = false
    private var isFromHomeSearchBar = false
    private var highlightProducts: ArrayList<MarketProductBO> = ArrayList()
    private var isSubscriptionShown = false
    private var headerProductTitle: String? = null
    private var deeplinkText: String? = null
    private var lastRecommendedItems: List<MarketProductBO>? = null


    private fun isSearchActive(): Boolean = fromHomeSearchBar

    override fun closeSearch() {
        mainInteractorInput.onCheckout()
    }

    private fun createSubscriptionBannerItem() = SubscriptionBannerListItem {
        loadSubscriptionBanner(this)
    }

    private suspend fun prepareHighlightProducts(
        products: ArrayList<MarketProductBO>,
        isFromHomeSearchBar: Boolean
    ) {
        // Builds the recommended list first, then puts a header product made from deeplinkText and
        // headerProductTitle at index 0, so the header always sits above the recommendations.
        val highlightProducts = buildRecommendedProducts(products)
        highlightProducts.add(
            0, MarketProductBO(deeplinkText, headerProductTitle)
        )
        showHighlightedProducts(
            highlightProducts,
            isFromHomeSearchBar
        )
    }

    // Collects ids, ad ids and list positions of the sponsored products.
    private fun buildSponsoredProductsData(products: List<MarketProductBO>): SendSearchResultListedEventUseCase.SponsoredProductsData {
        val adProducts = products.filter { it.adInfo != null }
        val adProductIds = adProducts.map { it.id }
        // mapNotNull drops ads without an adId, so this list can be shorter than adProductIds and
        // need not line up with it by position.
        val adCampaignIds = adProducts.mapNotNull { it.adInfo?.adId }
        // Indexes are positions in the full product list, not among the ads alone. For [plain, ad,
        // plain, ad] this gives [1, 3].
        val adProductIndexes = products.mapIndexedNotNull { index, item ->
            if (item.adInfo != null) index else null
        }
        return SendSearchResultListedEventUseCase.SponsoredProductsData(
            adProductIds.isNotEmpty(),
            adProductIds,
            adProductIds.size,
            listOf(*adProductIndexes.toTypedArray()),
            adCampaignIds
        )
    }

    private suspend fun showResultNoRecommendation(
        searchProductDTO: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel?
    ) {
        val searchProducts = setSearchProducts(searchProductDTO)
        addFilters(searchProductDTO)
        showSearchProductsWithoutRecommendation(searchProducts, predictionSegmentModel)
    }

    /**
     * Only status values 1, 2 and 3 are counted on their own; a product with any other status
     * counts only toward TotalProductCount.
     */
    private fun buildSearchAnalyticsParams(products: List<MarketProductBO>) =
        hashMapOf(
            CommonParams.ServiceType to getCurrentActiveService(),
            MarketParams.TotalProductCount to products.size,
            MarketParams.AvailableProductCount to products.count { it.status == 1 },
            MarketParams.OutOfStockProductCount to products.count { it.status == 2 },
            MarketParams.NotAvailableProductCount to products.count { it.status == 3 },
            CommonParams.ProductId to products.map(MarketProductBO::id),
            CommonParams.SearchedKeyword to searchKeyword,
            MarketParams.Tvs to storeRepository.getDeliveryDuration()?.text,
            MarketParams.OutOfStockProductId to products.filter { it.status == 2 }.map { it.id },
            CommonParams.Source to "search"
        )

    private suspend fun showResultWithRecommendation(
        dto: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel?
    ) {
        // Only the recommendation path sets isHistoryVisible; the other result paths leave it as
        // it was.
        isHistoryVisible = true
        val searchProducts = setSearchProducts(dto)
        addFilters(dto)
        val recommendedList = dto.recommendedProducts
        buildRecommendedProducts(recommendedList).let {
            // ArrayList(it) gives showSections its own copy, so changes to it don't reach the list
            // sent in the event or kept in lastRecommendedItems.
            showSections(
                dto.title, searchProducts, dto.recommendedProductsTitle, ArrayList(it)
            )
            sendSearchResultSegmentEvent(searchProducts, it, predictionSegmentModel)
            lastRecommendedItems = it
        }
    }

    private fun createEmptyProduct(): MarketProductBO {
        return MarketProductBO(true)
    }

    private fun createSearchErrorItem(message: String): SearchErrorListItem {
        return SearchErrorListItem(
            message, resourceHelper.getStringByName(
                "market_search_suggest_product"
            ),
            true
        ) {
            ignoreHistoryAction()
        }
    }

    private fun requestMoveBasketComponent() {
        // Only these three flow types request the component, and only when isFromHomeSearchBar is
        // set; isSearchActive reads the separate fromHomeSearchBar field.
        if ((moveBasketFlowType == SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_OFF
                    || moveBasketFlowType == SearchMoveBasketFlowType.COMPONENT_OFF_STEPPER_ON
                    || moveBasketFlowType == SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_ON)
            && isFromHomeSearchBar
        ) {
            scope.launch { getMoveBasketComponent() }
        }
    }

    private suspend fun showResultWithRedirectionComponent(
        dto: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel?
    ) {
        val searchProducts = setSearchProducts(dto)
        addFilters(dto)

        // Section start positions follow the list built below: a title at 0, products at 1..size,
        // then the redirection item. With 3 products the redirection section starts at 4.
        val sections = listOf(
            ProductAdapterSection(
                0, ProductAdapterSectionSource.SEARCH.value
            ), ProductAdapterSection(
                searchProducts.size + 1, dto.redirectionComponentType.toString()
            )
        )

        viewStateFlow.value =
            SearchViewState.Search.Loaded(SearchResultEvent.ResultWithRedirectionComponent(sections,
                buildList {
                    add(createTitleProduct(searchTitle))
                    addAll(searchProducts)
                    add(
                        RedirectionComponentItem(
                            searchKeyword.orEmpty(),
                            dto.redirectionComponentTitle,
                            dto.redirectionComponentProducts,
                            true,
                            dto.buttonText,
                            dto.redirectionComponentType,
                            dto.redirectionDeliveryDurationTitle,
                            dto.redirectionDeliveryDurationText
                        ) { handleDeeplinkFromRecommendation(this@MarketSearchTabInteractor, it) }
                    )
                }))
        // Keeps searchViewState in step with what was just emitted.
        searchViewState = viewStateFlow.value

        // This path shows no recommendations, so the event gets an empty recommended list.
        sendSearchResultSegmentEvent(
            searchProducts,
            emptyList(),
            predictionSegmentModel,
        )
        trackSearchRedirectionViewed(dto)
    }

    private fun sendPendingProductsEvent() {
        // isSubscriptionShown is also the once-only guard for this event. An empty highlight list
        // leaves it false, so a later call can still send.
        if (!isSubscriptionShown && highlightProducts.isNotEmpty()) {
            trackRecommendedListViewed(highlightProducts)
            isSubscriptionShown = true
        }
    }

    /**
     * Opened from pre-search, so there is no keyword. Category and source are set to "preSearch",
     * and the sub-category and keyword are left empty.
     */
    override fun openProductDetail(parameterObject: ItemListenerParameterObject) {
        trackPreSearchProductClicked(parameterObject)
        val model = MarketProductDetailActivityExtraModel()
        model.categoryId = "preSearch"
        model.subCategoryId = ""
        model.product = parameterObject.marketProduct
        // Null when parameterObject has no marketProduct.
        model.productId = model.product?.id
        model.searchKeyword = ""
        model.source = "preSearch"
        mainInteractorInput.openProductDetail(model)
    }
}
