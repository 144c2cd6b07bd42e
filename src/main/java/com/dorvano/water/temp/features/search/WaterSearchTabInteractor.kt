/*
 * Drives the water search tab: it loads the pre-search dashboard of recent and popular searches,
 * debounces typed queries into search requests, and flattens the results into header, brand,
 * product and separator items published through LiveData. Product rows are WaterProductBO objects
 * whose count, price and button state are recomputed from the latest WaterBasketEvent, so a basket
 * change redraws the same list. Basket edits run through the add and remove use cases on a
 * main-dispatcher coroutine scope, with failures mapped to prompts. trackScreen registers the tab
 * loading listener on the address and client repositories, and onDestroyed removes it and cancels
 * all coroutine work.
 */
package com.dorvano.water.temp.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirwater.models.BrandSortInfoUIModel
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.product.ProductUIModel
import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.search.WaterBrandViewModel
import com.dorvano.water.temp.domain.model.search.WaterDashboardConfigBO
import com.dorvano.water.temp.domain.model.search.WaterSearchResultUIModel
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterSearchDashboardUseCase
import com.dorvano.water.temp.domain.usecases.WaterSearchUseCase
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import com.dorvano.water.temp.features.search.viewmodels.HeaderViewModel
import com.dorvano.water.temp.features.search.viewmodels.PopularSearchViewModel
import com.dorvano.water.temp.features.search.viewmodels.SearchHistoryViewModel
import com.dorvano.water.temp.features.search.viewmodels.SeparatorViewModel
import com.dorvano.water.temp.helpers.Event
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class WaterSearchTabInteractor(
    private val mainInteractor: WaterMainInteractorInput,
    output: WeakReference<BasePresenterOutput?>?,
    val mainThread: MainThread,
    mConfigurationRepository: ConfigurationRepository,
    mClientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val keyValueDataStore: KeyValueDataStore,
    mResourceHelper: ResourceHelper,
    promptFactory: PromptFactory,
    mainDispatcher: CoroutineDispatcher,
    private val addProductUseCase: WaterAddProductUseCase,
    private val removeProductUseCase: WaterRemoveProductUseCase,
    private val searchUseCase: WaterSearchUseCase,
    basketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
    private val searchDashboardUseCase: WaterSearchDashboardUseCase
) : WaterBaseTabInteractor(
    mainInteractor, output, mConfigurationRepository, mClientRepository, mainThread, mResourceHelper, promptFactory),
    WaterSearchTabInteractorInput {

    /**
     * Every coroutine here is launched on this main-dispatcher scope, so LiveData can be set with
     * value directly; cancelling it in onDestroyed stops any search, dashboard load or basket call
     * still running.
     */
    private val scope = CoroutineScope(mainDispatcher)
    /**
     * Holds the pending debounced search so that each new keystroke can cancel the previous one
     * before it fires.
     */
    private var searchJob: Job? = null
    private var initialDataJob: Job? = null
    private val sourceName = HumanizedNames.NAME_WATER_SEARCH.value

    /**
     * Last text passed to searchTextChanged; it is set before the blank check, so it can hold a
     * blank string.
     */
    private var searchText = ""
    /**
     * Dashboard sections used by getSearchInitialData; while this list is empty, that method
     * fetches the sections from the dashboard use case.
     */
    private var preSearchDisplayData = ArrayList<WaterDashboardConfigBO>()
    /**
     * Latest basket snapshot from onBasketUpdated; while it is null, products show a count of 0,
     * enabled buttons and their search prices.
     */
    private var basketEvent: WaterBasketEvent? = null

    //live data
    private var mutablePreSearchData = MutableLiveData<Event<ArrayList<Any>>>()
    val preSearchData: LiveData<Event<ArrayList<Any>>> = mutablePreSearchData

    private var mutableSearchLoading = MutableLiveData<Event<Boolean>>()
    val searchLoading: LiveData<Event<Boolean>> = mutableSearchLoading

    private var mutableHistoryCleared = MutableLiveData<Event<Any>>()
    val historyCleared: LiveData<Event<Any>> = mutableHistoryCleared

    private var mutableSearchResults = MutableLiveData<Event<ArrayList<Any>>>()
    val searchResults: LiveData<Event<ArrayList<Any>>> = mutableSearchResults

    private var mutableVisibilityToggle = MutableLiveData<Event<Boolean>>()
    val visibilityToggle: LiveData<Event<Boolean>> = mutableVisibilityToggle

    /**
     * Stream of basket changes from the use case; this class only exposes it, and delivered events
     * are applied through onBasketUpdated.
     */
    val basketUpdateEvents: SharedFlow<WaterBasketEvent> = basketUpdateEventUseCase.execute(Unit)

    /**
     * Shared list of the current search result rows: showSearchResults clears and refills this
     * same instance, and onBasketUpdated edits its product rows in place before posting it again.
     */
    var displayItems = ArrayList<Any>()

    /**
     * Reads the stored history list of strings; a missing entry yields an empty list, so callers
     * never see null.
     */
    private fun getSearchHistory(): ArrayList<String> {
        return keyValueDataStore.getList(
            "water_search_history", String::class.java.name
        ) ?: ArrayList()
    }

    /**
     * Section type 2 adds a header plus one PopularSearchViewModel holding at most limit items;
     * type 1 replaces the section items with stored history and adds a header with a delete icon
     * plus one SearchHistoryViewModel per entry. Other types and empty sections add nothing.
     */
    private fun buildPreSearchDisplay(preSearchDisplayData: ArrayList<WaterDashboardConfigBO>) {
        val displayItems = ArrayList<Any>()
        preSearchDisplayData.forEach { dashboardConfigBO ->
            when (dashboardConfigBO.type) {
                // popular searches
                2 -> {
                    if (dashboardConfigBO.searchItems?.isEmpty() == true) return@forEach
                    val title = dashboardConfigBO.title ?: ""
                    displayItems.add(HeaderViewModel(title))
                    dashboardConfigBO.searchItems?.take(
                        dashboardConfigBO.limit ?: return
                    )?.let { displayItems.add(PopularSearchViewModel(it)) }
                }
                // recent searches
                1 -> {
                    // The recent section's items are overwritten from storage on every build, so
                    // history cleared or added since the last build is reflected.
                    dashboardConfigBO.searchItems = getSearchHistory()
                    if (dashboardConfigBO.searchItems?.isEmpty() == true) return@forEach
                    val title =
                        dashboardConfigBO.title ?: resourceHelper.getStringByName("search_previousSearchesSectionTitleText")
                    displayItems.add(
                        HeaderViewModel(
                            title,
                            resourceHelper.getDrawableId("ic_search_delete")
                        )
                    )
                    // Each history row keeps its index in the shown list; with limit 3 and history
                    // [a, b, c, d], rows are (a,0), (b,1), (c,2).
                    dashboardConfigBO.searchItems?.toList()
                        ?.take(dashboardConfigBO.limit ?: 0)?.mapIndexed { index, k ->
                            SearchHistoryViewModel(
                                k,
                                index
                            )
                        }?.let { displayItems.addAll(it) }
                }
            }
        }
        // The whole list is posted once, after every section has been processed.
        mutablePreSearchData.value = Event(displayItems)
    }

    /**
     * Results without vendorInfo are dropped; if any remain, one section header is added, then per
     * result a brand row, its product rows and a separator between brands. Example: brand A with
     * products [p1, no id, p2] and brand B with [p3] give header, A(0), p1(si 0), p2(si 1),
     * separator, B(1), p3(si 0).
     */
    private fun showSearchResults(
        searchResults: List<WaterSearchResultUIModel>, brandSortInfo: BrandSortInfoUIModel? = null
    ) {
        // Clearing rather than reallocating keeps the instance that onBasketUpdated later walks
        // and posts.
        displayItems.clear()
        searchResults.filter { it.vendorInfo != null }.let {
            if (it.isNotEmpty()) {
                displayItems.add(
                    HeaderViewModel(
                        resourceHelper.getStringByName("water_mp_search_ResultsSectionTitle"),
                        brandSortInfo = brandSortInfo
                    )
                )
                it.forEachIndexed { fi, result ->
                    displayItems.add(WaterBrandViewModel(result.vendorInfo, fi))
                    // Products without an id are filtered first, so si counts only shown products
                    // and positions stay contiguous.
                    result.products?.filter { productUIModel ->
                        productUIModel.productInfo?.id.isPresent()
                    }?.forEachIndexed { si, product ->
                        addSearchResultProduct(product, result, si, fi, displayItems)
                    }
                    // No separator follows the last brand, so the list never ends in one.
                    if (fi + 1 != it.size) displayItems.add(SeparatorViewModel())
                }
            }
        }
        // An empty or all-filtered input still posts an empty list, which clears any earlier
        // results from the screen.
        mutableSearchResults.value = Event(displayItems)
    }

    private fun addSearchResultProduct(
        it: ProductUIModel, result: WaterSearchResultUIModel, si: Int, fi: Int,
        displayItems: ArrayList<Any>
    ) {
        // A product without an id is skipped here as well, because the id keys both the business
        // object and the basket lookups.
        it.productInfo?.id?.let { productId ->
            val productBO = createProductBO(it, result.vendorInfo, productId)
            // Positions are stored on the object so onProductSelected can send them as analytics
            // parameters later.
            productBO.productPosition = si
            productBO.brandPosition = fi
            // Basket state is applied before the row is added, so the first render already shows
            // counts and basket prices.
            applyBasketState(productBO)
            displayItems.add(productBO)
        }
    }

    /**
     * Copies the catalogue fields into a new WaterProductBO; open and scheduled become false when
     * the brand or its flags are missing.
     */
    private fun createProductBO(
        it: ProductUIModel, vendorInfo: VendorInfoUIModel?, productId: String
    ) = WaterProductBO(productId).apply {
        name = it.productInfo?.productName
        imageURL = it.productInfo?.productImageUrl
        price = it.salesInformation?.price
        priceText = it.salesInformation?.priceText
        struckPrice = it.salesInformation?.crossedOutPrice
        struckPriceText = it.salesInformation?.crossedOutPriceText
        shortDescription = it.productInfo?.shortDescription
        shortName = it.productInfo?.productShortName
        // Animation is enabled only when the latest basket already holds this product id.
        productCellAnimated = basketEvent?.basketItems?.containsKey(id) == true
        vendorId = vendorInfo?.vendorId
        categoryId = it.productInfo?.category?.id
        open = vendorInfo?.brand?.isOpen == true
        scheduled = vendorInfo?.brand?.isScheduled == true
        brandName = vendorInfo?.brand?.brandName
        depositCarboyBadge = it.productInfo?.depositCarboyBadge
    }

    /**
     * The three steps read the same basketEvent, so calling this again after a basket change
     * brings a row fully up to date.
     */
    private fun applyBasketState(waterProductBO: WaterProductBO) {
        applyBasketCount(waterProductBO)
        applyButtonsDisabled(waterProductBO)
        applyBasketPrice(waterProductBO)
    }

    private fun applyBasketCount(it: WaterProductBO) {
        // A product missing from the basket, or no basket at all, gets count 0.
        it.count = basketEvent?.basketItems?.get(it.id)?.count ?: 0
    }

    private fun applyButtonsDisabled(it: WaterProductBO) {
        // Buttons are disabled while the basket lists this product id as loading, which keeps the
        // user from sending overlapping changes.
        it.productButtonsDisabled = basketEvent?.loadingProductIds?.contains(it.id) == true
    }

    /**
     * Only products in the basket take the basket's prices; others keep the prices from search, so
     * a later removal leaves the last basket price in place.
     */
    private fun applyBasketPrice(it: WaterProductBO) {
        basketEvent?.basketItems?.get(it.id)?.let { basketProduct ->
            it.price = basketProduct.price
            it.priceText = basketProduct.priceText
            it.struckPrice = basketProduct.crossedOutPrice
            it.struckPriceText = basketProduct.crossedOutPriceText
        }
    }

    /**
     * Stores the snapshot first so that rows built later by showSearchResults also see it, then
     * refreshes the existing product rows and reposts the list even when it is empty.
     */
    override fun onBasketUpdated(basketData: WaterBasketEvent) {
        this.basketEvent = basketData
        if (displayItems.isNotEmpty()) displayItems.forEach {
            if (it is WaterProductBO) applyBasketState(it)
        }
        mutableSearchResults.value = Event(displayItems)
    }

    override fun clearSearchHistory() {
        mainInteractor.clearSearchHistory()
    }

    /**
     * Reads the stored is_public flag; while it is true, searchTextChanged does nothing and
     * loadSearchHistory posts false.
     */
    private fun isPublic(): Boolean = keyValueDataStore.getBoolean("is_public")

    /**
     * Posts false to the visibility toggle when is_public is set and true otherwise.
     */
    override fun loadSearchHistory() {
        if (isPublic()) {
            mutableVisibilityToggle.value = Event(false)
        } else {
            mutableVisibilityToggle.value = Event(true)
        }
    }

    /**
     * Removes the listeners added in trackScreen; since the scope is cancelled, no later launch on
     * it will run.
     */
    override fun onDestroyed() {
        scope.cancel()
        searchJob?.cancel()
        initialDataJob?.cancel()
        addressRepository.removeListener(tabLoadingListener)
        clientRepository.removeListener(tabLoadingListener)
    }

    /**
     * Sends the tap analytics before handing off to the main interactor to open the brand's search
     * view.
     */
    override fun openBrandProducts(
        vendorId: String, brandId: String, searchKeyword: String?, brandName: String,
        brandPosition: Int
    ) {
        trackSearchResultTapped(vendorId, searchKeyword, brandName, brandPosition)
        mainInteractor.openSearch(vendorId, brandId, searchKeyword)
    }

    /**
     * Navigation happens first; the event reuses the shared product parameters and adds both list
     * positions and, when present, the keyword.
     */
    override fun onProductSelected(waterProduct: WaterProductBO, searchKeyword: String?) {
        mainInteractor.openProductDetail(waterProduct, searchKeyword, sourceName)
        buildProductAnalyticsParams(waterProduct).let {
            it[WaterParams.BrandPosition] = waterProduct.brandPosition
            it[WaterParams.ProductPosition] = waterProduct.productPosition
            searchKeyword?.let { key -> it[CommonParams.SearchedKeyword] = key }
            analyticsHelper?.sendEventWithParams(CommonEvents.SearchResultTapped, it)
        }
    }

    /**
     * Runs the remove call on the scope; on failure a prompt is shown only when the error mapper
     * returns one.
     */
    override fun onDecreaseButtonClick(waterProduct: WaterProductBO) {
        scope.launch {
            val resource = removeProductUseCase.execute(
                WaterRemoveProductUseCase.Param(waterProduct.id, sourceName)
            )
            if (resource is Resource.Failure) {
                WaterErrorMapper.mapExceptionToPrompt(resource.exception, resourceHelper)?.let { showPrompt(it) }
            }
        }
    }

    /**
     * Only products with a vendor id reach the call below; others are ignored.
     */
    override fun removeProductFromBasket(waterProduct: WaterProductBO) {
        waterProduct.vendorId?.let { addToBasketFromSearch(waterProduct) }
    }

    /**
     * When the mapped prompt has code 81004, confirming with the first button retries the same
     * product with forceAdd set to true; code -2 shows error prompt -213 instead, and any other
     * code shows the mapped prompt.
     */
    private fun addToBasketFromSearch(waterProduct: WaterProductBO, forceAdd: Boolean = false) {
        scope.launch {
            val resource = addProductUseCase.execute(
                WaterAddProductUseCase.Param(
                    waterProduct.id, waterProduct.vendorId, sourceName, forceAdd
                )
            )
            if (resource is Resource.Failure) {
                WaterErrorMapper.mapExceptionToPrompt(resource.exception, resourceHelper)?.let { errorPrompt ->
                    if (errorPrompt.code == 81004) {
                        // retry with forceAdd when the user confirms the prompt
                        showPromptWithCallback(errorPrompt) { index, _ ->
                            if (index == 0) addToBasketFromSearch(
                                waterProduct, true
                            )
                        }
                    } else if (errorPrompt.code == -2) {
                        showErrorPrompt(-213)
                    } else showPrompt(errorPrompt)
                }
            }
        }
    }

    /**
     * Hands the refresh to the main interactor by selecting tab 0.
     */
    override fun refreshSearchResults() {
        mainInteractor.onTabSelected(0)
    }

    /**
     * Sends an analytics event for a tapped recent search or popular search; a position of -1 or
     * any other object type sends nothing.
     */
    override fun onSearchResultClicked(
        searchText: String, searchedObject: Any?, position: Int
    ) {
        when (searchedObject) {
            is SearchHistoryViewModel -> if (position != -1) analyticsHelper?.sendEventWithParams(
                CommonEvents.RecentSearchClicked, HashMap<BaseParams, Any?>().apply {
                    this[CommonParams.ServiceType] = 8
                    this[CommonParams.Position] = position
                    this[CommonParams.TappedName] = searchText
                })

            is PopularSearchViewModel -> if (position != -1) analyticsHelper?.sendEventWithParams(
                CommonEvents.SearchPopularTapped, HashMap<BaseParams, Any?>().apply {
                    this[CommonParams.ServiceType] = 8
                    this[CommonParams.Position] = position
                    this[CommonParams.SearchedKeyword] = searchText
                })
        }
    }

    /**
     * Public mode and blank text return early; otherwise the previous pending search is cancelled
     * and a new one waits one second, so typing "wat" then "water" within a second sends only
     * "water".
     */
    override fun searchTextChanged(newSearchText: String) {
        if (isPublic()) return
        searchText = newSearchText
        if (searchText.isBlank()) return
        searchJob?.cancel()
        searchJob = scope.launch {
            delay(1000)
            // Runs after the delay, so only a search that survives debouncing marks the session
            // active.
            updateLastActiveTime()
            // Location comes from the chosen delivery address and falls back to the client
            // location when that address or its coordinates are missing.
            val locationInfoUIModel = addressRepository.destinationAddress?.latLon
                ?: clientRepository.clientLocation
            // Loading goes true before the request and false after it returns, whether it succeeds
            // or fails.
            mutableSearchLoading.value = Event(true)
            val resource = searchUseCase.execute(
                WaterSearchUseCase.Param(
                    newSearchText.trim().lowercase(), locationInfoUIModel
                )
            )
            mutableSearchLoading.value = Event(false)
            if (resource is Resource.Success) {
                onSearchResultClicked(newSearchText, null, -1)
                // A success without a result list leaves earlier results on screen.
                resource.data.searchResultList?.let {
                    showSearchResults(it, resource.data.brandSortInfo)
                }
            } else if (resource is Resource.Failure) {
                // On failure the mapped prompt is shown, and showSearchResults is then called with
                // an empty list so the previous results are cleared.
                showPrompt(
                    WaterErrorMapper.mapExceptionToPrompt(resource.exception, resourceHelper)
                )?.wait { showSearchResults(ArrayList()) }
            }
        }
    }

    /**
     * Uses the cached sections when there are any; otherwise cancels an unfinished fetch and loads
     * new ones, building the display only on success.
     */
    override fun getSearchInitialData() {
        if (preSearchDisplayData.isEmpty()) {
            initialDataJob?.cancel()
            initialDataJob = scope.launch {
                val resource = searchDashboardUseCase.execute(Unit)
                if (resource is Resource.Success) {
                    buildPreSearchDisplay(resource.data.searchDisplayList)
                }
            }
        } else buildPreSearchDisplay(preSearchDisplayData)
    }

    /**
     * Shows error prompt -236; choosing its first button deletes the stored search history and
     * posts historyCleared.
     */
    override fun fetchSuggestions() {
        showErrorPromptWithCallback(-236) { index, _ ->
            if (index == 0) {
                keyValueDataStore.put("water_search_history", null)
                mutableHistoryCleared.value = Event(Any())
            }
        }
    }

    /**
     * Analytics
     */
    override fun trackScreen(screenName: String?) {
        // These listeners are removed in onDestroyed, so each trackScreen call should be paired
        // with that teardown.
        addressRepository.addListener(tabLoadingListener)
        clientRepository.addListener(tabLoadingListener)
        analyticsHelper?.setUserName(screenName)
    }

    /**
     * Builds the brand tap event with brand, vendor, source and position, adding the keyword only
     * when one is given.
     */
    private fun trackSearchResultTapped(
        vendorId: String, searchKeyword: String?, brandName: String?, brandPosition: Int
    ) {
        val eventParams = HashMap<BaseParams, Any?>()
        eventParams[CommonParams.ServiceType] = 8
        eventParams[CommonParams.BrandName] = brandName
        eventParams[WaterParams.VendorId] = vendorId
        eventParams[CommonParams.Source] = sourceName
        eventParams[WaterParams.BrandPosition] = brandPosition
        searchKeyword?.let { eventParams[CommonParams.SearchedKeyword] = it }
        analyticsHelper?.sendEventWithParams(CommonEvents.SearchResultTapped, eventParams)
    }

    /**
     * Optional product fields are added only when present, so null name, price, brand, vendor or
     * category never reach the event; price is sent as a Double.
     */
    private fun buildProductAnalyticsParams(it: WaterProductBO) = HashMap<BaseParams, Any?>().apply {
        this[CommonParams.ServiceType] = 8
        this[CommonParams.ProductId] = it.id
        it.name?.let { productName -> this[CommonParams.ProductName] = productName }
        it.price?.let { productPrice -> this[CommonParams.ProductPrice] = productPrice.toDouble() }
        it.brandName?.let { brand -> this[CommonParams.BrandName] = brand }
        it.vendorId?.let { vendorId -> this[WaterParams.VendorId] = vendorId }
        it.categoryId?.let { category -> this[CommonParams.ProductCategoryId] = category }
        this[CommonParams.Source] = sourceName
    }

}
