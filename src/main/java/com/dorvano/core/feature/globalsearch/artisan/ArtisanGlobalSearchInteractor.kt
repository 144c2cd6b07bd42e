/*
 * Runs the artisan shop part of global search. Typed text is held back through WaitingThread, then
 * sent to ShopRepository as a lowercased query with a location. The reply is flattened into one
 * list of a header, shops and product rows, and that list is posted through LiveData. A shop or
 * product click writes a deeplink action into ConfigurationRepository and sends analytics events,
 * using the transaction id kept from the last successful search. trackScreen registers
 * loadingState on three repositories, and onDestroyed removes it from the same three.
 */
package com.dorvano.core.feature.globalsearch.artisan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseCommonInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.feature.globalsearch.artisan.viewmodel.ArtisanSearchProductViewModel
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.core.feature.globalsearch.common.HeaderViewModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.analytics.mapper.ShopEventMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanShopEventItem
import com.dorvano.getirartisan.domain.model.dto.SearchShopDTO
import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.getirartisan.util.CommonArtisanUtils
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltario.extensions.ifNotEmptyOrNull
import java.util.HashMap
import java.util.Locale

/**
 * Combines search, click handling, analytics and keyword history for one screen. All UI output
 * leaves through the five LiveData fields, and postValue is used throughout, so callbacks from any
 * thread can publish.
 */
