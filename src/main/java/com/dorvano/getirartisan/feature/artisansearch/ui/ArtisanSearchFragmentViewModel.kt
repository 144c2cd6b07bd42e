/*
 * Runs the artisan search screen. It keeps the search mode, the query, the pagination cursor and a
 * mutable page model, and turns user actions into use-case calls whose results go out through
 * StateFlows (page sections, search status, filters, favourites, prompts, product sheets) and one
 * SharedFlow. A query enters through searchWithCurrentMode, which branches on the current
 * ArtisanSearchMode to a merchant, vertical or general shop search; each sets Searching, calls the
 * API through the base class's makeApiCall, then emits Success, Update, Empty or Failed and sends
 * analytics. Basket changes go through the increase and decrease use cases, or first fetch product
 * detail to choose between a spec/amount bottom sheet and a direct add; shop-switch prompts park
 * the product in onHoldProduct or pendingProduct until the user confirms. updateSearchMode should
 * run before searching, because history keys, analytics sources and request parameters are all
 * read from the current mode.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import androidx.lifecycle.viewModelScope
import com.dorvano.R
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.SearchMethods
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.pairsToHashMap
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.getirartisan.analytics.enums.SearchType
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.analytics.enums.ShopStatus
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.dto.ChangeProductOfOrderDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductBottomSheetUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.usecase.ArtisanAddToBasketUseCase
import com.dorvano.getirartisan.domain.usecase.ArtisanClearBasketUseCase
import com.dorvano.getirartisan.domain.usecase.ArtisanProductDetailUseCase
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.domain.worker.ArtisanProductWorker
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchChangeProductOfOrder
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.AddProductWithSpecOrAmountTrackEventUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeArtisanShopFavStatusUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeProductSwitchConfirmationUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.CheckShopSwitchFromSearchConfirmationUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.DecreaseProductOnSearchUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetArtisanProductsByMerchantUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetArtisanSearchIsAvailableUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetArtisanSearchPageSectionsUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetSearchProductsFromTheBasketUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.IncreaseProductOnSearchUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.SearchArtisanShopsUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.SendDeleteProductSegmentTrackEventUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.SendIncreasedProductSegmentTrackEventUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ShouldShowGLocalsInfoUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ShouldShowInitialKeyboardUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ShouldShowSeeAllProductsButtonUseCase
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.UpdateAmountWeightCountUseCase
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantProductClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByRetailMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchCategoryAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchHorizontalScrollableListItem
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchProductClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchSectionHeaderAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.CountableItem
import com.dorvano.getirartisan.feature.artisansearch.ui.event.ArtisanSearchAvailabilityStatus
import com.dorvano.getirartisan.feature.artisansearch.ui.event.ArtisanSearchPageStatus
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanChangedShopFavUIModel
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanSearchPageUIModel
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanSearchResultUIModel
import com.dorvano.getirartisan.feature.artisansearch.ui.model.BottomSheetUIModel
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterItemRequest
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterAndSortingUIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.common.localperformance.searchCompletedTaskName
import com.dorvano.local.common.localperformance.startTtiTrace
import com.dorvano.local.common.localperformance.stopSearchTrace
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArtisanSearchFragmentViewModel @Inject constructor(
    override val artisanRepositoryProvider: ArtisanRepositoryProvider,
    private val searchArtisanShopsUseCase: SearchArtisanShopsUseCase,
    private val getArtisanSearchPageSectionsUseCase: GetArtisanSearchPageSectionsUseCase,
    private val getArtisanSearchIsAvailableUseCase: GetArtisanSearchIsAvailableUseCase,
    private val changeArtisanShopFavStatusUseCase: ChangeArtisanShopFavStatusUseCase,
    private val getArtisanProductsUseCase: GetArtisanProductsByMerchantUseCase,
    private val showInitialKeyboardUseCase: ShouldShowInitialKeyboardUseCase,
    private val getProductsFromBasketUseCase: GetSearchProductsFromTheBasketUseCase,
    private val artisanOrderWorker: ArtisanOrderWorker,
    private val increaseProductOnSearchUseCase: IncreaseProductOnSearchUseCase,
    private val decreaseProductOnSearchUseCase: DecreaseProductOnSearchUseCase,
    private val changeProductSwitchConfirmationUseCase: ChangeProductSwitchConfirmationUseCase,
    private val sendIncreasedProductSegmentTrackEventUseCase: SendIncreasedProductSegmentTrackEventUseCase,
    private val sendDeleteProductSegmentTrackEventUseCase: SendDeleteProductSegmentTrackEventUseCase,
    private val artisanProductDetailUseCase: ArtisanProductDetailUseCase,
    private val showShopSwitchConfirmationUseCase: CheckShopSwitchFromSearchConfirmationUseCase,
    private val artisanAddToBasketUseCase: ArtisanAddToBasketUseCase,
    private val artisanClearBasketUseCase: ArtisanClearBasketUseCase,
    private val addProductWithSpecOrAmountTrackEventUseCase: AddProductWithSpecOrAmountTrackEventUseCase,
    private val shouldShowSeeAllProductsButtonUseCase: ShouldShowSeeAllProductsButtonUseCase,
    private val updateAmountWeightCountUseCase: UpdateAmountWeightCountUseCase,
    private val shouldShowGLocalsInfoUseCase: ShouldShowGLocalsInfoUseCase,
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    // Cursor returned by the last general or vertical search response. It is sent back as the
    // offset of the next page request and is cleared by resetPagination. Merchant search does not
    // use it and uses pageNumber instead.
    private var offset: String? = null

    // Product change that increaseProductOnSearchUseCase reported as belonging to a different
    // merchant. It is kept so retryOnHoldProduct can replay it through confirmProductSwitchFlow
    // after the user agrees to switch shops.
    private var onHoldProduct: ArtisanSearchChangeProductOfOrder? = null
    // Product from the detail bottom sheet that waits while the shop-switch prompt is shown;
    // removeProductsOfArtisanOrder re-submits it after the basket is cleared.
    private var pendingProduct: ArtisanProductUIModel? = null
    // When true, loadBasketProductsIfNeeded re-syncs the counters of the collected search-result
    // products with the basket; the screen sets it through setShouldRefreshBasket.
    private var shouldRefreshBasket: Boolean = false

    // Switches analytics source names to the G10 variants and gates the info bottom sheet;
    // onSearchTextChanged turns it off together with globalSearchEnabled when the user edits a
    // committed query.
    private var g10Mode: Boolean = false
    // Passed as shouldLoadArtisanGlobalResult on general shop searches, and makes
    // onSearchTextChanged track committed queries as search screen views.
    private var globalSearchEnabled = false

    // Value of the redirection-component parameter attached to every SearchResultListed event; it
    // stays null until setRedirectionComponent is called.
    private var redirectionComponent: String? = null

    // Counter view and adapter row saved when the product bottom sheet opens, so that a later
    // successful add in increaseProductWithAmountOrSpec can refresh that exact row.
    private var pendingCountableItem: CountableItem? = null
    private var pendingProductData: ArtisanSearchShopProductAdapterData? = null

    // Category chip chosen inside general search. When it is set, general searches are narrowed to
    // it as a cuisine id; showInitialState clears it, and isFavouriteToggleValid reports whether
    // it is set.
    private var selectedCategoryId: String? = null

    // Remembers whether the last product tapped for increase came from the most-sold section, so
    // the add event sent after the bottom-sheet flow uses that section as its source.
    private var mostSoldSelected = false

    // Public and not written anywhere in this class, so the screen sets it directly.
    var searchType: SearchType = SearchType.MANUEL

    // Text of the search currently running, kept so loadNextPage can request further pages for the
    // same query; isSameSearchText compares it with the page model's searchText.
    private var currentSearchText = ""

    // True when the merchant being searched is a retail shop. In that case every increase goes
    // through the product-detail check, and merchant search requests are flagged as retail
    // categories.
    private var retailMerchantSearch = false

    // Products from merchant list sections in search results; a fresh search replaces them and
    // pagination appends. The in-projection lets product lists of subtypes be added.
    // loadBasketProductsIfNeeded syncs their counters with the basket.
    private var merchantProducts: ArrayList<in ArtisanBaseAdapterData> = arrayListOf()

    // Products from merchant list sections of the initial page, gathered on each successful
    // getPageSections; loadBasketProducts syncs their counters with the basket.
    private var initialMerchantProducts: ArrayList<in ArtisanBaseAdapterData> = arrayListOf()

    // Query recorded by onSearchTextChanged while global search is on. Once it is non-empty, a
    // different query ends global and G10 mode.
    private var lastCommittedSearchText = ""

    // First text typed while a category is selected. onSearchTextUpdated uses it to decide when
    // the category filter should be dropped, and setSelectedCategoryId(null) clears it.
    private var lastTypedSearchText = ""

    // Shop of the product whose detail was last fetched. The shop-switch check and the
    // add-to-basket body both read it, so checkIfProductHasAmountOptionsOrSpecs must run before
    // checkShopSwitchAndAdd.
    private var currentShopId: String = ""
    override val repositoryProvider: ArtisanRepositoryProvider
        get() = artisanRepositoryProvider

    // Latest text in the search box, written by setSearchText. Responses from general and vertical
    // searches are dropped when their searchText no longer matches it, and saveSearchQuery stores
    // it in history.
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    // Carries the page sections (initial adapter data, hint, toolbar name) loaded by
    // getPageSections, or its failure.
    private val _pageEvent =
        MutableStateFlow<ArtisanUIEvent<ArtisanSearchPageUIModel>>(ArtisanUIEvent.Idle)
    val pageEvent: StateFlow<ArtisanUIEvent<ArtisanSearchPageUIModel>> = _pageEvent.asStateFlow()

    private val _filterEvent =
        MutableStateFlow<ArtisanUIEvent<FilterAndSortingUIModel?>>(ArtisanUIEvent.Idle)
    val filterEvent: StateFlow<ArtisanUIEvent<FilterAndSortingUIModel?>> = _filterEvent.asStateFlow()

    // Main list state: Initial shows the page sections, Searching marks a running request
    // (loadNextPage waits on it), Success/Empty replace the list, Update carries a new page, and
    // Failed carries an error prompt.
    private val _pageStatus =
        MutableStateFlow<ArtisanSearchPageStatus>(ArtisanSearchPageStatus.Initial(emptyList()))
    val pageStatus: StateFlow<ArtisanSearchPageStatus> = _pageStatus.asStateFlow()

    private val _availabilityStatus =
        MutableStateFlow<ArtisanSearchAvailabilityStatus>(ArtisanSearchAvailabilityStatus.Idle)
    val availabilityStatus: StateFlow<ArtisanSearchAvailabilityStatus> = _availabilityStatus.asStateFlow()

    private val _favouriteEvent =
        MutableStateFlow<ArtisanUIEvent<ArtisanChangedShopFavUIModel?>>(ArtisanUIEvent.Idle)
    val favouriteEvent: StateFlow<ArtisanUIEvent<ArtisanChangedShopFavUIModel?>> = _favouriteEvent.asStateFlow()

    private val _searchMode =
        MutableStateFlow<ArtisanSearchMode>(ArtisanSearchMode.ArtisanGeneralSearch)
    val searchMode: StateFlow<ArtisanSearchMode> = _searchMode.asStateFlow()

    private val _keyboardVisible = MutableStateFlow(false)
    val keyboardVisible: StateFlow<Boolean> = _keyboardVisible.asStateFlow()

    private val _seeAllVisible = MutableStateFlow(false)
    val seeAllVisible: StateFlow<Boolean> = _seeAllVisible.asStateFlow()

    private val _basketTotalPrice = MutableStateFlow<String?>(null)
    val basketTotalPrice: StateFlow<String?> = _basketTotalPrice.asStateFlow()

    private val _productBottomSheetEvent =
        MutableStateFlow<ArtisanUIEvent<ArtisanProductBottomSheetUIModel>>(ArtisanUIEvent.Idle)
    val productBottomSheetEvent: StateFlow<ArtisanUIEvent<ArtisanProductBottomSheetUIModel>> =
        _productBottomSheetEvent.asStateFlow()

    private val _promptEvent = MutableStateFlow<ArtisanUIEvent<GetirPrompt>>(ArtisanUIEvent.Idle)
    val promptEvent: StateFlow<ArtisanUIEvent<GetirPrompt>> = _promptEvent.asStateFlow()

    // A SharedFlow created with no replay, so an info sheet emitted while nobody is collecting is
    // dropped and not shown to later collectors.
    private val _bottomSheetEvent =
        MutableSharedFlow<ArtisanUIEvent<BottomSheetUIModel>>()
    val bottomSheetEvent: SharedFlow<ArtisanUIEvent<BottomSheetUIModel>> = _bottomSheetEvent.asSharedFlow()

    // Zero-based page index used only by merchant search, where the request offset is pageNumber *
    // 18; for example page 2 requests offset 36.
    private var pageNumber = 0
    // Set by setPaginationMode and cleared by resetPagination. While true, responses are treated
    // as further pages (Update status) and not as a fresh result list.
    private var needPagination = false

    // Spelling corrections from the last search response, or null when there are none; they are
    // attached to add/remove, tap and listing analytics.
    var spellingCorrections: List<String>? = null

    // Shared page state. It is replaced through copy in some paths and changed in place in others
    // (searchResultUIModel, searchTypeData, filter selections), so readers always see the latest
    // search result and filters.
    private var pageUIModel = ArtisanSearchPageUIModel()

    // Emits the info bottom sheet only when the page sections supplied one, G10 mode is on, and
    // the use case agrees to count one more view under the sheet's limit. Each successful call
    // therefore uses up one of the allowed views.
    fun checkIfShouldShowInfoBottomSheet() {
        pageUIModel.bottomSheetUIModel?.let { bottomSheetUIModel ->
            if (g10Mode) {
                // tryConsumeViewCount both checks and records the view, so it must not be called
                // except when the sheet is really about to be emitted.
                if (shouldShowGLocalsInfoUseCase.tryConsumeViewCount(bottomSheetUIModel.limit)) {
                    viewModelScope.launch {
                        _bottomSheetEvent.emit(ArtisanUIEvent.Success(bottomSheetUIModel))
                    }
                }
            }
        }
    }

    // Loads the initial page sections for the current mode, using the history stored under that
    // mode's key. The flag is inverted on purpose: with true (as saveSearchQuery passes), the page
    // model is refreshed quietly without a loading indicator, without emitting pageEvent and
    // without resetting the list, so current results stay on screen.
    fun getPageSections(shouldShowLoading: Boolean = false) {
        makeApiCall(callApi = {
            getArtisanSearchPageSectionsUseCase.execute(
                params = GetArtisanSearchPageSectionsUseCase.Params(
                    artisanRepositoryProvider.keyValueDataStore.getList<String>(
                        getSearchHistoryKey(),
                        String::class.java.name
                    ),
                    searchMode.value,
                )
            )
        }, handleError = { pageError ->
            pageUIModel = pageUIModel.copy(
                initialAdapterData = null,
                searchHintText = null,
            )
            _pageEvent.value = ArtisanUIEvent.Failed(error = pageError)
            stopSearchTrace()
        }, handleSuccess = { pageData ->
            pageData?.let {
                // Only these five fields are replaced, so the search result, filters and
                // searchTypeData already in pageUIModel survive a section refresh.
                pageUIModel = pageUIModel.copy(
                    initialAdapterData = it.initialAdapterData,
                    searchHintText = it.searchHintText,
                    toolBarName = it.toolBarName,
                    bottomSheetUIModel = it.bottomSheetUIModel,
                    preSearchCuisineWord = it.preSearchCuisineWord,
                )

                if (!shouldShowLoading) {
                    // A merchant search configured to show its all-products button keeps its
                    // current list; every other mode publishes the sections and returns to the
                    // initial state, which also clears filters and the selected category.
                    if (searchMode.value !is ArtisanSearchMode.ArtisanMerchantSearch || !(searchMode.value as ArtisanSearchMode.ArtisanMerchantSearch).shouldShowAllProductsButtonOnSearch) {
                        _pageEvent.value = ArtisanUIEvent.Success(uiModel = pageUIModel)
                        showInitialState()
                    }
                }

                // Merchant ids and tracking run even on a silent refresh, so each success appends
                // the initial merchant products again and sends RecommendedListViewed.
                collectInitialMerchantIds(pageUIModel)
                trackRecommendedListViewed(result = pageUIModel)
            }
            stopSearchTrace()
        }, showLoading = shouldShowLoading.not()
        )
    }

    // Re-syncs counters only when setShouldRefreshBasket(true) was called. It uses the
    // search-result products and the shop id of the current basket order (null when there is no
    // order).
    fun loadBasketProductsIfNeeded() {
        if (shouldRefreshBasket) {
            updateBasketProductCounts(
                getProductsFromBasketUseCase.getProductsFromBasket(
                    params = GetSearchProductsFromTheBasketUseCase.GetSearchProductsFromTheBasketUseCaseParams(
                        productList = merchantProducts,
                        shopId = artisanRepositoryProvider.artisanOrderRepository.getArtisanOrder()?.shop?.id
                    )
                )
            )
        }
    }

    // Reads the stored "is_public" flag, asks the use case whether search is available, and maps a
    // Boolean result to Available or NotAvailable. Any non-success result leaves
    // availabilityStatus as it was (Idle at first).
    fun checkSearchIsAvailable() {
        viewModelScope.launch {
            val result = getArtisanSearchIsAvailableUseCase.execute(
                params = GetArtisanSearchIsAvailableUseCase.Params(
                    isPublic = artisanRepositoryProvider.keyValueDataStore.getBoolean("is_public")
                )
            )

            if (result is Resource.Success) {
                if (result.data as Boolean) {
                    _availabilityStatus.value = ArtisanSearchAvailabilityStatus.Available
                } else {
                    _availabilityStatus.value = ArtisanSearchAvailabilityStatus.NotAvailable
                }
            }
        }
    }

    // Same counter sync as loadBasketProductsIfNeeded, but unconditional and over the products of
    // the initial page sections, not the search results.
    fun loadBasketProducts() {
        updateBasketProductCounts(
            getProductsFromBasketUseCase.getProductsFromBasket(
                params = GetSearchProductsFromTheBasketUseCase.GetSearchProductsFromTheBasketUseCaseParams(
                    productList = initialMerchantProducts,
                    shopId = artisanRepositoryProvider.artisanOrderRepository.getArtisanOrder()?.shop?.id
                )
            )
        )
    }

    // Only acts while global search is on. The first query is committed and tracked as a search
    // screen view. Example: committed "kebab", then "kebap" arrives, so global search and G10 mode
    // are switched off and the committed text is cleared; repeating "kebab" only tracks the screen
    // again.
    private fun onSearchTextChanged(searchText: String) {
        if (globalSearchEnabled) {
            if (lastCommittedSearchText != "" && searchText != lastCommittedSearchText) {
                globalSearchEnabled = false
                g10Mode = false
                lastCommittedSearchText = ""
            } else {
                lastCommittedSearchText = searchText
                trackSearchScreen(searchText)
            }
        }
    }

    // Called only for general search with a selected category. The first call stores the typed
    // text. Later calls whose text differs from lastCommittedSearchText clear the category, which
    // also resets lastTypedSearchText, and the search already dispatched for this call still uses
    // the old category.
    private fun onSearchTextUpdated(searchText: String) {
        if (lastTypedSearchText != "" && searchText != lastCommittedSearchText) {
            setSelectedCategoryId(null)
        } else {
            lastTypedSearchText = searchText
        }
    }

    // Only updates the query flow and does not start a search; the stale-response check in general
    // and vertical search compares against this value.
    fun setSearchText(searchText: String) {
        _searchQuery.value = searchText
    }

    // Entry point for every search. It records the text for pagination and global-search tracking,
    // then sends it to the search for the current mode. An empty text makes each branch show the
    // initial state and send no request.
    fun searchWithCurrentMode(searchText: String) {
        currentSearchText = searchText
        onSearchTextChanged(searchText)
        when (val mode = searchMode.value) {
            is ArtisanSearchMode.ArtisanMerchantSearch -> {
                // Retail status is refreshed from the mode on each merchant search, so
                // setRetailMerchantSearch only holds until the next search.
                retailMerchantSearch = mode.isRetailShop
                searchProductsByMerchant(
                    merchantId = mode.merchantId,
                    searchText = searchText,
                    isMerchantClosed = mode.isMerchantClosed,
                    cuisines = mode.cuisines,
                    type = mode.type,
                )
            }

            is ArtisanSearchMode.ArtisanVerticalSearch -> {
                searchProductsByVertical(
                    verticalId = mode.verticalId,
                    searchText = searchText,
                    shouldShowFilter = true,
                )
            }

            is ArtisanSearchMode.ArtisanGeneralSearch -> {
                // Local copy of selectedCategoryId, so the null check and the list built from it
                // see the same value even though onSearchTextUpdated may clear the field in
                // between.
                val categoryId = selectedCategoryId
                if (categoryId != null) {
                    onSearchTextUpdated(searchText)
                    // The third positional argument is shouldShowFilter, so category-narrowed
                    // searches also publish their filter sections.
                    searchForGeneralShops(searchText, listOf(categoryId), true)
                } else {
                    searchForGeneralShops(searchText = searchText, shouldShowFilter = true)
                }
            }

            is ArtisanSearchMode.ArtisanCategoriesSearch -> {
                searchForGeneralShops(
                    searchText = searchText,
                    cuisineIds = listOf(mode.cuisineId),
                    shouldShowFilter = true,
                    verticalId = mode.selectedVerticalId
                )
            }
        }
    }

    // True only while a category chip is selected in general search.
    fun isFavouriteToggleValid(): Boolean {
        return selectedCategoryId != null
    }

    fun setShouldRefreshBasket(shouldBool: Boolean) {
        shouldRefreshBasket = shouldBool
    }

    // Both read from pageUIModel, which only the page-section and search responses fill, so they
    // return null before the first response.
    fun getPreSearchCuisineWord(): String? = pageUIModel.preSearchCuisineWord
    fun getSearchedText(): String? = pageUIModel.searchText
    fun isG10Mode(): Boolean {
        return g10Mode
    }

    fun setG10Mode(isG10Mode: Boolean) {
        g10Mode = isG10Mode
    }

    fun isGlobalSearchEnabled(): Boolean {
        return globalSearchEnabled
    }

    fun setGlobalSearchEnabled(isEnabled: Boolean) {
        globalSearchEnabled = isEnabled
    }

    fun setPaginationMode(needPagination: Boolean = true) {
        this.needPagination = needPagination
    }

    // Stored in place on the page model and read by trackSearchTypeSelected after each search
    // response to tell where the search came from.
    fun setSearchTypeData(data: Any?) {
        pageUIModel.searchTypeData = data
    }

    // Rebuilds the result list with the favourite flag changed on the shop row whose id matches,
    // leaving every other row as it is, and republishes it as Success. With no current result,
    // searchResultUIModel stays null and Success carries null.
    fun updateShopFavourite(shopId: String?, fav: Boolean) {
        val searchResultData = pageUIModel.searchResultUIModel?.searchResultData?.map { data ->
            if (data is ArtisanSearchShopAdapterData && data.id == shopId) {
                data.copy(isFavorite = fav)
            } else {
                data
            }
        }
        pageUIModel.searchResultUIModel =
            pageUIModel.searchResultUIModel?.copy(searchResultData = searchResultData)
        _pageStatus.value =
            ArtisanSearchPageStatus.Success(
                uiModel = pageUIModel.searchResultUIModel?.searchResultData
            )
    }

    // New filters start again from the first page: pagination is reset, the selection is stored on
    // the current result model, and the last searched text is run again. When no search has
    // produced a searchText yet, the filters are stored but no request is sent.
    fun applyFilters(filterItemsUiModel: FilterAndSortingUIModel) {
        resetPagination()
        pageUIModel.searchResultUIModel =
            pageUIModel.searchResultUIModel?.copy(filterSections = filterItemsUiModel)
        pageUIModel.searchText?.let {
            searchWithCurrentMode(searchText = it)
        }
    }

    // Picks the add path. Retail merchants always fetch product detail first; products flagged
    // canIncreaseOrDecreaseFromList are added straight from the list; all others also fetch
    // detail, which may open the spec/amount sheet.
    fun increaseProduct(
        shopId: String,
        artisanProduct: ArtisanSearchShopProductAdapterData,
        countableItem: CountableItem,
        onDifferentMerchantIncrease: () -> Unit,
    ) {
        // Kept so that the add event sent after a bottom-sheet flow can report the most-sold
        // section as source.
        mostSoldSelected = artisanProduct.isMostSoldProduct
        when {
            retailMerchantSearch -> {
                checkIfProductHasAmountOptionsOrSpecs(
                    shopId,
                    artisanProduct,
                    countableItem,
                    onDifferentMerchantIncrease
                )
            }

            artisanProduct.canIncreaseOrDecreaseFromList -> {
                increaseProductWithMerchantCheck(
                    shopId,
                    artisanProduct,
                    countableItem,
                    onDifferentMerchantIncrease
                )
            }

            else -> {
                checkIfProductHasAmountOptionsOrSpecs(
                    shopId,
                    artisanProduct,
                    countableItem,
                    onDifferentMerchantIncrease
                )
            }
        }
    }

    // Analytics search type. General search returns null here, while getSearchSourceForMode names
    // it.
    fun getSearchSourceName(): String? {
        return when (_searchMode.value) {
            is ArtisanSearchMode.ArtisanMerchantSearch -> HumanizedNames.NAME_ARTISAN_MERCHANT.value
            is ArtisanSearchMode.ArtisanVerticalSearch -> HumanizedNames.NAME_ARTISAN_VERTICAL.value
            is ArtisanSearchMode.ArtisanCategoriesSearch -> HumanizedNames.NAME_ARTISAN_CATEGORY.value
            else -> null
        }
    }

    // Same mapping as getSearchSourceName, except that general search resolves to the G10 or plain
    // search name, so this source is never null.
    private fun getSearchSourceForMode(): String {
        return when (_searchMode.value) {
            is ArtisanSearchMode.ArtisanMerchantSearch -> HumanizedNames.NAME_ARTISAN_MERCHANT.value
            is ArtisanSearchMode.ArtisanVerticalSearch -> HumanizedNames.NAME_ARTISAN_VERTICAL.value
            is ArtisanSearchMode.ArtisanCategoriesSearch -> HumanizedNames.NAME_ARTISAN_CATEGORY.value
            is ArtisanSearchMode.ArtisanGeneralSearch ->
                if (g10Mode) HumanizedNames.NAME_G10_SEARCH.value else HumanizedNames.NAME_SEARCH.value
        }
    }

    // One history list per scope: general search shares one key, and the other modes append their
    // id with no separator. For example, merchant "42" gives "artisan_search_history42".
    private fun getSearchHistoryKey(): String {
        return when (val mode = _searchMode.value) {
            is ArtisanSearchMode.ArtisanGeneralSearch -> "artisan_search_history"
            is ArtisanSearchMode.ArtisanMerchantSearch -> "artisan_search_history${mode.merchantId}"
            is ArtisanSearchMode.ArtisanVerticalSearch -> "artisan_search_history${mode.verticalId}"
            is ArtisanSearchMode.ArtisanCategoriesSearch -> "artisan_search_history${mode.cuisineId}"
        }
    }

    // Requests the next page only while pagination is on and no search is running, so repeated
    // scroll triggers during a request are ignored. Merchant search pages by pageNumber; the other
    // modes continue from the stored offset cursor.
    fun loadNextPage() {
        if (needPagination && pageStatus.value !is ArtisanSearchPageStatus.Searching) {
            pageNumber++
            when (val mode = searchMode.value) {
                is ArtisanSearchMode.ArtisanMerchantSearch -> {
                    searchProductsByMerchant(
                        merchantId = mode.merchantId,
                        searchText = currentSearchText,
                        isMerchantClosed = mode.isMerchantClosed,
                        pageNumber = pageNumber,
                        cuisines = mode.cuisines,
                        type = mode.type
                    )
                }

                is ArtisanSearchMode.ArtisanGeneralSearch -> {
                    // General search re-runs searchWithCurrentMode with the same text, so its
                    // category narrowing and global-search handling also apply to later pages.
                    searchWithCurrentMode(currentSearchText)
                }

                is ArtisanSearchMode.ArtisanCategoriesSearch -> {
                    searchForGeneralShops(
                        searchText = currentSearchText,
                        cuisineIds = listOf(mode.cuisineId),
                        verticalId = mode.selectedVerticalId
                    )
                }

                is ArtisanSearchMode.ArtisanVerticalSearch -> {
                    searchProductsByVertical(
                        verticalId = mode.verticalId,
                        searchText = currentSearchText,
                    )
                }
            }
        }
    }

    // Adds a product chosen in the detail bottom sheet. When the use case says the product's shop
    // (currentShopId) needs a shop switch against the current order, the product is parked and a
    // switch prompt is shown; otherwise it is added at once.
    fun checkShopSwitchAndAdd(product: ArtisanProductUIModel?) {
        if (showShopSwitchConfirmationUseCase.isShopSwitchRequired(
                params = CheckShopSwitchFromSearchConfirmationUseCase.ShopSwitchFromSearchConfirmationParams(
                    shopId = currentShopId,
                    currentOrder = artisanRepositoryProvider.artisanOrderRepository.getArtisanOrder()
                )
            )
        ) {
            pendingProduct = product
            // The prompt is published and then reset to Idle straight away, so a collector that
            // subscribes later does not receive the same prompt again.
            _promptEvent.value = ArtisanUIEvent.Success(
                uiModel = createChangeProductSwitchStorePrompt(
                    hasSpecs = true,
                )
            )
            _promptEvent.value = ArtisanUIEvent.Idle
        } else {
            increaseProductWithAmountOrSpec(product = product)
        }
    }

    // Adds the product through the add-to-basket API. The body is built from the current order, so
    // the new count is one more than the basket's count for the same product. Success updates the
    // stored order, total price and the parked row counter, then sends ProductAdded.
    private fun increaseProductWithAmountOrSpec(product: ArtisanProductUIModel?) {
        makeApiCall(callApi = {
            artisanAddToBasketUseCase.execute(
                ArtisanAddToBasketUseCase.Params(
                    body = ArtisanProductWorker.createProductToBasketBody(
                        shopId = currentShopId,
                        selectedProduct = product,
                        originalProductList = artisanRepositoryProvider.artisanOrderRepository.getArtisanOrder()?.products,
                        idOfActiveShop = artisanRepositoryProvider.artisanOrderRepository.getArtisanOrder()?.shop?.id,
                        productCountOnTheBasket = getNextProductCount(product),
                        chosenAmountOptions = product?.amounts?.amountOptions,
                        destinationAddressId = artisanRepositoryProvider.addressRepository.destinationAddress?.id,
                        artisanServiceId = artisanRepositoryProvider.configurationRepository.getArtisanServiceId(),
                    ),
                    searchTransactionId = getSearchTransactionId(),
                    searchSource = getDefaultSearchSourceName(),
                )
            )
        }, handleError = { error ->
            _pageStatus.value = ArtisanSearchPageStatus.Failed(error)
        }, handleSuccess = { orderData ->
            when (orderData?.prompt?.errorCodeValue) {
                // Error code 0 is the success case: the returned order is stored, and the row
                // saved when the sheet opened is refreshed. Codes other than 0 and 35 produce no
                // UI change.
                0 -> {
                    artisanOrderWorker.updateOrder(orderData?.orderBO)
                    _basketTotalPrice.value = getBasketTotalPrice()
                    updateAmountWeightCountUseCase.updateCount(
                        data = pendingProductData,
                        item = pendingCountableItem
                    )

                    // mostSoldSelected was set when the product was tapped, so the add event keeps
                    // the section it came from even though the add happens after the bottom sheet.
                    val source = when (mostSoldSelected) {
                        true -> HumanizedNames.NAME_SEARCH_MOST_SOLD_PRODUCTS_SECTION.value
                        else -> getDefaultSearchSourceName()
                    }
                    addProductWithSpecOrAmountTrackEventUseCase.trackAddProductEvent(
                        product = product,
                        event = CommonEvents.ProductAdded,
                        shopId = currentShopId,
                        source = source,
                        searchType = getSearchSourceName(),
                        searchKeyword = getSearchedText(),
                        spellingCorrection = spellingCorrections
                    )
                }

                35 -> {
                    // The response prompt is rebuilt with its error code in both code fields and
                    // no prompt type, and is published as a Failed page status for the screen to
                    // show.
                    orderData?.prompt?.let { prompt ->
                        _pageStatus.value = ArtisanSearchPageStatus.Failed(
                            error = GetirPrompt(
                                prompt.errorCodeValue,
                                null,
                                prompt.errorCodeValue,
                                prompt.popup,
                                prompt.toasts
                            )
                        )
                    }
                }
            }
        }, showLoading = true
        )
    }

    // Refreshes the counter view bound to each product row. Rows with no bound countableItem are
    // skipped, so off-screen products are not touched.
    fun updateBasketProductCounts(newList: List<ArtisanSearchShopProductAdapterData>) {
        newList.forEach { shop ->
            shop.countableItem?.updateCount(adapterData = shop)
        }
    }

    // Replays a parked product change after the user accepted the shop switch; an error prompt
    // from the use case is turned into a Failed status.
    fun confirmProductSwitchFlow(onHoldProduct: ArtisanSearchChangeProductOfOrder) {
        changeProductSwitchConfirmationUseCase.confirmProductSwitch(onHoldProduct
        ) { errorPrompt ->
            errorPrompt?.let {
                _pageStatus.value = ArtisanSearchPageStatus.Failed(
                    error = mapToGetirPrompt(it)
                )
            }
        }
    }

    // Direct increase through the use case, which reports one of three outcomes through callbacks:
    // a product from another merchant (park it and ask the screen to confirm), success, or failure
    // with an optional prompt.
    private fun increaseProductWithMerchantCheck(
        shopId: String,
        artisanProduct: ArtisanSearchShopProductAdapterData,
        countableItem: CountableItem,
        onDifferentMerchantIncrease: () -> Unit,
    ) {
        increaseProductOnSearchUseCase.increaseProduct(params = IncreaseProductOnSearchUseCase
        .IncreaseProductOnSearchUseCaseParams(
            shopId = shopId,
            adapterData = artisanProduct,
            item = countableItem,
            onIncreasingDifferentMerchantProduct = { changeArtisanProduct ->
                countableItem.updateCount(adapterData = artisanProduct)
                this.onHoldProduct = changeArtisanProduct
                onDifferentMerchantIncrease.invoke()
            },
            onIncreasingProductSuccess = { changeProductOfOrderDTO, adapterData, item ->
                updateProductCountAndTrack(
                    changeProductOfOrderDTO = changeProductOfOrderDTO,
                    artisanProduct = adapterData,
                    countableItem = item,
                    isIncreasing = true
                )
            },
            onIncreasingProductFailed = { errorPrompt ->
                errorPrompt?.let {
                    _pageStatus.value = ArtisanSearchPageStatus.Failed(
                        error = mapToGetirPrompt(it)
                    )
                }
            },
        ))
    }

    // Products flagged canIncreaseOrDecreaseFromList are decreased straight from the list, and
    // success sends ProductRemoved because isIncreasing defaults to false. All other products go
    // to checkIfProductHasAmountOptionsOrSpecs.
    fun decreaseProduct(
        shopId: String,
        artisanProduct: ArtisanSearchShopProductAdapterData,
        countableItem: CountableItem,
        onDifferentMerchantIncrease: () -> Unit,
    ) {
        if (artisanProduct.canIncreaseOrDecreaseFromList) {
            decreaseProductOnSearchUseCase.decreaseProduct(params =
            DecreaseProductOnSearchUseCase.DecreaseProductOnSearchUseCaseParams(
                shopId = shopId,
                adapterData = artisanProduct,
                item = countableItem,
                onDecreasingProductSuccess = { changeProductOfOrderDTO, adapterData, item ->
                    updateProductCountAndTrack(
                        changeProductOfOrderDTO = changeProductOfOrderDTO,
                        artisanProduct = adapterData,
                        countableItem = item
                    )
                },
                onDecreasingProductFailed = { errorPrompt ->
                    errorPrompt?.let {
                        _pageStatus.value = ArtisanSearchPageStatus.Failed(
                            error = mapToGetirPrompt(it)
                        )
                    }
                },
            ))
        } else {
            checkIfProductHasAmountOptionsOrSpecs(
                shopId = shopId,
                artisanProduct = artisanProduct,
                countableItem = countableItem,
                onIncreaseAnotherProduct = onDifferentMerchantIncrease
            )
        }
    }

    // Fetches product detail to decide how to add it. Products with specs, or whose amountType is
    // anything but "count", open the product bottom sheet; count-type products without specs are
    // increased directly. The shop id is stored first because the later sheet flow reads
    // currentShopId.
    private fun checkIfProductHasAmountOptionsOrSpecs(
        shopId: String,
        artisanProduct: ArtisanSearchShopProductAdapterData,
        countableItem: CountableItem,
        onIncreaseAnotherProduct: () -> Unit,
    ) {
        currentShopId = shopId
        makeApiCall(callApi = {
            artisanProductDetailUseCase.execute(
                params = ArtisanProductDetailUseCase.Params(
                    shopId = shopId,
                    categoryId = artisanProduct.masterProductId ?: 0,
                    productId = artisanProduct.productId,
                    destinationPromoId = null,
                    destinationLat = null,
                    destinationLon = null
                )
            )
        }, handleError = { error ->
            _pageStatus.value = ArtisanSearchPageStatus.Failed(error = error)
        }, handleSuccess = { product ->
            when {
                product != null && product.isSpecsExist == true || product?.amountType != "count" -> {
                    // The bottom sheet gets the current search transaction id and source, so the
                    // later add from the sheet is credited to this search.
                    _productBottomSheetEvent.value =
                        ArtisanUIEvent.Success(
                            uiModel = ArtisanProductBottomSheetUIModel(
                                topProduct = product,
                                activeShopId = product?.shop?.id ?: "",
                                cachedSearchTransactionId = getSearchTransactionId(),
                                rowIndexes = product?.rowIndex,
                                source = getDefaultSearchSourceName(),
                                isRetailMerchantProductDetail = artisanProduct.isComingFromRetailShop,
                            )
                        )
                    // Reset right after publishing, so the sheet is not opened again for a later
                    // collector.
                    _productBottomSheetEvent.value = ArtisanUIEvent.Idle
                    countableItem.updateCount(adapterData = artisanProduct)
                    // Saved for increaseProductWithAmountOrSpec, which refreshes this row once the
                    // sheet's add succeeds.
                    pendingCountableItem = countableItem
                    pendingProductData = artisanProduct
                }

                else -> {
                    increaseProductWithMerchantCheck(
                        shopId = shopId,
                        artisanProduct = artisanProduct,
                        countableItem = countableItem,
                        onDifferentMerchantIncrease = onIncreaseAnotherProduct
                    )
                }
            }
        }, showLoading = true)
    }

    // Plain search source for analytics: the G10 name in G10 mode, otherwise the normal search
    // name.
    fun getDefaultSearchSourceName(): String = if (g10Mode) {
        HumanizedNames.NAME_G10_SEARCH.value
    } else {
        HumanizedNames.NAME_SEARCH.value
    }

    // Transaction id of the current search result, or null before any result or after a failed
    // search, since failures clear searchResultUIModel.
    fun getSearchTransactionId(): String? =
        pageUIModel.searchResultUIModel?.searchTransactionId

    // Shared success handling for list increases and decreases: store the returned order, refresh
    // the row counter, publish the new total, then send an added or removed event. The source is
    // the most-sold section for rows flagged as most sold, otherwise the default search source.
    private fun updateProductCountAndTrack(
        changeProductOfOrderDTO: ChangeProductOfOrderDTO?,
        artisanProduct: ArtisanSearchShopProductAdapterData,
        countableItem: CountableItem,
        isIncreasing: Boolean = false,
    ) {
        artisanOrderWorker.updateOrder(changeProductOfOrderDTO?.artisanOrder)
        countableItem.updateCount(adapterData = artisanProduct)

        _basketTotalPrice.value = getBasketTotalPrice()

        val source = when (artisanProduct.isMostSoldProduct) {
            true -> HumanizedNames.NAME_SEARCH_MOST_SOLD_PRODUCTS_SECTION.value
            else -> getDefaultSearchSourceName()
        }

        if (isIncreasing) {
            sendIncreasedProductSegmentTrackEventUseCase.sendProductAdded(
                artisanProduct = artisanProduct,
                source = source,
                searchType = getSearchSourceName(),
                searchKeyword = getSearchedText(),
                spellingCorrection = spellingCorrections
            )
        } else {
            sendDeleteProductSegmentTrackEventUseCase.sendProductRemoved(
                artisanProduct = artisanProduct,
                source = source,
                searchType = getSearchSourceName(),
                searchKeyword = getSearchedText(),
                spellingCorrection = spellingCorrections
            )
        }
    }

    // Searches products inside one merchant. The defaults are read at call time, so a plain search
    // continues on the current page and pagination state; loadNextPage passes the incremented
    // pageNumber. The offset is pageNumber * 18, and fewer than 18 results ends pagination.
    private fun searchProductsByMerchant(
        merchantId: String, searchText: String, isMerchantClosed: Boolean,
        pageNumber: Int = this.pageNumber, isPagination: Boolean = needPagination,
        cuisines: List<String?>?, type: String?,
    ) {
        when {
            searchText.isEmpty() -> showInitialState()
            else -> {
                _pageStatus.value = ArtisanSearchPageStatus.Searching(searchText = searchText)
                makeApiCall(callApi = {
                    getArtisanProductsUseCase.execute(
                        params = GetArtisanProductsByMerchantUseCase.Params(
                            merchantId = merchantId,
                            pageOffset = pageNumber * 18,
                            searchText = searchText,
                            isMerchantClosed = isMerchantClosed,
                            categoryId = null,
                            isPaginating = isPagination,
                            isRetailCategory = isRetailMerchantSearchMode(),
                            cuisines = cuisines,
                            mType = type,
                        )
                    )
                }, handleError = { error ->
                    pageUIModel = pageUIModel.copy(searchResultUIModel = null)
                    _pageStatus.value = ArtisanSearchPageStatus.Failed(error = error)
                }, handleSuccess = { result ->
                    spellingCorrections = result?.spellingCorrectionList?.takeIf { it.isNotEmpty() }
                    when (isPagination) {
                        // Page responses are published as Update and their merchant products
                        // appended. A response with no result count is ignored entirely, and no
                        // listing event is sent for pages.
                        true -> {
                            result?.searchResultCount?.toInt()?.let { totalResultCount ->
                                if (totalResultCount < 18) {
                                    resetPagination()
                                }
                                pageUIModel = pageUIModel.copy(searchResultUIModel = result)
                                _pageStatus.value = ArtisanSearchPageStatus.Update(
                                    data = pageUIModel.searchResultUIModel?.searchResultData
                                )
                                collectMerchantProducts(
                                    result = pageUIModel.searchResultUIModel,
                                    isPaginating = true
                                )
                            }
                        }

                        false -> {
                            result?.let {
                                // return@let leaves only this block when the count is missing, so
                                // trackSearchTypeSelected below still runs.
                                val totalResultCount = result.searchResultCount?.toInt() ?: return@let
                                when (totalResultCount) {
                                    0 -> {
                                        // An empty result shows whatever the response returned
                                        // (for example a no-result section) followed by the
                                        // initial sections without merchant product lists.
                                        val emptyList = ArrayList<ArtisanBaseAdapterData>()
                                        emptyList.addAll(result.searchResultData ?: listOf())
                                        val filterOutMerchantSectionsInitialList =
                                            filterOutMerchantSections(pageUIModel.initialAdapterData)
                                        emptyList.addAll(filterOutMerchantSectionsInitialList)
                                        _pageStatus.value = ArtisanSearchPageStatus.Empty(
                                            data = emptyList
                                        )
                                    }

                                    else -> {
                                        pageUIModel = pageUIModel.copy(searchResultUIModel = it)
                                        // isPaginated tells the screen more pages may follow; it
                                        // is true when at least 18 results came back, the
                                        // threshold that keeps pagination on.
                                        _pageStatus.value = ArtisanSearchPageStatus.Success(
                                            uiModel = pageUIModel.searchResultUIModel?.searchResultData,
                                            isPaginated = totalResultCount >= 18
                                        )
                                        collectMerchantProducts(
                                            result = pageUIModel.searchResultUIModel,
                                            isPaginating = false
                                        )
                                    }
                                }
                                // SearchResultListed is sent once per fresh search, with whether
                                // anything was found and any spelling corrections.
                                it.searchText?.let { searchText ->
                                    listSearchResult(
                                        searchText,
                                        totalResultCount > 0,
                                        spellingCorrections
                                    )
                                }
                            }
                        }
                    }
                    trackSearchTypeSelected(pageUIModel.searchTypeData)
                }, showLoading = false
                )
            }
        }
    }

    // Removes merchant product sections and then a section header left dangling at the end.
    // Example: [HeaderA, Shop, HeaderB, MerchantList] becomes [HeaderA, Shop, HeaderB], and then
    // [HeaderA, Shop]. A null list gives an empty list.
    fun filterOutMerchantSections(originalList: List<ArtisanBaseAdapterData>?): List<ArtisanBaseAdapterData> {
        return originalList?.filterNot {
            it is ArtisanSearchByMerchantListAdapterData ||
                    it is ArtisanSearchByRetailMerchantListAdapterData
        }?.toMutableList()?.apply {
            val last = lastOrNull()
            if (last is ArtisanSearchSectionHeaderAdapterData) {
                removeAt(lastIndex)
            }
        } ?: emptyList()
    }

    // Shop search for general and category modes. It sends location, destination, cuisine or
    // vertical filters, the offset cursor and the selected filters. Fresh responses replace the
    // list, and pages continue from the returned offset until fewer than 15 results arrive.
    // Vertical ids must be numeric strings, since they are converted with toInt.
    private fun searchForGeneralShops(
        searchText: String,
        cuisineIds: List<String?>? = null,
        shouldShowFilter: Boolean = false,
        verticalId: String? = null
    ) {
        // The TTI trace started here is stopped in the error handler and at the end of the success
        // handler; success paths that return early skip that stop.
        startTtiTrace(searchCompletedTaskName)
        // Filter sections are hidden until this search's response publishes new ones.
        _filterEvent.value = ArtisanUIEvent.Idle
        when {
            searchText.isEmpty() -> showInitialState()
            else -> {
                _pageStatus.value = ArtisanSearchPageStatus.Searching(searchText = searchText)
                makeApiCall(callApi = {
                    val destinationAddress = artisanRepositoryProvider.addressRepository.destinationAddress
                    val clientLocation = artisanRepositoryProvider.clientRepository.clientLocation
                    searchArtisanShopsUseCase.execute(
                        params = SearchArtisanShopsUseCase.Params(
                            searchText = searchText,
                            currentLocation = clientLocation?.let { Pair(it.latitude, it.longitude) },
                            destinationLocation = destinationAddress?.let { Pair(it.lat, it.lon) },
                            cuisineIds = cuisineIds,
                            verticalId = verticalId?.let { id -> listOf(id.toInt()) },
                            offset = offset,
                            isPagination = needPagination,
                            shouldLoadArtisanGlobalResult = isGlobalSearchEnabled(),
                            artisanSearchFilterItems = buildFilterRequests(filterItemsUiModel = pageUIModel.searchResultUIModel?.filterSections),
                            filterItems = pageUIModel.searchResultUIModel?.filterSections?.sections
                                ?: listOf(),
                            sameSearchQuery = isSameSearchText(),
                            getFilterData = if (!hasNoActiveFilters() && isSameSearchText()) "final" else "search",
                        )
                    )
                }, handleError = { pageError ->
                    pageUIModel = pageUIModel.copy(searchResultUIModel = null)
                    _pageStatus.value = ArtisanSearchPageStatus.Failed(error = pageError)
                    stopSearchTrace()
                }, handleSuccess = { result ->
                    spellingCorrections = result?.spellingCorrectionList?.takeIf { it.isNotEmpty() }
                    if (needPagination) {
                        // Page responses are appended as Update without the stale-query check. A
                        // count of 15 or more keeps paginating from the new offset.
                        result?.let {
                            val count = result.searchResultCount?.toInt() ?: return@let

                            pageUIModel = pageUIModel.copy(searchResultUIModel = it)
                            _pageStatus.value = ArtisanSearchPageStatus.Update(
                                data = pageUIModel.searchResultUIModel?.searchResultData
                            )

                            if (count < 15) {
                                resetPagination()
                            } else {
                                offset = pageUIModel.searchResultUIModel?.offset
                            }
                        }
                    } else {
                        // A null result or a stale one leaves the handler through
                        // return@makeApiCall, which also skips trackSearchTypeSelected and
                        // stopSearchTrace.
                        val searchResultUIModel = result ?: return@makeApiCall

                        // Ignore results of an outdated query
                        if (_searchQuery.value != searchResultUIModel.searchText) return@makeApiCall

                        // Example of the stale check above: the user types "pi" and then "pizza";
                        // when the "pi" response arrives, _searchQuery is "pizza", so that
                        // response is ignored.
                        searchResultUIModel.searchResultCount?.toInt()?.let { totalResultCount ->
                            when {
                                totalResultCount == 0 -> {
                                    val emptyList = ArrayList<ArtisanBaseAdapterData>()
                                    emptyList.addAll(searchResultUIModel.searchResultData ?: listOf())
                                    // On zero results the initial sections are added in full,
                                    // unlike merchant search, which filters out merchant product
                                    // lists.
                                    emptyList.addAll(pageUIModel.initialAdapterData ?: listOf())

                                    _pageStatus.value = ArtisanSearchPageStatus.Empty(data = emptyList)
                                }

                                else -> {
                                    pageUIModel = pageUIModel.copy(searchResultUIModel = searchResultUIModel)
                                    // Gives every section header the sorting text of the first
                                    // item in the first filter section when nothing non-default is
                                    // selected there. sequence is the first selected name of the
                                    // first section; buildFilterRequests leaves defaults out, so
                                    // it is usually null or empty when only the default is
                                    // selected.
                                    pageUIModel.searchResultUIModel?.filterSections?.sections?.firstOrNull()
                                        ?.let { section ->
                                            section.items.firstOrNull()?.let { item ->
                                                val sequence =
                                                    buildFilterRequests(pageUIModel.searchResultUIModel?.filterSections).firstOrNull()
                                                        ?.isSelected?.firstOrNull()

                                                if ((item.isDefaultOption && sequence == item.name) || sequence == null || sequence.isEmpty()) {
                                                    pageUIModel.searchResultUIModel?.searchResultData?.forEach { data ->
                                                        if (data is ArtisanSearchSectionHeaderAdapterData) {
                                                            data.tooltipText = item.sortingText
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    _pageStatus.value = ArtisanSearchPageStatus.Success(
                                        uiModel = pageUIModel.searchResultUIModel?.searchResultData
                                    )
                                    // Filter chips are published only for searches started by the
                                    // user; later page requests and category searches from
                                    // loadNextPage do not republish them.
                                    if (shouldShowFilter) {
                                        _filterEvent.value = ArtisanUIEvent.Success(
                                            uiModel = pageUIModel.searchResultUIModel?.filterSections
                                        )
                                    }
                                    if (totalResultCount < 15) {
                                        resetPagination()
                                    } else {
                                        offset = pageUIModel.searchResultUIModel?.offset
                                    }
                                }
                            }
                            // Sent for every fresh response with a count, whether empty or not.
                            listSearchResult(
                                searchResultUIModel.searchText,
                                totalResultCount > 0,
                                spellingCorrections
                            )
                        }
                    }
                    trackSearchTypeSelected(pageUIModel.searchTypeData)
                    stopSearchTrace()
                }, showLoading = false
                )
            }
        }
    }

    // True only in merchant search mode with an existing basket order whose shop id equals the
    // searched merchant id; every other case returns false.
    fun isMerchantSearchOfCurrentOrder(): Boolean {
        _searchMode.value.apply {
            if (this is ArtisanSearchMode.ArtisanMerchantSearch) {
                artisanRepositoryProvider.artisanOrderRepository.getArtisanOrder()?.let { order ->
                    return merchantId == order.shop?.id
                }
            }
        }
        return false
    }

    // Compares the running search text with the searchText on the page model; getFilterData and
    // sameSearchQuery use it to tell a filter refinement from a new query.
    private fun isSameSearchText(): Boolean {
        return currentSearchText == getSearchedText()
    }

    // True when there is no filter model, or when no section has a selected item that is not the
    // default option. Example: only "Recommended" (default) selected gives true; adding a
    // non-default item gives false.
    fun hasNoActiveFilters(): Boolean {
        val filterSections = pageUIModel.searchResultUIModel?.filterSections ?: return true
        return !filterSections.sections.any { section ->
            section.items.any { filterItemUI ->
                filterItemUI.isSelected && !filterItemUI.isDefaultOption
            }
        }
    }

    // Appends the products of every merchant list section on the initial page; loadBasketProducts
    // later syncs their counters with the basket.
    private fun collectInitialMerchantIds(result: ArtisanSearchPageUIModel) {
        result.initialAdapterData?.forEach { data ->
            if (data is ArtisanSearchByMerchantListAdapterData) {
                initialMerchantProducts.addAll(data.products)
            }
        }
    }

    // Keeps merchantProducts in step with the result list: pages append, and a fresh result clears
    // the list before adding.
    private fun collectMerchantProducts(
        result: ArtisanSearchResultUIModel?,
        isPaginating: Boolean,
    ) {
        result?.searchResultData?.forEach { data ->
            if (data is ArtisanSearchByMerchantListAdapterData) {
                when (isPaginating) {
                    true -> merchantProducts.addAll(data.products)
                    else -> {
                        merchantProducts.clear()
                        merchantProducts.addAll(data.products)
                    }
                }
            }
        }
    }

    // Turns pagination off until setPaginationMode is called again, and clears both paging
    // positions so the next search starts from the first page.
    private fun resetPagination() {
        pageNumber = 0
        needPagination = false
        offset = null
    }

    // Vertical-scoped shop search. It follows searchForGeneralShops but always filters by the
    // numeric vertical id, does not request global results and has no performance trace. Here the
    // stale-query check also covers page responses.
    private fun searchProductsByVertical(
        verticalId: String,
        searchText: String,
        shouldShowFilter: Boolean = false,
    ) {
        _filterEvent.value = ArtisanUIEvent.Idle
        when {
            searchText.isEmpty() -> showInitialState()
            else -> {
                _pageStatus.value = ArtisanSearchPageStatus.Searching(searchText = searchText)
                makeApiCall(callApi = {
                    val destinationAddress = artisanRepositoryProvider.addressRepository.destinationAddress
                    val clientLocation = artisanRepositoryProvider.clientRepository.clientLocation
                    searchArtisanShopsUseCase.execute(
                        params = SearchArtisanShopsUseCase.Params(
                            searchText = searchText,
                            currentLocation = clientLocation?.let { Pair(it.latitude, it.longitude) },
                            destinationLocation = destinationAddress?.let { Pair(it.lat, it.lon) },
                            verticalId = listOf(verticalId.toInt()),
                            offset = offset,
                            isPagination = needPagination,
                            artisanSearchFilterItems = buildFilterRequests(filterItemsUiModel = pageUIModel.searchResultUIModel?.filterSections),
                            filterItems = pageUIModel.searchResultUIModel?.filterSections?.sections
                                ?: listOf(),
                            sameSearchQuery = isSameSearchText(),
                            getFilterData = if (!hasNoActiveFilters() && isSameSearchText()) "final" else "search",
                        )
                    )
                }, handleError = { pageError ->
                    pageUIModel = pageUIModel.copy(searchResultUIModel = null)
                    _pageStatus.value = ArtisanSearchPageStatus.Failed(error = pageError)
                }, handleSuccess = { result ->
                    spellingCorrections = result?.spellingCorrectionList?.takeIf { it.isNotEmpty() }

                    val searchResultUIModel = result ?: return@makeApiCall

                    // Ignore results of an outdated query
                    if (_searchQuery.value != searchResultUIModel.searchText) return@makeApiCall

                    if (needPagination) {
                        // A page response with no count is ignored. Otherwise it replaces the
                        // stored result, is published as Update, and either ends pagination (under
                        // 15 results) or stores the next offset.
                        searchResultUIModel.searchResultCount?.toInt()?.let { totalResultCount ->
                            pageUIModel = pageUIModel.copy(searchResultUIModel = searchResultUIModel)
                            _pageStatus.value = ArtisanSearchPageStatus.Update(
                                data = pageUIModel.searchResultUIModel?.searchResultData
                            )
                            if (totalResultCount < 15) {
                                resetPagination()
                            } else {
                                offset = pageUIModel.searchResultUIModel?.offset
                            }
                        }
                    } else {
                        searchResultUIModel.searchResultCount?.toInt()?.let { totalResultCount ->
                            when (totalResultCount) {
                                0 -> {
                                    val emptyList = ArrayList<ArtisanBaseAdapterData>()
                                    emptyList.addAll(searchResultUIModel.searchResultData ?: listOf())
                                    emptyList.addAll(pageUIModel.initialAdapterData ?: listOf())
                                    _pageStatus.value = ArtisanSearchPageStatus.Empty(
                                        data = emptyList
                                    )
                                }

                                else -> {
                                    pageUIModel = pageUIModel.copy(
                                        searchResultUIModel = searchResultUIModel
                                    )
                                    _pageStatus.value = ArtisanSearchPageStatus.Success(
                                        uiModel = pageUIModel.searchResultUIModel?.searchResultData
                                    )
                                    if (shouldShowFilter) {
                                        _filterEvent.value = ArtisanUIEvent.Success(
                                            uiModel = pageUIModel.searchResultUIModel?.filterSections
                                        )
                                    }
                                    if (totalResultCount < 15) {
                                        resetPagination()
                                    } else {
                                        offset = pageUIModel.searchResultUIModel?.offset
                                    }
                                }
                            }
                            listSearchResult(
                                searchResultUIModel.searchText,
                                totalResultCount > 0,
                                spellingCorrections
                            )
                        }
                    }
                    trackSearchTypeSelected(pageUIModel.searchTypeData)
                }, showLoading = false
                )
            }
        }
    }

    // Drops the stored history for the current mode's key and reloads the sections so the history
    // row disappears; this reload shows a loading indicator and returns to the initial state.
    fun clearSearchHistory() {
        artisanRepositoryProvider.keyValueDataStore.save(getSearchHistoryKey(), null)
        getPageSections()
    }

    // Moves the current query to the end of the mode's history, removing an earlier copy and
    // trimming the oldest entries to the limit. Example with limit 5: [a,b,c,d,e] plus "c" gives
    // [a,b,d,e,c]; plus "f" gives [b,c,d,e,f].
    fun saveSearchQuery(searchHistoryLimit: Int = 5) {
        val searchHistoryStorageTag = getSearchHistoryKey()
        var searchHistory = artisanRepositoryProvider.keyValueDataStore.getList<String>(
            searchHistoryStorageTag,
            String::class.java.name
        )
        if (searchHistory != null) {
            searchHistory.remove(_searchQuery.value)
            // Trims to limit-1 before adding, so the list never holds more than the limit, even if
            // it was stored larger.
            while (searchHistory.size >= searchHistoryLimit) {
                searchHistory.removeAt(0)
            }
        } else {
            searchHistory = arrayListOf()
        }
        searchHistory.add(_searchQuery.value)
        artisanRepositoryProvider.keyValueDataStore.save(searchHistoryStorageTag, searchHistory)
        // Refreshes sections quietly so the new history entry is in the page model without
        // replacing the results on screen.
        getPageSections(shouldShowLoading = true)
    }

    // Returns the list to the page sections. It resets filter selections and pagination without a
    // new request and drops the category filter. Every search path calls this for empty text.
    fun showInitialState() {
        clearFilters(shouldMakeRequestAfterClear = false)
        _pageStatus.value = ArtisanSearchPageStatus.Initial(
            data = pageUIModel.initialAdapterData
        )
        setSelectedCategoryId(null)
    }

    // isFav is the shop's current state, so the request asks for the opposite. Errors are ignored;
    // on success the change is tracked and published for the screen to update the row.
    fun changeShopFavouriteStatus(shopId: String, isFav: Boolean) {
        makeApiCall(callApi = {
            changeArtisanShopFavStatusUseCase.execute(
                params = ChangeArtisanShopFavStatusUseCase.Params(
                    shopId = shopId,
                    isFavourite = !isFav
                )
            )
        }, handleError = {
        }, handleSuccess = { result ->
            trackFavouriteChanged(data = result)
            _favouriteEvent.value = ArtisanUIEvent.Success(uiModel = result)
        }, showLoading = false)
    }

    fun setIdle() {
        _pageStatus.value = ArtisanSearchPageStatus.Idle
    }

    // Sets every filter item back to its default selection and resets pagination. The search is
    // run again only when requested and when the current result carries a searchText; with no
    // result model there is nothing to reset and no request is sent.
    fun clearFilters(shouldMakeRequestAfterClear: Boolean = true) {
        resetPagination()
        pageUIModel.searchResultUIModel?.let { resultUIModel ->
            resultUIModel.filterSections?.let { filterUIModel ->
                filterUIModel.sections.forEach { section ->
                    section.items.forEach { filterItemUI ->
                        filterItemUI.isSelected = filterItemUI.isDefaultOption
                    }
                }
                resultUIModel.searchText?.let { searchText ->
                    if (shouldMakeRequestAfterClear) {
                        searchWithCurrentMode(searchText = searchText)
                    }
                }
            }
        }
    }

    // Confirmation dialog shown before clearing search history, with its texts read from string
    // keys.
    fun createClearHistoryPrompt(): GetirPrompt {
        val popup = Popup(
            message = artisanRepositoryProvider.resourceHelper.getStringByKey("gadialog_clearPreviousSearchesWarning"),
            positiveButton = PopupButton(artisanRepositoryProvider.resourceHelper.getStringByKey("gadialog_buttonYES")),
            negativeButton = PopupButton(artisanRepositoryProvider.resourceHelper.getStringByKey("gadialog_buttonNO")),
        )
        return GetirPrompt(
            errorCode = 0,
            promptType = 1,
            popup = popup,
            toasts = null,
        )
    }

    // Dialog asking whether to switch shops. checkShopSwitchAndAdd passes hasSpecs = true, which
    // gives prompt type 3; any other value, including null, gives type 2.
    fun createChangeProductSwitchStorePrompt(
        hasSpecs: Boolean? = false,
    ): GetirPrompt {
        val popup = Popup(
            message = artisanRepositoryProvider.resourceHelper.getString(R.string.artisan_shop_confirmation_message),
            positiveButton = PopupButton(artisanRepositoryProvider.resourceHelper.getString(R.string.gadialog_buttonOK)),
            negativeButton = PopupButton(
                artisanRepositoryProvider.resourceHelper.getString(
                    R.string.artisan_shop_confirmation_close_button
                )
            ),
        )
        return GetirPrompt(
            errorCode = 0,
            promptType = when (hasSpecs) {
                true -> 3
                else -> 2
            },
            popup = popup,
            toasts = null,
        )
    }

    // Converts a use-case prompt into the prompt type the screen shows. The popup is built only
    // when a dialog exists, toasts are copied one by one, and the result always has a toast list,
    // empty when the model had none.
    private fun mapToGetirPrompt(promptModel: PromptModel): GetirPrompt {
        val popup = promptModel.dialog?.let { dialog ->
            Popup(
                message = dialog.message,
                positiveButton = PopupButton(dialog.positiveButton.text),
                negativeButton = PopupButton(dialog.negativeButton.text),
            )
        }
        val toasts = ArrayList<Toast>()
        promptModel.toasts?.forEach { toast ->
            toasts.add(Toast(toast.iconUrl, toast.message, toast.iconId, toast.title, toast.priority))
        }
        return GetirPrompt(
            errorCode = promptModel.code,
            promptType = null,
            popup = popup,
            toasts = toasts,
        )
    }

    // Count the product will have after this add: one more than its count in the basket order, or
    // 1 when the product is not there or there is no order. Example: basket holds it twice, so 3
    // is returned.
    private fun getNextProductCount(product: ArtisanProductUIModel?): Int {
        var count = 1
        artisanRepositoryProvider.artisanOrderRepository.getArtisanOrder()?.products?.forEach { oldProduct ->
            if (oldProduct.realId == product?.id) {
                count = oldProduct.count() + 1
            }
        }
        return count
    }

    // Sends RestaurantAddedToFavorites or RestaurantRemovedFromFavorites according to the new
    // favourite state returned by the API; a null response sends nothing.
    private fun trackFavouriteChanged(data: ArtisanChangedShopFavUIModel?) {
        data?.let {
            artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
                event = when (it.isFav) {
                    true -> CommonEvents.RestaurantAddedToFavorites
                    else -> CommonEvents.RestaurantRemovedFromFavorites
                },
                data = hashMapOf<BaseParams, Any?>().apply {
                    this[CommonParams.Source] = ShopSources.SEARCH.value
                    this[CommonParams.RestaurantId] = it.shopId
                    this[CommonParams.ServiceType] =
                        artisanRepositoryProvider.configurationRepository.getCurrentActiveService()
                }
            )
        }
    }

    fun trackCleanFilterClicked() {
        artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
            event = LocalsEvents.CleanFilterClicked,
            data = hashMapOf(
                CommonParams.Source to "Chips Bar",
                CommonParams.ServiceType to 6
            )
        )
    }

    // Product fields that are null are left out of the event. The source here uses the
    // artisan-search name outside G10 mode, unlike getDefaultSearchSourceName.
    fun trackProductClicked(data: ArtisanSearchShopProductAdapterData) {
        artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
            event = CommonEvents.ProductClicked,
            data = hashMapOf<BaseParams, Any?>().apply {
                data.id?.let { this[CommonParams.ProductId] = it }
                data.name?.let { this[CommonParams.ProductName] = it }
                data.priceText?.let { this[CommonParams.ProductPrice] = it }
                this[CommonParams.Currency] = AnalyticsEngine.currencyCode
                this[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_ARTISAN.value
                data.shopId?.let { this[CommonParams.RestaurantId] = it }
                getSearchTransactionId()?.let { this[CommonParams.TransactionId] = it }
                data.position?.let { this[CommonParams.Position] = it.toInt() }
                if (g10Mode) {
                    this[CommonParams.Source] = HumanizedNames.NAME_G10_SEARCH.value
                } else {
                    this[CommonParams.Source] = HumanizedNames.NAME_ARTISAN_SEARCH.value
                }
                this[LocalsParams.DiscountedProduct] = data.struckPriceText.isPresent()
            }
        )
    }

    // One request per filter section, with the section's type and the names of selected
    // non-default items; a section with only defaults selected sends an empty name list. Each
    // section must have at least one item, because its type is read with first().
    private fun buildFilterRequests(filterItemsUiModel: FilterAndSortingUIModel?): List<ArtisanFilterItemRequest> {
        val filterRequests = mutableListOf<ArtisanFilterItemRequest>()

        filterItemsUiModel?.sections?.forEach { section ->
            val sectionType = section.items.first().filterType
            val selectedFilterItems = section.items.filter { it.isSelected && !it.isDefaultOption }
            val selectedFilterItemNames = selectedFilterItems.map { it.name }
            val sectionRequest = ArtisanFilterItemRequest(sectionType, selectedFilterItemNames)

            filterRequests.add(sectionRequest)
        }

        return filterRequests
    }

    // Gathers the products of every merchant and retail-merchant list on the initial page and
    // reports them as one recommended list; nothing is sent when there are none. The casts assume
    // those lists hold product adapter data.
    @Suppress("UNCHECKED_CAST")
    fun trackRecommendedListViewed(result: ArtisanSearchPageUIModel) {
        val productList = arrayListOf<ArtisanSearchShopProductAdapterData>().also {
            result.initialAdapterData?.forEach { data ->
                if (data is ArtisanSearchByMerchantListAdapterData) {
                    it.addAll(data.products as List<ArtisanSearchShopProductAdapterData>)
                }

                if (data is ArtisanSearchByRetailMerchantListAdapterData) {
                    it.addAll(data.productList as List<ArtisanSearchShopProductAdapterData>)
                }
            }
        }

        if (productList.isNotEmpty()) {
            val map = pairsToHashMap(
                CommonParams.Source to HumanizedNames.NAME_SEARCH_MOST_SOLD_PRODUCTS_SECTION.value,
                CommonParams.RecommendedList to productList.map {
                    ProductModel(
                        id = it.id,
                        name = it.name
                    )
                },
                CommonParams.RecommendedListCount to productList.size,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value
            )

            artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
                event = CommonEvents.RecommendedListViewed,
                data = map
            )
        }
    }

    // Sends the tap events that match the clicked item: products (from a shop row or a merchant
    // list) send SearchResultTapped plus ProductClicked, and shops send SearchResultTapped with
    // restaurant fields. Other types are not tracked.
    fun trackItemClicked(data: Any?) {
        when (data) {
            is ArtisanSearchProductClicked -> {
                trackSearchResultTapped(data = data.data)
                trackProductClicked(data = data.data)
            }

            is ArtisanSearchByMerchantProductClicked -> {
                trackSearchResultTapped(data = data.product)
                trackProductClicked(data = data.product)
            }

            is ArtisanSearchShopClicked -> {
                artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
                    event = CommonEvents.SearchResultTapped,
                    data = hashMapOf<BaseParams, Any?>().apply {
                        data.data.position?.let { this[CommonParams.Position] = it.toInt() }
                        data.data.id?.let { this[CommonParams.RestaurantId] = it }
                        getSearchedText()?.let { this[CommonParams.SearchedKeyword] = it }
                        spellingCorrections?.let { this[LocalsParams.KeywordCorrected] = it }
                        this[CommonParams.ServiceType] =
                            artisanRepositoryProvider.configurationRepository.getCurrentActiveService()
                        this[CommonParams.Source] = getSearchSourceForMode()
                        this[CommonParams.TransactionId] = getSearchTransactionId()
                    },
                )
            }
        }
    }

    /**
     * [CommonEvents.RestaurantClicked]
     */
    fun trackRestaurantClicked(data: ArtisanSearchShopAdapterData) {
        artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
            event = CommonEvents.RestaurantClicked,
            data = hashMapOf<BaseParams, Any?>().apply {
                data.id?.let { this[CommonParams.RestaurantId] = it }
                data.listBadge?.let { this[LocalsParams.ArtisanBadge] = it.text }
                data.type?.let { this[LocalsParams.MerchantTypeId] = it }
                data.chainId?.let { this[LocalsParams.ChainId] = it }
                data.cuisineIds?.let { this[CommonParams.CuisineId] = it }
                data.position?.let { this[CommonParams.Position] = it.toInt() }
                getSearchedText()?.let { this[CommonParams.SearchKeyword] = it }
                pageUIModel.selectedCuisineId?.let { this[LocalsParams.SelectedCuisineId] = it }
                this[CommonParams.RestaurantStatus] =
                    when (data.isShopClosed) {
                        true -> ShopStatus.CLOSED
                        else -> ShopStatus.OPEN
                    }
                this[CommonParams.Source] = ShopSources.SEARCH.value
                this[CommonParams.SearchType] = pageUIModel.getSearchTypeName()
                getSearchTransactionId()?.let { this[CommonParams.TransactionId] = it }
                this[CommonParams.ServiceType] = 6
            },
        )
    }

    // Runs after each search response. The Firebase event records where the search came from: a
    // cuisine, the popular or history list, or organic. A horizontal list item from any other list
    // sets no origin. A matching proxy event follows only for cuisine, popular and history items.
    fun trackSearchTypeSelected(data: Any?) {
        artisanRepositoryProvider.analyticsHelper.logFirebaseEvent(
            key = FirebaseEvent.ARTISAN_SEARCHED,
            params = hashMapOf<FirebaseParam, Any?>().apply {
                this[FirebaseParam.ARTISAN_SEARCHED_TEXT] = getSearchedText()
                when (data) {
                    is ArtisanSearchCategoryAdapterData -> {
                        this[FirebaseParam.ARTISAN_SEARCHED_FROM] = "METHOD_FROM_CUISINES"
                    }

                    is ArtisanSearchHorizontalScrollableListItem -> {
                        when (data.list) {
                            "popular_keywords" -> {
                                this[FirebaseParam.ARTISAN_SEARCHED_FROM] =
                                    SearchMethods.METHOD_FROM_POPULAR_SEARCHES
                            }

                            "search_history" -> {
                                this[FirebaseParam.ARTISAN_SEARCHED_FROM] =
                                    SearchMethods.METHOD_FROM_SEARCH_HISTORY
                            }
                        }
                    }

                    else -> {
                        this[FirebaseParam.ARTISAN_SEARCHED_FROM] = SearchMethods.METHOD_ORGANIC
                    }
                }
            }
        )

        val params = hashMapOf<BaseParams, Any?>().apply {
            this[CommonParams.ServiceType] =
                artisanRepositoryProvider.configurationRepository.getCurrentActiveService()
            this[CommonParams.SearchKeyword] = getSearchedText()
            this[CommonParams.Source] = HumanizedNames.NAME_ARTISAN_MAIN.value
            when (data) {
                is ArtisanSearchCategoryAdapterData -> {
                    this[CommonParams.Position] = data.index
                    this[CommonParams.CuisineId] = data.id
                }

                is ArtisanSearchHorizontalScrollableListItem -> {
                    this[CommonParams.Position] = data.index
                }
            }
        }

        when (data) {
            is ArtisanSearchCategoryAdapterData -> {
                artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
                    event = CommonEvents.CuisineClickedOnSearch,
                    data = params
                )
            }

            is ArtisanSearchHorizontalScrollableListItem -> when (data.list) {
                "popular_keywords" -> artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
                    event = CommonEvents.SearchPopularTapped,
                    data = params
                )

                "search_history" -> artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
                    event = CommonEvents.RecentSearchClicked,
                    data = params
                )
            }
        }
    }

    fun setRetailMerchantSearch(isRetailShop: Boolean) {
        retailMerchantSearch = isRetailShop
    }

    fun isRetailMerchantSearchMode(): Boolean {
        return retailMerchantSearch
    }

    // Sends SearchResultListed with a fixed device type and service type 6, whether anything was
    // found, the keyword, the mode's source, the redirection component and any spelling
    // corrections.
    fun listSearchResult(searchedText: String?, isResultAvailable: Boolean, list: List<String>?) {
        artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
            event = CommonEvents.SearchResultListed,
            data = pairsToHashMap(
                CoreParams.DeviceType to CommonCons.Android.value,
                CommonParams.ServiceType to 6,
                CommonParams.Result to isResultAvailable,
                CommonParams.SearchedKeyword to searchedText,
                CommonParams.Source to getSearchSourceForMode(),
                CommonParams.RedirectionComponentClickedType to redirectionComponent,
                LocalsParams.KeywordCorrected to list
            )
        )
    }

    // Sent only from onSearchTextChanged while global search is on, which is why the source is
    // always the G10 name.
    private fun trackSearchScreen(searchedKeyword: String) {
        artisanRepositoryProvider.analyticsHelper.sendScreenEvent(
            CommonScreens.Search,
            hashMapOf(
                CommonParams.ServiceType to 6,
                CommonParams.SearchedKeyword to searchedKeyword,
                CommonParams.Source to HumanizedNames.NAME_G10_SEARCH.value
            )
        )
    }

    // Position is first set from rowIndex, for example [2,5] becomes "[2,5]"; when the row also
    // has a position, the later assignment replaces it with that integer.
    private fun trackSearchResultTapped(data: ArtisanSearchShopProductAdapterData) {
        artisanRepositoryProvider.analyticsHelper.sendEventWithParams(
            event = CommonEvents.SearchResultTapped,
            data = hashMapOf<BaseParams, Any?>().apply {
                data.rowIndex?.let {
                    this[CommonParams.Position] = it.joinToString(
                        prefix = "[",
                        postfix = "]",
                        separator = ","
                    )
                }
                data.shopId?.let { this[CommonParams.RestaurantId] = it }
                data.id?.let { this[CommonParams.ProductId] = it }
                getSearchedText()?.let { this[CommonParams.SearchedKeyword] = it }
                spellingCorrections?.let { this[LocalsParams.KeywordCorrected] = it }
                this[CommonParams.ServiceType] =
                    artisanRepositoryProvider.configurationRepository.getCurrentActiveService()
                data.position?.let { this[CommonParams.Position] = it.toInt() }
                this[CommonParams.Source] = getSearchSourceForMode()
                this[CommonParams.TransactionId] = getSearchTransactionId()
                this[LocalsParams.DiscountedProduct] = data.struckPriceText.isPresent()
            }
        )
    }

    fun getBasketIconUrl(): String? {
        return artisanRepositoryProvider.configurationRepository.getArtisanService()?.basketIconURL
    }

    fun setRedirectionComponent(componentPart: String) {
        redirectionComponent = componentPart
    }

    // Stores the mode and works out the keyboard and "see all" visibility for it. It should run
    // before any search, since history keys, sources and request branches read the mode.
    fun updateSearchMode(searchMode: ArtisanSearchMode) {
        this._searchMode.value = searchMode
        this._keyboardVisible.value = showInitialKeyboardUseCase.shouldShowForMode(searchMode)
        this._seeAllVisible.value = shouldShowSeeAllProductsButtonUseCase.shouldShowForMode(searchMode)
    }

    // Empty string when there is no basket order or it has no total.
    fun getBasketTotalPrice(): String {
        return artisanRepositoryProvider.artisanOrderRepository.getArtisanOrder()?.totalPrice.orEmpty()
    }

    // Clears the basket after the user accepts a shop switch, drops the stored order, then retries
    // the parked product. With the order gone, checkShopSwitchAndAdd runs its shop-switch check
    // again on an empty basket.
    fun removeProductsOfArtisanOrder() {
        makeApiCall(callApi = {
            artisanClearBasketUseCase.execute(params = ArtisanClearBasketUseCase.Params(body = hashMapOf()))
        }, handleError = { prompt ->
            _pageStatus.value = ArtisanSearchPageStatus.Failed(error = prompt)
        }, handleSuccess = {
            artisanRepositoryProvider.artisanOrderRepository.setArtisanOrder(null)
            pendingProduct?.let { pendingProduct ->
                checkShopSwitchAndAdd(product = pendingProduct)
            }
        }, showLoading = true
        )
    }

    // Does nothing when no product is parked.
    fun retryOnHoldProduct() {
        onHoldProduct?.let { confirmProductSwitchFlow(onHoldProduct = it) }
    }

    // Clearing the category also clears lastTypedSearchText, so onSearchTextUpdated starts fresh
    // when a category is chosen again.
    fun setSelectedCategoryId(categoryId: String?) {
        selectedCategoryId = categoryId
        if (categoryId == null) {
            lastTypedSearchText = ""
        }
    }

    // Only the "tr" language maps to "tr-TR"; every other language falls back to "en-US".
    fun getLocale(): String {
        return if (artisanRepositoryProvider.configurationRepository.getCurrentLanguage() == "tr") {
            "tr-TR"
        } else {
            "en-US"
        }
    }
}
