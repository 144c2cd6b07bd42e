/*
 * Runs the water service's part of global search. Typed text becomes a debounced search through
 * WaterSearchUseCase, and the results are flattened into a header, brand and product row list for
 * the screen; taps are sent as analytics events and stored as a deeplink action. searchText and
 * searchJob are shared between calls, so a newer keystroke cancels a search that is still pending.
 * Product rows take their prices from the basket when the basket holds the same item. trackScreen
 * has to run before onDestroyed, which cancels the coroutine scope and removes the listeners that
 * trackScreen added.
 */
package com.dorvano.water.temp.features.globalsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseCommonInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.feature.globalsearch.common.HeaderViewModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirwater.models.BrandSortInfoUIModel
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.model.WaterProductBasketEventModel
import com.dorvano.water.temp.domain.model.product.ProductUIModel
import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.search.WaterBrandViewModel
import com.dorvano.water.temp.domain.model.search.WaterSearchResultUIModel
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import com.dorvano.water.temp.domain.usecases.WaterSearchUseCase
import com.dorvano.water.temp.helpers.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WaterGlobalSearchInteractor(
    mMainThread: MainThread?,
    mClientRepository: ClientRepository,
    configurationRepository: ConfigurationRepository?,
    private val mAddressRepository: AddressRepository,
    private val keyValueDataStore: KeyValueDataStore,
    mResourceHelper: ResourceHelper,
    private val productEventHelper: WaterProductEventHelper,
    private val waterBasketRepository: WaterBasketRepository,
    mainDispatcher: CoroutineDispatcher,
    private val waterSearchUseCase: WaterSearchUseCase
) : BaseCommonInteractor(null, configurationRepository, mClientRepository, mMainThread, mResourceHelper, null),
    WaterGlobalSearchInteractorInput {

    /**
     * Every search coroutine runs here. The LiveData fields are set through .value, which Android
     * allows only on the main thread, so mainDispatcher is expected to be that thread.
     */
    private val scope = CoroutineScope(mainDispatcher)

    /**
     * Holds the last text that started a search. It is cleared to empty when input is rejected, so
     * sending the same text again after a rejection starts a new search.
     */
    private var searchText: String = ""
    /**
     * Holds the pending or running search so the next keystroke can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Sent as the Source parameter in every analytics event and basket event built here.
     */
    private val searchSource: String =
        HumanizedNames.NAME_GLOBAL_SEARCH.value

    private val searchResultsData = MutableLiveData<Event<ArrayList<Any>>>()
    val searchResults: LiveData<Event<ArrayList<Any>>> get() = searchResultsData

    private val loadingData = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>>
        get() = loadingData

    private val navigationData = MutableLiveData<Event<Any?>>()
    val navigation: LiveData<Event<Any?>>
        get() = navigationData

    private val listData = MutableLiveData<Event<ArrayList<Any>>>()
    val listResults: LiveData<Event<ArrayList<Any>>> get() = listData

    private val publicStateData = MutableLiveData<Event<Boolean>>()
    val publicState: LiveData<Event<Boolean>> get() = publicStateData

    /**
     * Public mode, a repeat of the current text and blank input all stop here and start no search.
     */
    override fun updateSearchText(newSearchText: String) {
        if (isPublic() || newSearchText == searchText || newSearchText.isBlank()) {
            searchText = ""
            return
        }
        searchText = newSearchText
        // Cancelling during the delay below drops the earlier keyword, so only the last text typed
        // within a second reaches the use case.
        searchJob?.cancel()
        searchJob = scope.launch {
            // debounce typing before searching
            delay(1000)
            updateLastActiveTime()
            // The delivery address is used first; the client's own location is used only when no
            // destination address with coordinates exists.
            val address = mAddressRepository.destinationAddress?.latLon ?: clientRepository.clientLocation
            loadingData.value = Event(true)
            // The keyword is trimmed and lowercased, so "  Su " is sent as "su".
            val param = WaterSearchUseCase.Param(searchKeyword = newSearchText.trim().lowercase(), searchLatLon = address)
            val result = waterSearchUseCase.execute(param)
            loadingData.value = Event(false)
            // A success with a null list publishes nothing and leaves the previous rows on screen.
            // Any other Resource state is ignored.
            when (result) {
                is Resource.Success -> result.value.searchResultList?.let {
                    publishSearchResults(it, result.value.brandSortInfo)
                }
                is Resource.Failure -> showPrompt(WaterErrorMapper.mapExceptionToPrompt(result.exception, resourceHelper))?.wait {
                    // After an error, the list is cleared with empty results through the callback
                    // given to wait on the returned prompt, but only when showPrompt returns one.
                    publishSearchResults(arrayListOf())
                }
                else -> {}
            }
        }
    }

    /**
     * Records the brand tap, switches the active service to water and stores a deeplink carrying
     * only the brand id.
     */
    override fun selectBrand(vendorId: String, brandId: String, searchKeyword: String?, brandName: String, brandPosition: Int) {
        trackBrandTapped(vendorId, searchKeyword, brandName, brandPosition)
        // 8 is the water service type
        configurationRepository?.appLaunchCount = 8
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", "Water")

        // Earlier deeplink actions are reset before this one is stored.
        configurationRepository?.resetDeeplinkActions()
        configurationRepository?.setDeeplinkAction(
            DeeplinkActionBO(
                type = 81,
                data = DeeplinkActionData(waterBrandId = brandId),
                source = DeeplinkActionSource(sourceName = "globalSearch"),
                ownerService = 8
            )
        )
    }

    /**
     * Without a vendorId nothing happens: no event is tracked and no deeplink is stored.
     */
    override fun onProductSelected(waterProduct: WaterProductBO, searchKeyword: String?) {
        waterProduct.vendorId?.let { id ->
            productEventHelper.trackProductAddToBasket(
                WaterProductBasketEventModel(
                    id = waterProduct.id,
                    name = waterProduct.name,
                    price = waterProduct.price,
                    categoryId = waterProduct.categoryId,
                    brandName = waterProduct.brandName,
                    vendorId = waterProduct.vendorId,
                    carboyDepositStatus = waterProduct.depositCarboyBadge?.type?.type,
                    source = searchSource
                )
            )
            // Adds the brand and product positions assigned in publishSearchResults, and the
            // keyword only when one was passed.
            analyticsHelper?.sendEventWithParams(CommonEvents.SearchResultTapped, buildAnalyticsParams(waterProduct).apply {
                put(WaterParams.BrandPosition, waterProduct.brandPosition)
                put(WaterParams.ProductPosition, waterProduct.productPosition)
                searchKeyword?.let { put(CommonParams.SearchedKeyword, it) }
            })
            // 8 is the water service type
            configurationRepository?.appLaunchCount = 8
            FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", "Water")

            configurationRepository?.resetDeeplinkActions()
            // Unlike a brand tap, this deeplink carries both the vendor id and the product id.
            configurationRepository?.setDeeplinkAction(
                DeeplinkActionBO(
                    type = 82,
                    data = DeeplinkActionData(
                        waterVendorId = id,
                        waterProductId = waterProduct.id
                    ),
                    source = DeeplinkActionSource(sourceName = "globalSearch"),
                    ownerService = 8
                )
            )
        }
    }

    /**
     * Publishes the opposite of the stored is_public flag: true when the user is not public.
     */
    override fun reset() {
        if (isPublic()) {
            publicStateData.value = Event(false)
        } else {
            publicStateData.value = Event(true)
        }
    }

    /**
     * Registers the inherited loadingState with both repositories; onDestroyed removes them.
     */
    override fun trackScreen(screenName: String?) {
        mAddressRepository.addListener(loadingState)
        clientRepository.addListener(loadingState)
        analyticsHelper?.setUserName(screenName)
    }

    /**
     * Keeps the history newest first and without duplicates. For example, saving "c" into [a, b,
     * c] removes "c" and then inserts it at index 0, giving [c, a, b].
     */
    override fun saveSearchKeyword(searchKeyword: String) {
        val searchHistoryList: ArrayList<String>? = keyValueDataStore.getList(
            "global_search_history", String::class.java.name
        )
        if (searchHistoryList != null) {
            searchHistoryList.remove(searchKeyword)
            // keep at most five entries once the new keyword is added
            while (searchHistoryList.size >= 5) {
                searchHistoryList.removeAt(0)
            }
        } else {
            val newSearchHistoryList = ArrayList<String>()
            newSearchHistoryList.add(searchKeyword)
            keyValueDataStore.put("global_search_history", newSearchHistoryList)
            return
        }
        searchHistoryList.add(0, searchKeyword)
        keyValueDataStore.put("global_search_history", searchHistoryList)
    }

    private fun isPublic(): Boolean {
        return keyValueDataStore.getBoolean("is_public")
    }

    private fun publishSearchResults(searchResults: List<WaterSearchResultUIModel>, brandSortInfo: BrandSortInfoUIModel? = null) {
        val list = arrayListOf<Any>()
        // Results without vendorInfo are dropped before any position is assigned, so brand
        // positions count only the results that are kept.
        val vendorsWithProducts = searchResults.filter { it.vendorInfo != null }
        if (vendorsWithProducts.isNotEmpty()) {
            // The header appears only when at least one brand is kept, so no results give an empty
            // list with no header.
            list.add(HeaderViewModel(resourceHelper.getStringByName("water_mp_search_ResultsSectionTitle"), brandSortInfoUIModel = brandSortInfo))
            // For results [A, B with no vendor, C whose products are p1, p2 without an id, and
            // p3], the rows are: header, A at brand position 0, C at brand position 1, p1 at
            // product 0 brand 1, and p3 at product 1 brand 1.
            vendorsWithProducts.forEachIndexed { brandPosition, brand ->
                list.add(WaterBrandViewModel(vendorInfo = brand.vendorInfo, brandPosition = brandPosition))
                brand.products?.filter { it.productInfo?.id.isPresent() }?.forEachIndexed { productPosition, product ->
                    addProductResult(product, brand, productPosition, brandPosition, list)
                }
            }
        }
        // The list is posted even when it is empty, which clears the rows shown on screen.
        listData.value = Event(list)
    }

    /**
     * position is the product's index inside its brand, and index is the brand's position. Both
     * are stored on the product for analytics.
     */
    private fun addProductResult(product: ProductUIModel, searchResult: WaterSearchResultUIModel, position: Int, index: Int, list: ArrayList<Any>) {
        product.productInfo?.id?.let { productId ->
            val productBO = buildProductBO(product, searchResult.vendorInfo, productId)
            productBO.productPosition = position
            productBO.brandPosition = index
            applyBasketInfo(productBO)
            list.add(productBO)
        }
    }

    /**
     * A product already in the basket shows the basket's current and crossed-out prices instead of
     * the prices from the search result.
     */
    private fun applyBasketInfo(waterProduct: WaterProductBO) {
        waterBasketRepository.getBasketItem(waterProduct.id)?.let {
            waterProduct.price = it.price
            waterProduct.priceText = it.priceText
            waterProduct.struckPrice = it.crossedOutPrice
            waterProduct.struckPriceText = it.crossedOutPriceText
        }
    }

    /**
     * Copies product and sales fields into a WaterProductBO. Open and scheduled states come from
     * the vendor's brand and default to false when that brand is missing.
     */
    private fun buildProductBO(
        it: ProductUIModel, vendor: VendorInfoUIModel?, productId: String
    ): WaterProductBO = WaterProductBO(id = productId).apply {
        name = it.productInfo?.productName
        imageURL = it.productInfo?.productImageUrl
        price = it.salesInformation?.price
        priceText = it.salesInformation?.priceText
        struckPrice = it.salesInformation?.crossedOutPrice
        struckPriceText = it.salesInformation?.crossedOutPriceText
        shortDescription = it.productInfo?.shortDescription
        shortName = it.productInfo?.productShortName
        vendorId = vendor?.vendorId
        categoryId = it.productInfo?.category?.id
        isOpen = vendor?.brand?.isOpen ?: false
        isScheduled = vendor?.brand?.isScheduled ?: false
        brandName = vendor?.brand?.brandName
        depositCarboyBadge = it.productInfo?.depositCarboyBadge
    }

    /**
     * ServiceType, ProductId and Source are always set. Each other field is added only when it is
     * non-null, and the price is sent as a Double.
     */
    private fun buildAnalyticsParams(product: WaterProductBO): HashMap<BaseParams, Any?> {
        return HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, 8)
            put(CommonParams.ProductId, product.id)
            product.name?.let { put(CommonParams.ProductName, it) }
            product.price?.let { put(CommonParams.ProductPrice, it.toDouble()) }
            product.brandName?.let { put(CommonParams.BrandName, it) }
            product.vendorId?.let { put(WaterParams.VendorId, it) }
            product.categoryId?.let { put(CommonParams.ProductCategoryId, it) }
            put(CommonParams.Source, searchSource)
        }
    }

    /**
     * Sends the same SearchResultTapped event as a product tap, but with brand fields only and no
     * product id or product position.
     */
    fun trackBrandTapped(vendorId: String, searchKeyword: String?, brandName: String, brandPosition: Int) {
        analyticsHelper?.sendEventWithParams(CommonEvents.SearchResultTapped, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, 8)
            put(CommonParams.BrandName, brandName)
            put(WaterParams.VendorId, vendorId)
            put(CommonParams.Source, searchSource)
            put(WaterParams.BrandPosition, brandPosition)
            searchKeyword?.let { put(CommonParams.SearchedKeyword, it) }
        })
    }

    /**
     * Cancelling the scope stops any running search, and removing the listeners undoes the
     * registration made in trackScreen.
     */
    override fun onDestroyed() {
        scope.cancel()
        searchJob?.cancel()
        mAddressRepository.removeListener(loadingState)
        clientRepository.removeListener(loadingState)
    }

}