class ArtisanGlobalSearchInteractor(
    mainThread: MainThread?,
    clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    configurationRepository: ConfigurationRepository?,
    resourceHelper: ResourceHelper,
    private val keyValueDataStore: KeyValueDataStore,
    val shopRepository: ShopRepository
) : BaseCommonInteractor(null, configurationRepository, clientRepository, mainThread, resourceHelper, null), ArtisanGlobalSearchInteractorInput {
    private val loadingEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Holds a mixed list of HeaderViewModel, ArtisanDashboardItemBO and
     * ArtisanSearchProductViewModel items, built in that order by showSearchResults.
     */
    private val searchResults = MutableLiveData<Event<ArrayList<Any>>>()
    private val clearHistoryEvent = MutableLiveData<Event<Any>>()
    private val publicEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Set only when a search reply arrives. The click handlers read its current value, so a click
     * before any result leaves the transaction id null.
     */
    private val searchTransactionId = MutableLiveData<String>()

    /**
     * The latest accepted query. performSearch compares against it to drop stale runs, and
     * logLpSearchResultListed reports it as the searched keyword.
     */
    private var searchText: String = ""
    private var searchHint: String = ""

    /**
     * Passed to searchShops and also decides whether product rows get 0 or 1.
     */
    var freshSearch = true
    private var freshSearchFilter = false

    fun getLoadingEvent(): LiveData<Event<Boolean>> = loadingEvent
    fun getSearchResults(): LiveData<Event<ArrayList<Any>>> = searchResults
    fun getClearHistoryEvent(): LiveData<Event<Any>> = clearHistoryEvent
    fun getPublicEvent(): LiveData<Event<Boolean>> = publicEvent
    fun getSearchTransactionId(): LiveData<String> = searchTransactionId

    /**
     * Read from the key-value store on each access, so a change to "is_public" takes effect
     * without refreshing this object.
     */
    private val isPublicMode: Boolean
        get() = keyValueDataStore.getBoolean("is_public")

    override fun updatePublicState() {
        // Posts the inverse of public mode, so observers receive true when the store flag is
        // false.
        publicEvent.postValue(Event(!isPublicMode))
    }

    override fun searchTextChanged(newSearchText: String) {
        // Public mode, blank text, or text equal to the stored query all reset the stored query to
        // empty and start no search.
        if (isPublicMode || newSearchText == searchText || newSearchText.isBlank()) {
            searchText = ""
            return
        }
        searchText = newSearchText
        // performSearch gets the text it was scheduled with and returns early unless that text
        // still matches searchText. For example, typing "ca" then "cat" lets only the "cat" run
        // reach the repository.
        WaitingThread(mainThread, 1000) { performSearch(newSearchText) }
    }

    // Runs after the typing delay; skipped when the text has changed in the meantime
    private fun performSearch(searchText: String) {
        if (this.searchText != searchText) return
        updateLastActiveTime()

        // Prefers the chosen destination address and falls back to the client location when no
        // destination is set.
        val latLon = addressRepository.destinationAddress?.latLon ?: clientRepository.clientLocation
        loadingEvent.postValue(Event(true))
        // Trimming and lowercasing with Locale.ROOT keeps the query independent of the device
        // locale; for example, " Cake " is sent as "cake".
        shopRepository.searchShops(
            searchText.trim().lowercase(Locale.ROOT),
            null,
            null,
            null,
            latLon,
            freshSearchFilter,
            freshSearch,
            object : ShopRepository.SearchShopCallback {
                override fun onSearchShops(searchShopDTO: SearchShopDTO?, prompt: PromptModel?) {
                    loadingEvent.postValue(Event(false))
                    // Loading is cleared before the null check, so an empty reply hides the
                    // spinner but leaves the previous results in place.
                    searchShopDTO ?: return
                    // Results and the transaction id are posted only inside the wait block. If
                    // showPrompt returns null, nothing is published.
                    showPrompt(prompt)?.wait {
                        searchTransactionId.postValue(
                            searchShopDTO.searchTransactionId
                        )
                        showSearchResults(searchShopDTO.searchResultShops)
                    }
                }

                override fun onError(prompt: PromptModel) {
                    loadingEvent.postValue(Event(false))
                    // A prompt-style error ends in an empty result list, which clears the shown
                    // results.
                    showPrompt(prompt)?.wait { showSearchResults(ArrayList()) }
                }

                override fun onError(errorCode: Int) {
                    loadingEvent.postValue(Event(false))
                    // A code-only error shows the error and posts no results, so the old list
                    // stays on screen.
                    showError(errorCode)
                }
            }
        )
    }

    fun showSearchResults(searchResultShops: ArrayList<ArtisanDashboardItemBO?>?) {
        // Analytics are sent before the list is built, even for a null or empty reply.
        logLpSearchResultListed(searchResultShops)
        val results = ArrayList<Any>()
        // A null or empty reply posts an empty list with no header. For example, shops [A with
        // products, null, B] become [header, A, A's product row, B].
        if (!searchResultShops.isNullOrEmpty()) {
            results += HeaderViewModel(resourceHelper.getStringByName("search_artisanSearchResultsSectionTitle"))
            for (shop in searchResultShops) {
                if (shop != null) {
                    results.add(shop)
                    // A product row follows its shop only when that shop has searched products.
                    shop.searchedProducts.ifNotEmptyOrNull {
                        results += ArtisanSearchProductViewModel(
                            shop.id,
                            shop.searchedProducts,
                            if (freshSearch) 0 else 1
                        )
                    }
                }
            }
        }

        searchResults.postValue(Event(results))
    }

    override fun onShopClicked(
        shop: ArtisanDashboardItemBO,
        position: Int,
        searchKeyword: String?,
        searchRowIndex: String?
    ) {
        // Each click writes the same appLaunchCount and Crashlytics key as onProductClicked.
        // Deeplink actions are reset before the new one is assigned.
        configurationRepository?.appLaunchCount = 6
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", "Artisan")
        configurationRepository?.resetDeeplinkActions()
        configurationRepository?.deeplinkAction =
            DeeplinkActionBO(
                type = 60,
                data = DeeplinkActionData(
                    searchKeyword = searchKeyword,
                    searchTransactionId = searchTransactionId.value,
                    shopSearchRowIndex = searchRowIndex,
                    shop = shop.id
                ),
                source = DeeplinkActionSource(
                    sourceName = "globalSearch",
                    analyticsSourceName = SegmentSource.GLOBAL_SEARCH.value
                ),
                ownerService = 6
            )
        // Passes an empty string as the product id because a shop click has no product.
        logSearchResultTapped(shop.id, "", searchRowIndex, searchKeyword, searchTransactionId.value, null)
        logRestaurantClicked(shop, position, searchKeyword)
    }

    override fun onProductClicked(
        shopId: String,
        product: ArtisanProductBO,
        searchKeyword: String,
        searchTransactionId: String?,
        position: Int?
    ) {
        configurationRepository?.appLaunchCount = 6
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", "Artisan")
        configurationRepository?.resetDeeplinkActions()
        configurationRepository?.deeplinkAction = DeeplinkActionBO(
            type = 60,
            ownerService = 6,
            data = DeeplinkActionData(
                shop = shopId,
                shopProductId = product.uid,
                shopMasterProductId = product.masterProductId,
                searchKeyword = searchKeyword,
                searchTransactionId = this.searchTransactionId.value
            ),
            source = DeeplinkActionSource(
                sourceName = "globalSearch",
                analyticsSourceName = SegmentSource.GLOBAL_SEARCH.value
            )
        ).also {
            // Only a two-element rowIndex is split. For example, [3, 1] gives shop row "3" and
            // product row "1"; any other size leaves both row fields unset.
            product.rowIndex?.takeIf { it.size == 2 }?.let { index ->
                it.data?.shopSearchRowIndex = "${index[0]}"
                it.data?.productSearchRowIndex = "${index[1]}"
            }
        }
        logSearchResultTapped(
            shopId,
            product.uid,
            CommonArtisanUtils.joinRowIndexes(product.rowIndex?.let { ArrayList<Int?>(it) }),
            searchKeyword,
            searchTransactionId,
            position
        )
        logProductClicked(product, shopId, searchKeyword)
    }

    /**
     * Builds the SearchResultTapped payload and leaves out any key whose argument is null.
     */
    fun logSearchResultTapped(
        shopId: String,
        productId: String?,
        searchRowIndex: String?,
        keyword: String?,
        searchTransactionID: String?,
        position: Int?
    ) {
        analyticsHelper?.sendEventWithParams(
            CommonEvents.SearchResultTapped,
            HashMap<BaseParams, Any?>().apply {
                // Position is first filled from searchRowIndex. When position is also given, it is
                // written later and replaces the row index value.
                searchRowIndex?.let { this[CommonParams.Position] = it }
                this[CommonParams.RestaurantId] = shopId
                productId?.let { this[CommonParams.ProductId] = it }
                keyword?.let { this[CommonParams.SearchedKeyword] = it }
                this[CommonParams.ServiceType] = 6
                this[CommonParams.Source] = HumanizedNames.NAME_GLOBAL_SEARCH.value
                searchTransactionID?.let {
                    this[CommonParams.TransactionId] = it
                }
                position?.let {
                    this[CommonParams.Position] = it
                }
            }
        )
    }

    override fun onClearHistoryRequested() {
        // History is cleared only when the callback code is 0. Any other code leaves the stored
        // history and posts no event.
        showErrorWithCallback(-236) { code, _ ->
            if (code == 0) {
                // Clears the "artisan_search_history" key; saveSearchKeyword writes to
                // "global_search_history".
                keyValueDataStore.addString("artisan_search_history", null)
                clearHistoryEvent.postValue(Event(Any()))
            }
        }
    }

    fun logProductClicked(product: ArtisanProductBO, shopId: String, searchKeyword: String) {
        analyticsHelper?.sendEventWithParams(
            CommonEvents.ProductClicked,
            HashMap<BaseParams, Any?>().apply {
                product.uid?.let {
                    this[CommonParams.ProductId] = it
                }
                product.name?.let {
                    this[CommonParams.ProductName] = it
                }
                product.priceText?.let {
                    this[CommonParams.ProductPrice] = it
                }
                this[CommonParams.Currency] = AnalyticsEngine.currencyCode
                this[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_ARTISAN.value
                this[CommonParams.RestaurantId] = shopId
                this[CommonParams.Source] = HumanizedNames.NAME_GLOBAL_SEARCH.value
                this[CommonParams.SearchedKeyword] = searchKeyword
                // Marks the product as discounted whenever a struck price text is present.
                this[LocalsParams.DiscountedProduct] = product.struckPriceText.isPresent()
            }
        )
    }

    fun logLpSearchResultListed(products: ArrayList<ArtisanDashboardItemBO?>?) {
        analyticsHelper?.sendEventWithParams(
            CommonEvents.LpSearchResultListed,
            HashMap<BaseParams, Any?>().apply {
                // ServiceType receives the whole services list here, not a single service value.
                this[CommonParams.ServiceType] = configurationRepository?.getServices()
                this[CommonParams.SearchedKeyword] = searchText
                this[CommonParams.ShownServices] =
                    configurationRepository?.getServices()?.map { it.serviceFlowType }
                // Ids follow the reply's order, and a null shop entry becomes a null id in the
                // list.
                this[CommonParams.ProductId] = products?.map {
                    it?.id
                }
            }
        )
    }

    fun logRestaurantClicked(shop: ArtisanDashboardItemBO, position: Int, searchKeyword: String?) {
        analyticsHelper?.sendEventWithParams(
            event = CommonEvents.RestaurantClicked,
            data = ShopEventMapper.buildItemParams(
                ArtisanShopEventItem(
                    shop = shop,
                    source = ShopSources.GLOBAL_SEARCH.value,
                    searchKeyword = searchKeyword,
                    position = position.toString()
                )
            )
        )
    }

    override fun trackScreen(screenName: String?) {
        // loadingState is the same object in all three registrations, which lets onDestroyed
        // remove it by reference.
        addressRepository.addListener(loadingState)
        clientRepository.addListener(loadingState)
        shopRepository.addListener(loadingState)
        analyticsHelper?.setUserName(screenName)
    }

    override fun saveSearchKeyword(searchKeyword: String) {
        // Keeps at most five keywords, newest first and without duplicates. For example, saving
        // "c" into [a,b,c,d,e] removes "c" to leave four, then gives [c,a,b,d,e]. Saving "f"
        // instead trims to [a,b,c,d] and gives [f,a,b,c,d].
        val history = keyValueDataStore.getObjectList<String>("global_search_history", String::class.java.name)?.also {
            it.remove(searchKeyword)
            while (it.size >= 5) {
                it.removeLast()
            }
        } ?: ArrayList()
        history.add(0, searchKeyword)
        keyValueDataStore.addString("global_search_history", history)
    }

    override fun onDestroyed() {
        // Undoes the three registrations made in trackScreen.
        addressRepository.removeListener(loadingState)
        clientRepository.removeListener(loadingState)
        shopRepository.removeListener(loadingState)
    }
}
